/*
 * Looks up shipment tracking in two ways: by order tid through a JSON POST that yields a list of
 * LogisticsMessageBean, and by trial application id through a GET query that yields one
 * TrialLogisticsBean.DataBean. Both calls use the inherited mHttpUtils chain, are collected into
 * businessCalls and enqueued with the caller's handler.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.TrialLogisticsBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看物流信息
 */

public class MallLogisticsMessageProtocol extends BaseProtocol {
    //查看物流信息
    public void getLogistics(String tid, HttpResultHandler<List<LogisticsMessageBean>> callback) {
        Map hashMap = new HashMap();
        // The tid stays a string, so Gson writes a quoted value, e.g. {"tid":"T100"}.
        hashMap.put("tid", tid);
        String json = new Gson().toJson(hashMap);
        mHttpUtils.<List<LogisticsMessageBean>>start()
                .url(NetApi.GET_MAlL_LOGISTICS)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //查看物流信息,试用申请列表页面
    public void getLogisticsTrial(String trialGoodsApplicationId, HttpResultHandler<TrialLogisticsBean.DataBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("trialGoodsApplicationId", trialGoodsApplicationId);//试用申请单 ID
        // This endpoint takes its id as a query parameter rather than a JSON body, unlike
        // getLogistics.
        mHttpUtils.<TrialLogisticsBean.DataBean>start()
                .url(NetApi.GET_TRIAL_LOGISTICS)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

}

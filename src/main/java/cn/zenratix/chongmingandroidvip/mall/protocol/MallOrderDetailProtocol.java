/*
 * Sends the order-detail POST for one tid and the review submission POST; both serialize a map
 * with Gson into the JSON body and enqueue the request on the inherited mHttpUtils chain after
 * collecting it into businessCalls.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情页请求数据
 */

public class MallOrderDetailProtocol extends BaseProtocol {
    //订单详情
    public void getOrderDetail(String tid, HttpResultHandler<MallOrderDetailInfo> callback) {
        Map hashMap = new HashMap();
        // The body carries only the tid, as a quoted string value.
        hashMap.put("tid", tid);
        String json = new Gson().toJson(hashMap);
        mHttpUtils.<MallOrderDetailInfo>start()
                .url(NetApi.GET_ORDER_DETAIL)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
    //提交评价接口
    public void userPostAppraise(Map<String, Object> params, HttpResultHandler<Object> callback) {
        // The caller's map is serialized as it stands, so its keys and value types decide the
        // body; an empty map sends {}.
        String json = new Gson().toJson(params);
        mHttpUtils.<Object>start()
                .url(NetApi.MALL_USER_APPEAISE)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}

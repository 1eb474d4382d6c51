/*
 * Fetches product reviews page by page and the per-item review details of one order. Each is a GET
 * whose query parameters come from a fresh string map, sent through the inherited mHttpUtils
 * chain, collected into businessCalls and enqueued with the caller's handler.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroidvip.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价列表页请求
 */

public class MallProductAppraiseProtocol extends BaseProtocol {
    //商品评价数据请求
    public void getAppraiseData(long goodCode, int mPageNum, int mPageSize, HttpResultHandler<MallProductAppraiseBean.DataBean> callback) {
        // All three numbers are turned into decimal strings; product 1001, page 1 and size 10 give
        // the values "1001", "1" and "10".
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(goodCode));//商品id
        params.put("page", String.valueOf(mPageNum));//页码
        params.put("size", String.valueOf(mPageSize));//页面size

        mHttpUtils.<MallProductAppraiseBean.DataBean>start()
                .url(NetApi.MALL_PRODUCT_APPRAISE)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
      //订单商品列表评价详情
    public void getOrderAppraiseData(String tid, HttpResultHandler<List<MallOrderAppraiseBean.DataBean>> callback) {
        Map<String, String> params = new HashMap<>();
        // The order tid is passed unchanged as the only query parameter.
        params.put("tid", tid);//订单tid号

        mHttpUtils.<List<MallOrderAppraiseBean.DataBean>>start()
                .url(NetApi.MALL_ORDER_APPRAISE)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}

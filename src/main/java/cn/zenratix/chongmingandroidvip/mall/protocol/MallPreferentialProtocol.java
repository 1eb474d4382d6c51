/*
 * Requests discount calculations from the MALL_PREFERENTIAL endpoint through two overloads: one
 * serializes a map the caller built, the other assembles the body from the selected cart items and
 * the activity filter list. Both end the same way, with Gson producing the JSON POST body and the
 * request collected into businessCalls and enqueued.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;
import cn.zenratix.chongmingandroidvip.model.MallShopCartSelectBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠数据请求
 */

public class MallPreferentialProtocol extends BaseProtocol {
    //优惠数据请求
    public void getMallPreferentialData(Map<String, Object> params, HttpResultHandler<List<MallPreferentialBean.DataBean>> callback) {
        String json = new Gson().toJson(params);
        mHttpUtils.<List<MallPreferentialBean.DataBean>>start()
                .url(NetApi.MALL_PREFERENTIAL)
                .jsonBody(json)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //优惠数据请求
    public void getMallPreferentialData(ArrayList<MallShopCartSelectBean> items, List<MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList, HttpResultHandler<List<MallPreferentialBean.DataBean>> callback) {
        // A null or empty selection leaves out the items key instead of sending an empty array.
        Map hashMap = new HashMap();
        if (ObjectUtils.isNotEmpty(items))
            hashMap.put("items", items);//选中的商品列表
        hashMap.put("computeUmp", true);//是否计算优惠券、活动
        hashMap.put("hasTag", true);
        MineShoppingCardBean.DataBean.ActivityInfoBean activityInfo = new MineShoppingCardBean.DataBean.ActivityInfoBean();
        // goodsActivityFilterInfoList must not be null, since size() is called on it; each
        // element's newGoodList is set to null in place, so the caller's own objects lose that
        // field after this call and Gson's default null skipping leaves it out of the body.
        for (int i = 0; i < goodsActivityFilterInfoList.size(); i++) {
            MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean goodsActivityFilterInfoListBean = goodsActivityFilterInfoList.get(i);
            goodsActivityFilterInfoListBean.setNewGoodList(null);
        }
        activityInfo.setGoodsActivityFilterInfoList(goodsActivityFilterInfoList);
        // The value stored under activityInfo is what getGoodsActivityFilterInfoList returns, not
        // the ActivityInfoBean wrapper itself.
        hashMap.put("activityInfo", activityInfo.getGoodsActivityFilterInfoList());

        String json = new Gson().toJson(hashMap);
        mHttpUtils.<List<MallPreferentialBean.DataBean>>start()
                .url(NetApi.MALL_PREFERENTIAL)
                .jsonBody(json)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}

/*
 * Issues the three requests for the coupon-giveaway popup: coupon data for a page, its image by
 * id, and a report of the shown coupons. Each method builds its request on the inherited
 * mHttpUtils, collects it into businessCalls, then enqueues it so the typed result reaches the
 * caller's handler.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.model.CMGiftImgBean;
import cn.zenratix.chongmingandroidvip.model.PostResultBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 有卷任性领协议
 */

public class CMGiftCouponProtocol extends BaseProtocol {

    //有卷任性领数据请求
    public void getCMGiftCouponData(String popoverPageEnum, HttpResultHandler<CMGiftCouponBean.DataBean> callback) {

        Map<String, String> params = new HashMap<>();
        params.put("popoverPageEnum", popoverPageEnum);

        mHttpUtils.<CMGiftCouponBean.DataBean>start()
                .url(NetApi.MALL_GIFT_COUPON)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //有卷任性领图片请求
    public void getCMGiftImgData(int id, HttpResultHandler<CMGiftImgBean.DataBean> callback) {
        // The numeric id goes in through postUrl under the "{id}" key rather than as a query
        // parameter; for id 7 the value passed is "7".
        mHttpUtils.<CMGiftImgBean.DataBean>start()
                .url(NetApi.MALL_GIFT_IMG)
                .method("GET")
                .postUrl("{id}", id + "")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
    //有卷任性领上报接口
    public void postCMGiftCoupon(int popoverType, int popoverPageId, List<String> couponIds, HttpResultHandler<PostResultBean.DataBean> callback) {
        // The body is built by string concatenation rather than Gson, so popoverPageId is sent
        // under the key popoverId and couponIds appears in the list's own toString form; for type
        // 1 and page 3 the numbers come out as "popoverType" :1 and "popoverId" : 3.
        String json = "{\n" +
                "  \"popoverType\" :" + popoverType + " ,\n" +
                "  \"popoverId\" : " + popoverPageId + " ,\n" +
                "  \"couponIds\" : " + couponIds + "\n" +
                "}";

        mHttpUtils.<PostResultBean.DataBean>start()
                .url(NetApi.MALL_GIFT_COUPON_READ)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

}

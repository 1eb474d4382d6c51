/*
 * Sends the shopping cart requests: the cart list, the order bill, deleting selected goods,
 * updating goods and updating selection status. Each method builds one request on the inherited
 * mHttpUtils, passes it to collect(businessCalls) and enqueues it with the caller's handler. Map
 * arguments are serialized with Gson, while the update methods take JSON text the caller has
 * already built.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.CardBillBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class ShoppingCartProtocol extends BaseProtocol {


    /**
     * A POST with no body.
     */
    public void getShopCartList(HttpResultHandler<List<MineShoppingCardBean.DataBean>> resultHandler) {
        mHttpUtils.start().url(NetApi.GET_SHOP_CART_LIST)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Gson turns the caller's map into the JSON body, and the handler receives the bill data.
     */
    public void orderBill(Map<String, Object> map, HttpResultHandler<CardBillBean.DataBean> resultHandler) {
        mHttpUtils.start().url(NetApi.CART_LIST_ORDER_BILL)
                .jsonBody(new Gson().toJson(map))
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    public void deleteSelectGoods(Map<String, Object> map, HttpResultHandler<Object> resultHandler) {
        mHttpUtils.start().url(NetApi.DELETE_SELECT_CART_GOODS)
                .jsonBody(new Gson().toJson(map))
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * The JSON text is sent unchanged, so the caller is responsible for its format.
     */
    public void updateCartGoods(String jsonBody, HttpResultHandler<Object> resultHandler) {
        mHttpUtils.start().url(NetApi.UPDATE_CART_GOODS)
                .jsonBody(jsonBody)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    public void updateSelectStatus(String json, HttpResultHandler<Object> resultHandler) {
        // The cookie header value is read from the SPUtils store named "cm_file_common" under the
        // key "yz_cookie". When that key is unset, the built-in default string is sent instead.
        // The header is set before the body and method, on the same builder chain.
        String cookie = SPUtils.getInstance("cm_file_common").getString("yz_cookie", "alipay_installed=1; yz_app_sdk_version=6.4.35; hide_app_topbar=1; nobody_sign=YOUR_NOBODY_SIGN; _kdt_id_=YOUR_KDT_ID; yz_log_ftime=1606119804595; yz_log_uuid=YOUR_LOG_UUID; yz_log_seqb=1606119804611; _canwebp=1; open_cookie_YOUR_COOKIE_KEY=YOUR_SESSION_ID; KDTSESSIONID=YOUR_SESSION_ID; _canwebp=1; Hm_lvt_YOUR_SITE_ID=1606119807; Hm_lpvt_YOUR_SITE_ID=1606120077; yz_log_seqn=9");
        mHttpUtils.start().url(NetApi.MALL_CART_ITEMS_UPDATE)
                .header("cookie", cookie)
                .jsonBody(json)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }
}

/*
 * Builds and sends the network requests behind a mall product detail screen: cart count,
 * add-to-cart, coupon lookup, buy URL, paging through more products, the recent buy list, shop
 * detail and the shop's product list. Every method follows the same chain on the inherited
 * mHttpUtils: start, url from NetApi, HTTP method, optional query, path or JSON body, build,
 * collect(businessCalls), then enqueue with the caller's HttpResultHandler. No method returns a
 * value, so results arrive only through the handler. JSON bodies come from Gson on maps, from
 * XJSONUtils on the nested RequestJsonBean, or from a literal string.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import android.util.ArrayMap;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.GoodsBuyUrlBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.PageBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MallProductDetailProtocol extends BaseProtocol {

    /**
     * Sends a POST whose JSON body is the literal empty object "{}", so the request carries no
     * parameters of its own. The handler expects an Integer count.
     */
    public void getCartCount(HttpResultHandler<Integer> resultHandler) {
        mHttpUtils.start().url(NetApi.GET_MALL_CART_COUNT)
                .method("POST")
                .jsonBody("{}")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * The parameter order here is num, skuId, itemId, but the RequestJsonBean constructor takes
     * num, itemId, skuId, so the values are reordered when the bean is built. For example,
     * addCart(2, 7, 99, h) yields num 2, itemId 99 and skuId 7.
     */
    public void addCart(int num, int skuId, int itemId, HttpResultHandler<Object> resultHandler) {

        String requestJsonBean = XJSONUtils.getJsonString(
                new RequestJsonBean(num, itemId, skuId));

        mHttpUtils.start().url(NetApi.GET_MALL_ADD_CART)
                .method("POST")
                .jsonBody(requestJsonBean)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Chooses the body by itemUrl. When itemUrl is null or empty (ObjectUtils.isEmpty), the body
     * is the serialized RequestJsonBean holding only itemId. Otherwise the body is {"alias":
     * itemUrl} and itemId is not sent. Both branches post to the same coupon detail endpoint.
     */
    public void getCoupon(String itemUrl, long itemId, HttpResultHandler<MallCouponInfo> resultHandler) {

        String requestJsonBean = XJSONUtils.getJsonString(
                new RequestJsonBean(itemId));

        if (ObjectUtils.isEmpty(itemUrl)) {
            mHttpUtils.start().url(NetApi.GET_MALL_COUPON_DETAIL)
                    .method("POST")
                    .jsonBody(requestJsonBean)
                    .build()
                    .collect(businessCalls)
                    .enqueue(resultHandler);
        } else {
            // ArrayMap is the Android map type, and Gson writes it as a plain JSON object with the
            // single alias key.
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("alias", itemUrl);
            String json = new Gson().toJson(map);
            mHttpUtils.start()
                    .url(NetApi.GET_MALL_COUPON_DETAIL)
                    .method("POST")
                    .jsonBody(json)
                    .build()
                    .collect(businessCalls)
                    .enqueue(resultHandler);
        }
    }

    /**
     * The caller's map is serialized as it is, so each Integer value becomes a JSON number under
     * its key.
     */
    public void getGoodsCoupon(Map<String, Integer> params, HttpResultHandler<Object> resultHandler) {
        String json = new Gson().toJson(params);
        mHttpUtils.start()
                .url(NetApi.GET_MALL_COUPON)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Gson serializes the caller's map into the POST body, and the handler receives a
     * GoodsBuyUrlBean.
     */
    public void getYouZanBuyUrl(Map<String, Object> map, HttpResultHandler<GoodsBuyUrlBean> resultHandler) {
        mHttpUtils.start()
                .url(NetApi.GET_YOUZAN_BUY_GOODS_URL)
                .method("POST")
                .jsonBody(new Gson().toJson(map))
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * A plain GET with no query and no body.
     */
    public void closeCopyRight(HttpResultHandler<Object> resultHandler) {
        mHttpUtils.start()
                .url(NetApi.CLOSE_YOUZAN_COPY_RIGHT)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * The paging values go in the JSON body, while the item identity goes in the query string. An
     * itemId of 0 and an empty itemUrl are each left out. For example, getMoreProductList("abc",
     * 0, 10, 1, h) sends only alias=abc in the query and a PageBean built from pageNo 1 and
     * pageSize 10 in the body.
     */
    public void getMoreProductList(String itemUrl, long itemId, int pageSize, int pageNo, HttpResultHandler<ArrayList<MallProductBean>> resultHandler) {

        String requestJsonBean = XJSONUtils.getJsonString(
                new PageBean(pageNo, pageSize));


        HashMap<String, String> query = new HashMap<>();

        if (itemId != 0) {
            query.put("itemId", String.valueOf(itemId));
        }
        if (ObjectUtils.isNotEmpty(itemUrl)) {
            query.put("alias", itemUrl);
        }


        mHttpUtils.start().url(NetApi.GET_MALL_ITEM_MORE)
                .method("POST")
                .queryParam(query)
                .jsonBody(requestJsonBean)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * A GET with no parameters; the handler receives a list of MallProductBuyListBean.DataBean.
     */
    public void getMallDetailBuyList(HttpResultHandler<ArrayList<MallProductBuyListBean.DataBean>> resultHandler) {
        mHttpUtils.start().url(NetApi.CM_MALL_DETAIL_BUY_LIST)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }


    /**
     * The shop id is given to postUrl for the {id} placeholder of the shop detail URL, not sent as
     * a query parameter.
     */
    public void getMallShopDetail(int shopId, HttpResultHandler<CMMallShopDetailBean.DataBean> resultHandler) {
        mHttpUtils.start().url(NetApi.CM_MALL_SHOP_DETAIL)
                .postUrl("{id}", String.valueOf(shopId))
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }


    /**
     * All three query values are strings. Size is fixed at "99", so for the same shop only page
     * changes between calls.
     */
    public void getMallShopLikeList(int shopId, int page, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> resultHandler) {
        Map<String, String> query = new HashMap<>();
        query.put("shopId", String.valueOf(shopId));
        query.put("page", String.valueOf(page));
        query.put("size", "99");
        mHttpUtils.start().url(NetApi.CM_MALL_SHOP_DETAIL_MORE)
                .queryParam(query)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Holds the request body for the item calls above. Each constructor sets only its own fields
     * and leaves the rest at 0 or null.
     */
    static class RequestJsonBean {
        private int num;

        private long itemId;

        private int skuId;

        private String alias;

        public RequestJsonBean(long itemId) {
            this.itemId = itemId;
        }

        public RequestJsonBean(long itemId, String alias) {
            this.itemId = itemId;
            this.alias = alias;
        }

        public RequestJsonBean(int num, long itemId, int skuId) {
            this.num = num;
            this.itemId = itemId;
            this.skuId = skuId;
        }

        public RequestJsonBean(String itemUrl) {
            this.alias = itemUrl;
        }

        /**
         * Never returns null: a missing alias reads as the empty string.
         */
        public String getAlias() {
            return alias == null ? "" : alias;
        }

        /**
         * Stores the empty string in place of null, which matches getAlias.
         */
        public void setAlias(String alias) {
            this.alias = alias == null ? "" : alias;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}

/*
 * Sends the product list requests: product lists by tag, category sort and background data,
 * keyword and coupon search, home tab lists, type decoration and coupon search info. Each method
 * builds one request on the inherited mHttpUtils, passes it to collect(businessCalls) and enqueues
 * it with the caller's handler. Bodies are either assembled as JSON text by string concatenation
 * or serialized from a map with Gson. Optional fields are dropped when they are empty or zero.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallCouponSearchBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductSortBGBean;
import cn.zenratix.chongmingandroidvip.model.MallProductSortBean;
import cn.zenratix.chongmingandroidvip.model.MallProductTypeBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListProtocol extends BaseProtocol {

    /**
     * Each sort string has the form field:direction and is sent as orderBy. getMallHomeListData
     * uses SOLD_CREATED_TIME_DESC for the NEW tab.
     */
    public static final String SOLD_NUM_DESC = "sold_num:desc";    //销量默认
    public static final String SOLD_CREATED_TIME_DESC = "created_time:desc";  //发布日期
    public static final String SOLD_PRICE_ASC = "price:asc";     //价格升序
    public static final String SOLD_PRICE_DESC = "price:desc";   //价格降序

    public ProductListProtocol() {
    }

    /**
     * Builds the JSON text by hand and includes orderBy only when it is non-empty. For pageSize
     * 10, pageNo 1, tagId 5 and orderBy "price:asc", the body holds all four fields; with an empty
     * orderBy that line is absent. The channel query is read from the SPUtils key
     * "switch_channel", a different key from the one getMallActivityList reads, and defaults to
     * "CAT".
     */
    public void getProductList(int pageNo, int pageSize, long tagId, String orderBy, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> resultHandler) {
        String body = "{\n" +
                "  \"pageSize\" :" + pageSize + " ,\n" +
                "  \"pageNo\" :" + pageNo + " ,\n" +
                (ObjectUtils.isEmpty(orderBy) ? "" : "  \"orderBy\" :\"" + orderBy + "\" ,\n") +
                "  \"tagId\" : " + tagId + "\n" +
                "}";
        mHttpUtils.start()
                .url(NetApi.GET_CLASSIFY_PRODUCT_LIST)
                .method("POST")
                .queryParam("channel", SPUtils.getInstance().getString("switch_channel", "CAT"))
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Uses the queryParam overload that takes an int value directly.
     */
    public void getProductSortList(int oneCategoryId, HttpResultHandler<MallProductSortBean.DataBean> resultHandler) {

        mHttpUtils.start().url(NetApi.MALL_PRODUCT_SORT)
                .method("GET")
                .queryParam("categoryId", oneCategoryId)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Sends categoryId and petType as two query parameters.
     */
    public void getProductSortBackground(int oneCategoryId, String petType, HttpResultHandler<MallProductSortBGBean.DataBean> resultHandler) {
        mHttpUtils.start().url(NetApi.MALL_PRODUCT_SORT_BG)
                .method("GET")
                .queryParam("categoryId", oneCategoryId)
                .queryParam("petType", petType)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    //搜索商品列表
    public void getSearchListData(String channel, int couponId, long activityId, String direction, String keyword
            , String sortProperty, int page, int shopId, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> resultHandler) {
        // The page size is fixed at 15. Every other field is added only when it is non-empty or
        // non-zero, so a call with page 2 and everything else empty or 0 sends
        // {"page":2,"size":15}. Values keep their Java types, so ids and page serialize as JSON
        // numbers.
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("page", page);
        bodyParams.put("size", 15);
        if (ObjectUtils.isNotEmpty(channel)) {
            bodyParams.put("channel", channel);
        }
        if (couponId != 0) {
            bodyParams.put("couponId", couponId);
        }
        if (activityId != 0) {
            bodyParams.put("activityId", activityId);
        }
        if (ObjectUtils.isNotEmpty(direction)) {
            bodyParams.put("direction", direction);
        }
        if (ObjectUtils.isNotEmpty(keyword)) {
            bodyParams.put("keyword", keyword);
        }
        if (ObjectUtils.isNotEmpty(sortProperty)) {
            bodyParams.put("sortProperty", sortProperty);
        }
        if (shopId != 0) {
            bodyParams.put("shopId", shopId);
        }

        String body = new Gson().toJson(bodyParams);

        mHttpUtils.start().url(NetApi.GET_SEARCH_PRODUCT_COUPON)
                .method("POST")
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * The orderBy and q lines are added only when showType is exactly "NEW". In that case orderBy
     * is SOLD_CREATED_TIME_DESC and the keyword is written through Gson.toJson, which quotes and
     * escapes it. For any other showType the body holds only pageSize, pageNo and tagId.
     */
    public void getMallHomeListData(long tagId, String showType, String keyword, int pageSize, int pageNo, HttpResultHandler<ArrayList<MallHomeActivityProductBean>> resultHandler) {
        String body = "{\n" +
                "  \"pageSize\" :" + pageSize + " ,\n" +
                "  \"pageNo\" :" + pageNo + " ,\n" +
                (ObjectUtils.isNotEmpty(showType) && showType.equals("NEW") ? ("  \"orderBy\" :\"" + SOLD_CREATED_TIME_DESC + "\" ,\n" +"\"q\" :" + new Gson().toJson(String.valueOf(keyword)) + " ,\n") : "") +

                "  \"tagId\" : " + tagId + "\n" +
                "}";
        mHttpUtils.start().url(NetApi.MALL_HOME_ITEM_DATA)
                .method("POST")
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * The category id is turned into a string and sent as oneCategoryId.
     */
    public void getProductTypeData(int oneCategoryId, HttpResultHandler<MallProductTypeBean.DataBean> resultHandler) {

        Map<String, String> params = new HashMap<>();
        params.put("oneCategoryId", String.valueOf(oneCategoryId));

        mHttpUtils.start().url(NetApi.MALL_TYPE_DECORATION)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Sends categoryId as a string query parameter; the handler receives a list.
     */
    public void getCouponSearchInfo(int categoryId, HttpResultHandler<List<MallCouponSearchBean.DataBean>> resultHandler) {
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", String.valueOf(categoryId));

        mHttpUtils.start().url(NetApi.MALL_COUPON_SEARCH_INFO)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }
}

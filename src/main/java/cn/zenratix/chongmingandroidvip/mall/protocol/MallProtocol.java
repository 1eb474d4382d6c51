/*
 * Sends the mall home requests: home data, activity list, category list, limited group list, item
 * title tabs and integral data. Each method builds one request on the inherited mHttpUtils, passes
 * it to collect(businessCalls) and enqueues it with the caller's handler, which is the only way
 * results come back. Channel values are either passed in by the caller or read from SPUtils.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.CMIntegralBean;
import cn.zenratix.chongmingandroidvip.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroidvip.model.MallCategoryListBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallProtocol extends BaseProtocol {


    /**
     * The channel is always put in the query, even when it is null or empty.
     */
    public void getMallData(String channel, HttpResultHandler<Object> resultHandler) {
        Map<String, String> queryParam = new HashMap<>();
        queryParam.put("channel", channel);
        mHttpUtils.start().url(NetApi.CM_MALL)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * A categoryId of 0 means no category filter, so category1Id is left out. The channel is read
     * from the default SPUtils store under the key "channel" and falls back to "CAT" when unset.
     * For example, categoryId 3 with nothing stored sends category1Id=3 and channel=CAT.
     */
    public void getMallActivityList(int categoryId, HttpResultHandler<ArrayList<MallHomeActivityBean>> resultHandler) {
        Map<String, String> queryParam = new HashMap<>();

        if (categoryId != 0) {
            queryParam.put("category1Id", String.valueOf(categoryId));
        }
        queryParam.put("channel", SPUtils.getInstance().getString("channel", "CAT"));
        mHttpUtils.start().url(NetApi.GET_MALL_ACTIVITY_LIST)
                .method("GET")
                .queryParam(queryParam)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Uses the two-argument queryParam overload once per key; level is turned into a string first.
     */
    public void getCategoryList(int level, String channel, HttpResultHandler<MallCategoryListBean> resultHandler) {

        mHttpUtils.start().url(NetApi.GET_MALL_CATEGORY)
                .method("GET")
                .queryParam("channel", channel)
                .queryParam("level", String.valueOf(level))
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }


    /**
     * Page and size are put into the map as strings, so they serialize as JSON strings, not
     * numbers. For example, channel "DOG", page 1 and size 20 give "channel":"DOG", "page":"1" and
     * "size":"20", with the key order following the HashMap.
     */
    public void getLimitGroupList(String channel, int page, int size, HttpResultHandler<ArrayList<MallProductBean>> resultHandler) {

        Map<String, String > bodyParams = new HashMap<String, String>();
        bodyParams.put("channel", channel);
        bodyParams.put("page", String.valueOf(page));
        bodyParams.put("size", String.valueOf(size));
        String json = new Gson().toJson(bodyParams);

        mHttpUtils.start()
                .url(NetApi.GET_MALL_LIMIT_GROUP)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }


    /**
     * Sends petType as the only query parameter; the handler receives a list of title entries.
     */
    public void getMallItemTitleData(String petType, HttpResultHandler<List<CMMallItemTitleBean.DataBean>> resultHandler) {

        Map<String, String > params = new HashMap<String, String>();
        params.put("petType", petType);
        mHttpUtils.start().url(NetApi.MALL_HOME_ITEM_TITLE)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);

    }

    /**
     * A GET with no parameters.
     */
    public void getIntegralData(HttpResultHandler<CMIntegralBean.DataBean> resultHandler) {
        mHttpUtils.start().url(NetApi.CM_INTEGRAL)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }
}

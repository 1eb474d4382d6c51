/*
 * Wraps the group-buy requests: a paged list of limited-time group products, the people count of
 * one group, details for a list of tids, and the remaining-people list for an item. The POST calls
 * build a raw Map and serialize it with Gson into the JSON body, while the GET calls pass a string
 * map as query parameters; all go through the inherited mHttpUtils chain, are collected into
 * businessCalls and enqueued.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我拼成啦 需要的接口
 */

public class MallGroupProtocol extends BaseProtocol {
    // 限时拼团商品列表，tid 不为 0 时排除该商品
    public void getLimitGroupList(long tid, String channel, int page, int size, HttpResultHandler<ArrayList<MallProductBean>> callback) {
        Map hashMap = new HashMap();
        hashMap.put("channel", channel);
        // page and size are concatenated with "" before Gson sees them, so they are sent as JSON
        // strings, not numbers; page 2 and size 20 give "page":"2","size":"20".
        hashMap.put("page", page + "");
        hashMap.put("size", size + "");
        // For a tid of 0 the excludedItemId key is left out entirely; any other value, e.g. 12345,
        // is added as the string "12345".
        if (tid != 0)
            hashMap.put("excludedItemId", tid + "");

        String json = new Gson().toJson(hashMap);
        mHttpUtils.<ArrayList<MallProductBean>>start()
                .url(NetApi.GET_MALL_LIMIT_GROUP)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    // 获取拼团人数
    public void getGroupPeopleData(int groupCode, HttpResultHandler<MallGroupPeopleBean.DataBean> callback) {
        Map<String, String> params = new HashMap<>();
        // groupCode is sent under the key groupId as a decimal string.
        params.put("groupId", groupCode + "");

        mHttpUtils.<MallGroupPeopleBean.DataBean>start()
                .url(NetApi.MALL_GROUP_PEOPLE)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }


    //拼团商品列表数据请求
    public void getGroupDetailData(List<String> tids, HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>> callback) {
        Map hashMap = new HashMap();
        // The list itself goes into the map, so Gson writes it as a JSON array of strings under
        // tids.
        hashMap.put("tids", tids);
        String json = new Gson().toJson(hashMap);
        mHttpUtils.<ArrayList<MallGroupDetailBean.DataBean>>start()
                .url(NetApi.MALL_GROUP_DETAIL)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //获取 go 列表剩余人数
    public void getGroupGoList(long tids, String channel, HttpResultHandler<MallGroupGoListBean.DataBean> callback) {
        Map<String, String> params = new HashMap<>();
        // The long id is sent as itemId and the channel as alias, both as strings.
        params.put("itemId", tids + "");
        params.put("alias", channel);

        mHttpUtils.<MallGroupGoListBean.DataBean>start()
                .url(NetApi.MALL_GROUP_GO_LIST)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }


}

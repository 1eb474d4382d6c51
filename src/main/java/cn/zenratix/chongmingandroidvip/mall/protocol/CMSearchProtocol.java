/*
 * Supplies the search page's three GET requests: hot search words for a channel and pet type, and
 * two keyword lookups whose results parse into SearchTopNormalBean and SearchTopBannerBean lists.
 * Each method fills a fresh parameter map, passes it as query parameters, collects the call into
 * businessCalls and enqueues it. The two keyword requests name and fill their parameters
 * differently, so they are not interchangeable.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.SearchHotBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopBannerBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索页面需要用到的协议
 */

public class CMSearchProtocol extends BaseProtocol {
    //商城搜索热词接口
    public void getHotData(String channel, String petType, HttpResultHandler<SearchHotBean.DataBean> callback) {

        Map<String, String> paramsMap = new HashMap<>();
        //raw pet mall
        paramsMap.put("configType", channel);
        //dog cat
        paramsMap.put("petType", petType);

        mHttpUtils.<SearchHotBean.DataBean>start()
                .url(NetApi.CM_SEARCH_HOT)
                .method("GET")
                .queryParam(paramsMap)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //搜索热点数据请求
    public void getTopNormalData(String keyword, String petType, HttpResultHandler<ArrayList<SearchTopNormalBean.DataBean>> callback) {

        Map<String, String> paramsMap = new HashMap<>();
        //关键字
        paramsMap.put("keyword", keyword);
        //宠物类型 dog cat
        if (ObjectUtils.isNotEmpty(petType))
            paramsMap.put("petType", petType);
        // This fixed tag is sent on every call, and the banner request sends no tag at all.
        paramsMap.put("tag", "1");

        mHttpUtils.<ArrayList<SearchTopNormalBean.DataBean>>start()
                .url(NetApi.CM_SEARCH_TOP_NORMAL)
                .method("GET")
                .queryParam(paramsMap)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //搜索热点数据请求
    public void getTopBannerData(String keyword, String petType, HttpResultHandler<ArrayList<SearchTopBannerBean.DataBean>> callback) {

        Map<String, String> paramsMap = new HashMap<>();
        //关键字
        paramsMap.put("keyWord", keyword);
        //宠物类型 dog cat
        paramsMap.put("petType", petType);

        mHttpUtils.<ArrayList<SearchTopBannerBean.DataBean>>start()
                .url(NetApi.CM_SEARCH_TOP_BANNER)
                .method("GET")
                .queryParam(paramsMap)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

}

/*
 * Builds and enqueues the HTTP requests behind the trial screens on the inherited mHttpUtils
 * builder. Each method picks a NetApi endpoint and verb, fills any path placeholder with postUrl,
 * then adds either a page/size query map or a JSON body produced by XJSONUtils. Every call is
 * registered in businessCalls before enqueue(handler), so the methods return at once and results
 * arrive later through the handler, whose type parameter decides what the reply is parsed into.
 * The inherited size string sets the page size for most paged requests.
 */
package cn.zenratix.chongmingandroidvip.trial.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.ApplyToExchangeBean;
import cn.zenratix.chongmingandroidvip.model.ApplyToTrialBean;
import cn.zenratix.chongmingandroidvip.model.ApplyTrialBean;
import cn.zenratix.chongmingandroidvip.model.CMConfirmAddressBean;
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
import cn.zenratix.chongmingandroidvip.model.MineTrialBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.TrialAddressBean;
import cn.zenratix.chongmingandroidvip.model.TrialConfirmBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialPublishBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CMTrialListProtocol extends BaseProtocol{
    /**
     * page is sent as its decimal text, e.g. page 2 gives "page"="2"; size is the inherited String
     * and is the same for every paged call that uses it.
     */
    public void getTrialList(int page, HttpResultHandler<List<CMTrialLisBean.DataBean>> handler) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_LIST)
                .method("GET")
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getTrialPeople(int page, String id, HttpResultHandler<List<TrialPeopleBean.DataBean>> handler) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        // id fills the {goodid} placeholder in the endpoint path, while paging still goes in the
        // query string.
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_PEOPLE)
                .method("GET")
                .postUrl("{goodid}", id)
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getMineTrial(int page, String status, HttpResultHandler<List<MineTrialBean.DataBean>> handler) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        // status is added as one more query key next to page and size.
        queryMap.put("status", status);
        mHttpUtils.start()
                .url(NetApi.CM_MINE_TRIAL_PEOPLE)
                .method("GET")
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * Single-record GET: the id replaces {id} in the path and no query map is sent.
     */
    public void getApplyTrial(String id, HttpResultHandler<ApplyTrialBean.DataBean> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_APPLY)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * No path or query parameters; the request is just the endpoint and verb.
     */
    public void getTrialAddress(HttpResultHandler<TrialAddressBean.DataBean> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_ADDRESS)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void postApplyTrialDetail(ApplyToTrialBean bean, HttpResultHandler<SimpleBean> handler) {
        // The bean is serialized to a JSON string first and sent as the POST body.
        String s = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_APPLY_DETAIL)
                .method("POST")
                .jsonBody(s)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * POST with no body; the handler's Integer type makes the reply parse as a single number.
     */
    public void postIntegralData(HttpResultHandler<Integer> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_SCORE)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void postApplyExchange(ApplyToExchangeBean bean, HttpResultHandler<Integer> handler) {
        // JSON body like postApplyTrialDetail, but the reply is parsed as an Integer rather than a
        // SimpleBean.
        String s = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_EXCHANGE)
                .method("POST")
                .jsonBody(s)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getExchangeDetail(String id, HttpResultHandler<ExchangeDetailBean.DataBean> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_EXCHANGE_DETAIL)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getTrialDetail(String id, HttpResultHandler<TrialDetailBean.DataBean> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_DETAIL)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * Here trialGoodsId goes in the query string, whereas getTrialDetailPeople puts the same id in
     * the path.
     */
    public void getTrialDetailReport(String trialGoodsId, int page, HttpResultHandler<List<TrialDetailReportBean.DataBean>> handler) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("trialGoodsId", trialGoodsId);
        queryMap.put("page", String.valueOf(page));
        queryMap.put("size", size);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_DETAIL_REPORT)
                .method("GET")
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getTrialDetailPeople(String trialGoodsId, HttpResultHandler<List<TrialDetailPeopleBean.DataBean>> handler) {
        Map<String, String> queryMap = new HashMap<>();
        // Fixed first page of six entries; the inherited size is not used here, so callers cannot
        // page through participants with this method.
        queryMap.put("page", "1");
        queryMap.put("size", "6");
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_DETAIL_PEOPLE)
                .method("GET")
                .postUrl("{trialGoodsId}", trialGoodsId)
                .queryParam(queryMap)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * No parameters; the reply is parsed as a list of TrialPublishBean.DataBean.
     */
    public void getTrialPublishData(HttpResultHandler<List<TrialPublishBean.DataBean>> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_PUBLISH)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void confirmTrialOrder(String trialGoodsId, TrialConfirmBean bean, HttpResultHandler<SimpleBean> handler) {
        // Sent with PATCH, combining a {trialGoodsId} path placeholder with a JSON body.
        String s = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRAIL_CONFIRM)
                .method("PATCH")
                .postUrl("{trialGoodsId}", trialGoodsId)
                .jsonBody(s)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void confirmAddressData(String logId, HttpResultHandler<CMConfirmAddressBean.DataBean> handler) {
        // GET keyed by logId in the path; no body or query parameters.
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_ADDRESS_CONFIRM)
                .method("GET")
                .postUrl("{logId}", logId)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void postAddressData(String logId, TrialConfirmBean bean, HttpResultHandler<SimpleBean> handler) {
        // Same TrialConfirmBean body type as confirmTrialOrder, but sent with POST to a separate
        // endpoint keyed by logId.
        String s = XJSONUtils.getJsonString(bean);
        mHttpUtils.start()
                .url(NetApi.CM_TRIAL_ADDRESS_CONFIRM_POST)
                .method("POST")
                .postUrl("{logId}", logId)
                .jsonBody(s)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }
}

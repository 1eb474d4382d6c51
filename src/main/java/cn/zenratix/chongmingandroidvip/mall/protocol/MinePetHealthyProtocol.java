/*
 * Sends the pet profile and health-record requests: reading and updating pet info, the pet list,
 * discover data, reminders, and health notes with their create, update, cancel and delete calls.
 * Each method builds one request on the inherited mHttpUtils, hands it to collect(businessCalls)
 * and enqueues it with the caller's handler. Record ids go into URLs through postUrl with the {id}
 * placeholder, while filters go into the query string. Creating and updating share one method
 * each, switched by an isUpdate flag.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import android.util.Log;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.CMPetDiscoverBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroidvip.model.MinePetInfoBean;
import cn.zenratix.chongmingandroidvip.model.MinePetListBean;
import cn.zenratix.chongmingandroidvip.model.MinePutPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePetHealthyProtocol extends BaseProtocol {

    public MinePetHealthyProtocol() {
    }

    /**
     * The pet id fills the {id} placeholder of the pet info URL.
     */
    public void getPetInfo(String petId, HttpResultHandler<MinePetInfoBean.DataBean> petInfoBeanHttpResultHandler) {

        mHttpUtils.start().url(NetApi.CM_PET_INFO)
                .method("GET")
                .postUrl("{id}", petId)
                .build()
                .collect(businessCalls)
                .enqueue(petInfoBeanHttpResultHandler);
    }

    /**
     * The body is sent unchanged, as the caller prepared it. Before the request it is also written
     * to the log at info level under the tag "devlog". Uses PUT on the same URL that getPetInfo
     * reads with GET.
     */
    public void putPetInfo(String petId, String body, HttpResultHandler<MinePutPetInfoBean.DataBean> petInfoBeanHttpResultHandler) {
        Log.i("devlog", "putPetInfo: json" + body);

        mHttpUtils.start().url(NetApi.CM_PET_INFO)
                .method("PUT")
                .postUrl("{id}", petId)
                .jsonBody(body)
                .build()
                .collect(businessCalls)
                .enqueue(petInfoBeanHttpResultHandler);
    }



    /**
     * Uses the same {id} placeholder pattern as getPetInfo, but against the pet list URL.
     */
    public void getPetList(String petId, HttpResultHandler<ArrayList<MinePetListBean.DataBean>> listHttpResultHandler) {

        mHttpUtils.start().url(NetApi.CM_PET_LIST)
                .method("GET")
                .postUrl("{id}", petId)
                .build()
                .collect(businessCalls)
                .enqueue(listHttpResultHandler);

    }

    /**
     * A null or empty petId is left out of the query, and the request then carries no parameters.
     */
    public void getPetDiscover(String petId, HttpResultHandler<CMPetDiscoverBean.DataBean> resultHandler) {
        Map<String, String> params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(petId)) {
            params.put("petId", petId);
        }

        mHttpUtils.start()
                .url(NetApi.CM_DISCOVER_PET)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }


    /**
     * Both petId and type are put into the query with no emptiness check, unlike getPetDiscover.
     */
    public void getMinePetHealthyRemind(String petId,String type,  HttpResultHandler<List<MinePetHealthyRemindBean.DataBean>> resultHandler) {

        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("petId", petId);
        queryParam.put("type", type);

        mHttpUtils.start()
                .url(NetApi.CM_PET_REMIND)
                .queryParam(queryParam)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * Asks for page 1 with size 10000, so a single request is meant to return the whole list for
     * that pet and type.
     */
    public void getMinePetHealthyListData(String petId,String type,  HttpResultHandler<MinePetHealthyBean.DataBean> resultHandler) {
        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("petId", petId);
        queryParam.put("size", "10000");
        queryParam.put("page", "1");
        queryParam.put("type", type);
        mHttpUtils.start()
                .url(NetApi.CM_PET_HEALTHY)
                .queryParam(queryParam)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * The map is serialized by XJSONUtils into the body in both cases. If isUpdate is true, it
     * sends PATCH to the reminder change URL with id in {id}. Otherwise it POSTs to the reminder
     * collection URL and id is not used.
     */
    public void postMinePetHealthyRemind(Map<String, Object> map, HttpResultHandler<SimpleObjectBean> resultHandler, boolean isUpdate, int id) {

        String jsonString = XJSONUtils.getJsonString(map);

        if (isUpdate) { //更新
            mHttpUtils.start().url(NetApi.CM_PET_REMIND_CHANGE)
                    .jsonBody(jsonString)
                    .postUrl("{id}", String.valueOf(id))
                    .method("PATCH")
                    .build()
                    .collect(businessCalls)
                    .enqueue(resultHandler);
        } else {
            mHttpUtils.start()
                    .url(NetApi.CM_PET_REMIND)
                    .jsonBody(jsonString)
                    .method("POST")
                    .build()
                    .collect(businessCalls)
                    .enqueue(resultHandler);
        }
    }

    /**
     * Uses the same switch as postMinePetHealthyRemind. If isUpdate is true, it sends PATCH with
     * id in {id} to the URL that deleteHealthy uses with DELETE. If false, it POSTs a new note to
     * the health list URL that getMinePetHealthyListData reads with GET.
     */
    public void postMinePetHealthyNote(Map<String, Object> map, HttpResultHandler<SimpleObjectBean> resultHandler, boolean isUpdate, int id) {

        String jsonString = XJSONUtils.getJsonString(map);

        if (isUpdate) {
            mHttpUtils.start().url(NetApi.CM_PET_HEALTHY_DELETE)
                    .jsonBody(jsonString)
                    .postUrl("{id}", String.valueOf(id))
                    .method("PATCH")
                    .build()
                    .collect(businessCalls)
                    .enqueue(resultHandler);
        } else {
            mHttpUtils.start()
                    .url(NetApi.CM_PET_HEALTHY)
                    .jsonBody(jsonString)
                    .method("POST")
                    .build()
                    .collect(businessCalls)
                    .enqueue(resultHandler);
        }
    }

    /**
     * A PATCH with no body: the reminder id in {id} alone identifies what to cancel.
     */
    public void patchCancelRemind(String remindId, HttpResultHandler<SimpleObjectBean> resultHandler) {
        mHttpUtils.start().url(NetApi.CM_PET_REMIND_CANCEL)
                .postUrl("{id}", remindId)
                .method("PATCH")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * A DELETE on the reminder URL with the id in {id} and no body.
     */
    public void deleteRemind(String remindId, HttpResultHandler<SimpleObjectBean> resultHandler) {
        mHttpUtils.start().url(NetApi.CM_PET_REMIND_DELETE)
                .postUrl("{id}", remindId)
                .method("DELETE")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }

    /**
     * A DELETE with the health record id in {id} and no body.
     */
    public void deleteHealthy(String healthyId, HttpResultHandler<SimpleObjectBean> resultHandler) {
        mHttpUtils.start().url(NetApi.CM_PET_HEALTHY_DELETE)
                .postUrl("{id}", healthyId)
                .method("DELETE")
                .build()
                .collect(businessCalls)
                .enqueue(resultHandler);
    }
}

/*
 * Builds PATCH requests through the inherited mHttpUtils, adds each call to businessCalls and
 * hands its result to the caller's handler. The device upload picks its endpoint suffix from
 * whether notifications are enabled. The pet request sends only the non-empty experience values as
 * JSON.
 */
package cn.zenratix.chongmingandroidvip.login;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.config.CMContextHolder;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.NotificationsUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginProtocol extends BaseProtocol {
    /**
     * 上传用户设备信息
     *
     * @param deviceToken 唯一标识
     * @param handler     回调
     */
    public void upDateDeviceToken(String deviceToken, HttpResultHandler<Object> handler) {
        // An empty id returns at once, and the handler is never called.
        if (ObjectUtils.isEmpty(deviceToken)) return;
        String url = NetApi.UPDATE_USER_DEVICETOKEN;
        boolean enabled = NotificationsUtils.isNotificationEnabled(CMContextHolder.get());
        // For example, with notifications enabled the path becomes UPDATE_USER_DEVICETOKEN
        // followed by "ON", and otherwise by "OFF".
        if (enabled) {
            url += "ON";
        } else {
            url += "OFF";
        }

        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("deviceToken", deviceToken);
        // Despite the map's name, the id travels as a query parameter, not in the body.
        mHttpUtils.start().url(url).method("PATCH")
                .queryParam(bodyParams).build().collect(businessCalls).enqueue(handler);
    }

    /**
     * 宠物状态数据
     *
     * @param handler 回调
     */
    public void postPetStatus(String catExperience, String dogExperience, HttpResultHandler<SimpleObjectBean> handler) {
        Map<String, String> map = new HashMap<>();
        // Only non-empty values go in the map; if both are empty, the body is "{}".
        if (ObjectUtils.isNotEmpty(catExperience)) map.put("catExperience", catExperience);
        if (ObjectUtils.isNotEmpty(dogExperience)) map.put("dogExperience", dogExperience);

        String jsonStr = new Gson().toJson(map);
        mHttpUtils.start().url(NetApi.CM_PET_STATUS).method("PATCH")
                .jsonBody(jsonStr)
                .build()
                .collect(businessCalls).enqueue(handler);
    }
}

/*
 * Groups the user-level requests: reading a user's info, the message-center unread count and the
 * mall tips for a pet type, plus two PATCH updates to the user record. The two updates share one
 * pattern: a single-key map is serialized by Gson into the JSON body, and the user id is supplied
 * through postUrl under NetApi.ID on the UPDATE_USER_INFO endpoint. Every call is built on the
 * inherited mHttpUtils, collected into businessCalls and enqueued with the caller's handler.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MainProtocol extends BaseProtocol {
    //获取用户信息
    public void getUserInfo(int id, HttpResultHandler<UserInfo.DataBean> callback) {
        // The int id is turned into a string and sent as the userId query parameter, so 42 becomes
        // the value "42".
        mHttpUtils.<UserInfo.DataBean>start()
                .url(NetApi.GET_USER_INFO)
                .queryParam("userId", id + "")
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //设置token
    public void setDeviceToken(int id, String token, HttpResultHandler<Object> callback) {
        // A raw Map with one entry is serialized by Gson, so the body holds only that field, e.g.
        // {"deviceToken":"abc"}, and no other user field is sent.
        Map hashMap = new HashMap();
        hashMap.put("deviceToken", token);
        String json = new Gson().toJson(hashMap);
        mHttpUtils.<Object>start()
                .url(NetApi.UPDATE_USER_INFO)
                .postUrl(NetApi.ID, id + "")
                .jsonBody(json)
                .method("PATCH")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //获取消息中心未读接口
    public void getMessageUnread(HttpResultHandler<UnreadBean.DataBean> callback) {
        mHttpUtils.<UnreadBean.DataBean>start()
                .url(NetApi.GET_MESSAGE_UNREAD)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //获取首页商城提示
    public void getHomeMallTips(String petType, HttpResultHandler<HomeMallTipsBean.DataBean> callback) {
        Map<String, String> queryParams = new HashMap<>();
        // petType is put even when null or empty, unlike the optional parameters in the search and
        // banner protocols.
        queryParams.put("petType", petType);

        mHttpUtils.<HomeMallTipsBean.DataBean>start()
                .url(NetApi.HOME_MALL_TIPS)
                .queryParam(queryParams)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

    //设置频道
    public void updateUserInfo(int id, String channel, HttpResultHandler<Object> callback) {
        // Same PATCH shape as setDeviceToken, but the single body field is channel.
        Map hashMap = new HashMap();
        hashMap.put("channel", channel);
        String json = new Gson().toJson(hashMap);
        mHttpUtils.<Object>start()
                .url(NetApi.UPDATE_USER_INFO)
                .postUrl(NetApi.ID, id + "")
                .jsonBody(json)
                .method("PATCH")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}

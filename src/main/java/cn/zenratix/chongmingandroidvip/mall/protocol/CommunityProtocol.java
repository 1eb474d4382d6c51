/*
 * Fetches the pet channel list with a parameterless GET and delivers it to the caller as an
 * ArrayList of ChannelBean.DataBean.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.ChannelBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import java.util.ArrayList;

public class CommunityProtocol extends BaseProtocol {
    //科学养宠爱频道
    public void getPetChannel(HttpResultHandler<ArrayList<ChannelBean.DataBean>> callback) {
        // No query or body is attached; the call is collected into businessCalls and then
        // enqueued.
        mHttpUtils.<ArrayList<ChannelBean.DataBean>>start()
                .url(NetApi.GET_PET_CHANNEL)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }

}

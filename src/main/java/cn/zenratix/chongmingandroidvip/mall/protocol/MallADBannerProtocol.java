/*
 * Requests the mall's banner ads for a channel, optionally narrowed to one ad page, and returns
 * them as a list to the caller's handler through the shared mHttpUtils request chain.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallADBannerBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城Banner广告协议
 */

public class MallADBannerProtocol extends BaseProtocol {

    //获取Banner广告
    public void getMallADBannerData(String channelType, String adPageEnum, HttpResultHandler<List<MallADBannerBean.DataBean>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channelType);

        // adPageEnum is added only when ObjectUtils finds it non-empty, so null or "" omits the
        // key, whereas channel is always put.
        if (ObjectUtils.isNotEmpty(adPageEnum))
            params.put("adPageEnum", adPageEnum);

        mHttpUtils.<List<MallADBannerBean.DataBean>>start()
                .url(NetApi.GET_BANNER_AD)
                .method("GET")
                .queryParam(params)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}

/*
 * Posts an IntegralPostBean, serialized to JSON by XJSONUtils, to the integral-info endpoint and
 * hands the untyped response to the caller's handler.
 */
package cn.zenratix.chongmingandroidvip.mall.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.IntegralPostBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

public class CMIntegralPostProtocol extends BaseProtocol {
    public void getTrialList(IntegralPostBean bean, HttpResultHandler<Object> callback) {
        // The whole bean is serialized, so every field XJSONUtils includes becomes part of the
        // request body.
        String json = XJSONUtils.getJsonString(bean);
        mHttpUtils.<Object>start()
                .url(NetApi.CM_INTEGRAL_INFO)
                .method("POST")
                .jsonBody(json)
                .build()
                .collect(businessCalls)
                .enqueue(callback);
    }
}

/*
 * Sends an IntegralPostBean as a JSON POST to the CM_INTEGRAL_INFO endpoint and hands the reply,
 * untyped, to the caller's handler.
 */
package cn.zenratix.chongmingandroidvip.trial.protocol;

import cn.zenratix.chongmingandroidvip.base.BaseProtocol;
import cn.zenratix.chongmingandroidvip.model.IntegralPostBean;
import cn.zenratix.chongmingandroidvip.network.NetApi;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

public class CMIntegralPostProtocol extends BaseProtocol {
    /**
     * Despite its name this posts rather than lists; the handler is typed Object, so the caller
     * must interpret the parsed reply itself.
     */
    public void getTrialList(IntegralPostBean integralPostBean, HttpResultHandler<Object> handler) {
        String s = XJSONUtils.getJsonString(integralPostBean);
        mHttpUtils.start()
                .url(NetApi.CM_INTEGRAL_INFO)
                .method("POST")
                .jsonBody(s)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }
}

/*
 * Hooks around a request's lifecycle; they are registered on FsClient through
 * Builder.addInterceptor.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 请求拦截器：发送前 before，收到响应 after，出错 error。
 */
public interface FsInterceptor {
    void before(FsRequest request);

    void after(FsRequest request, FsResponse response);

    void error(FsRequest request, Throwable e);
}

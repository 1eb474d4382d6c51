/*
 * Receives the outcome of one FsCall, which is either a response or a failure.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 底层请求回调，在网络线程执行。
 */
public interface FsCallBack {
    void onResponse(FsResponse response);

    void onFailure(Throwable throwable);
}

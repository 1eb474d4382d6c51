/*
 * Describes one low-level request tied to a client and an FsRequest, which can be enqueued,
 * uploaded or cancelled.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 一次底层请求。
 */
public interface FsCall {
    FsClient getFsClient();

    FsRequest getRequest();

    void enqueue(FsCallBack callBack);

    void upload(FsCallBack callBack);

    void cancel();

    boolean isCanceled();
}

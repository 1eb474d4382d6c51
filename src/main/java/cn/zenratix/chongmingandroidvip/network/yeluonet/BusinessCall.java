/*
 * Callback-style call contract: typed upload and enqueue, download into a file, plus cancellation
 * and end-state queries.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import java.io.File;

/**
 * 业务层接口，可自行替换成业务需要的接口
 */
public interface BusinessCall {
    <T> void upload(HttpResultHandler<T> callback);

    <T> void enqueue(HttpResultHandler<T> callback);

    void download(File file, HttpResultHandler<File> callback);

    void cancel();

    boolean isCanceled();

    boolean isEnd();

    FsRequest getRequest();

}

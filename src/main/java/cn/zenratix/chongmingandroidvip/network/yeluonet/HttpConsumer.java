/*
 * Adapts HttpResultHandler to the onSuccess and onFail methods by forwarding success and fail
 * directly to them.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.FsLogUtils;

/**
 * 回调基类：子类实现 onSuccess，失败默认只打日志，子类可覆写并调用 super.onFail。
 */
public abstract class HttpConsumer<T> implements HttpResultHandler<T> {

    @Override
    public void success(T data) {
        onSuccess(data);
    }

    @Override
    public void fail(String code, String message) {
        onFail(code, message);
    }

    public abstract void onSuccess(T data);

    public void onFail(String errorCode, String errorMessage) {
        // Logs through FsLogUtils at error level, so unlike DebugLogUtils it also logs when debug
        // is off.
        FsLogUtils.e("request failed: " + errorCode + " " + errorMessage);
    }
}

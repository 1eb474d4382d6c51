/*
 * Adds start and end hooks around the result callbacks of HttpResultHandler.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 带开始/结束通知的回调：请求发出前 start()，结果回调之后 end()。
 */
public interface HttpResultProgressHandler<T> extends HttpResultHandler<T> {
    void start();

    void end();
}

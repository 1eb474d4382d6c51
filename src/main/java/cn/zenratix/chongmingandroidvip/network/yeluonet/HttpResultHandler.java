/*
 * Final success or failure callback for a business request.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 请求结果回调，在主线程执行。T 为返回体 data 解析后的类型（取自匿名实现的泛型参数）。
 */
public interface HttpResultHandler<T> {
    void success(T data);

    void fail(String code, String message);
}

package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 直接拿到原始返回字符串，不做 json 解析。
 */
public interface HttpResultStringHandler extends HttpResultHandler<String> {
}

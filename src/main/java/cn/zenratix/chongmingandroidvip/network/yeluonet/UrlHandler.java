package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * Resolves a request URL from a host chosen by environment and host key, plus an action path and
 * an optional version.
 */
public interface UrlHandler {
    /**
     * 通过 hostKey, action, version 拼出以 mock host 开头的路径。
     * 如果 version 为 null，则使用该 hostKey 的默认版本号；
     * 如果 hostKey 有占位符，则用版本号替换 URL 中的占位符。
     * 路径的格式为：
     * <b>host/action</b>
     */
    String getMockUrl(String hostKey, String action, String version);

    /**
     * 通过 env, hostKey, action, version 拼出完整的路径。
     * 如果 version 为 null，则使用该 hostKey 的默认版本号；
     * 如果 hostKey 有占位符，则用版本号替换 URL 中的占位符。
     * 路径的格式为：
     * <b>host/action</b>
     */
    String getUrl(String env, String hostKey, String action, String version);

    /**
     * 替换某个环境下已存在的 hostKey 对应的 host。
     */
    void setUrl(String env, String hostKey, String host);
}

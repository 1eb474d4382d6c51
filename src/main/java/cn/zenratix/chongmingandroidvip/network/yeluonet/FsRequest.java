/*
 * Mutable holder for one request's settings and parameter maps, filled by
 * FsHttpUtils.RequestBuilder. By default the method is GET, default parameters are enabled, mock
 * is disabled and enableErrorDialog is null, which means unset. The three maps are final and
 * exposed live. The add methods merge entries with putAll and skip null, and the clear methods
 * empty the maps in place.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 一次请求的全部参数。url 为接口路径，fullUrl 由 RequestUtils.preHandleRequest 拼出。
 */
public class FsRequest {
    private String url;
    private String fullUrl;
    private String method = "GET";
    private String hostKey;
    private String version;
    private String contentType;
    private String jsonBody;
    /**
     * Boxed so that null can mean "not chosen". isEnableErrorDialog reads null as false, while
     * getEnableErrorDialog returns it unchanged.
     */
    private Boolean enableErrorDialog;
    /**
     * Defaults to true, and nothing in this class switches it off.
     */
    private boolean enableDefaultParams = true;
    private boolean enableMock;
    private Type returnType;
    private final Map<String, String> queryParams = new HashMap<>();
    private final Map<String, String> postParams = new HashMap<>();
    private final Map<String, String> header = new HashMap<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public String getVersion() {
        return version;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getJsonBody() {
        return jsonBody;
    }

    public void setJsonBody(String jsonBody) {
        this.jsonBody = jsonBody;
    }

    public Boolean getEnableErrorDialog() {
        return enableErrorDialog;
    }

    public boolean isEnableErrorDialog() {
        // Boolean.TRUE.equals treats null as false without unboxing it, so a null field gives
        // false instead of a NullPointerException.
        return Boolean.TRUE.equals(enableErrorDialog);
    }

    public void setEnableErrorDialog(Boolean enableErrorDialog) {
        this.enableErrorDialog = enableErrorDialog;
    }

    public boolean isEnableDefaultParams() {
        return enableDefaultParams;
    }

    public boolean isEnableMock() {
        return enableMock;
    }

    public Type getReturnType() {
        return returnType;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void addQueryParams(Map<String, String> params) {
        if (params != null) {
            // Later keys overwrite earlier ones: adding {a=1} and then {a=2} leaves a=2.
            queryParams.putAll(params);
        }
    }

    public void clearQueryParams() {
        queryParams.clear();
    }

    public Map<String, String> getPostParams() {
        return postParams;
    }

    public void addPostParams(Map<String, String> params) {
        if (params != null) {
            postParams.putAll(params);
        }
    }

    public void clearPostParams() {
        postParams.clear();
    }

    /**
     * Returns the live map, so edits made through it change this request directly.
     */
    public Map<String, String> getHeader() {
        return header;
    }

    public void addHeader(Map<String, String> params) {
        if (params != null) {
            header.putAll(params);
        }
    }

    public void clearHeader() {
        header.clear();
    }
}

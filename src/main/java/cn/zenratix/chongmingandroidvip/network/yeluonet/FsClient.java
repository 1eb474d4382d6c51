/*
 * Holds network settings built once through Builder. The default host key, environment, json
 * parser, URL handler and interceptor list are fixed at build time. Error listeners and the common
 * query, post and header maps stay mutable, and their getters return the live collections, so
 * callers can change them after building. The executor comes from the static
 * ThreadPoolExecutorUtils rather than from a field of this client. The per-host parameter getters
 * return null, and the error-dialog and mock flags are fixed at true and false.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.FsJsonUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.ThreadPoolExecutorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * 网络客户端配置：环境、域名、json 解析器、拦截器、通用参数与全局错误监听。
 */
public class FsClient {
    private final String mDefaultHostKey;
    private final String mEnv;
    private final FsJsonUtils mFsJsonUtils;
    private final UrlHandler mUrlHandler;
    private final List<FsInterceptor> mInterceptors;
    /**
     * Listeners are appended without a duplicate check, so adding the same listener twice
     * registers it twice.
     */
    private final List<ErrorListener> mErrorListeners = new ArrayList<>();
    private final Map<String, String> mCommonQueryParams = new HashMap<>();
    private final Map<String, String> mCommonPostParams = new HashMap<>();
    private final Map<String, String> mCommonHeaderParams = new HashMap<>();

    private FsClient(Builder builder) {
        mDefaultHostKey = builder.defaultHostKey;
        mEnv = builder.env;
        mFsJsonUtils = builder.jsonUtils;
        mUrlHandler = builder.urlHandler;
        // The Builder's list is assigned by reference, not copied, so a later addInterceptor on
        // the same Builder also changes this client's interceptors.
        mInterceptors = builder.interceptors;
    }

    /**
     * 全局错误监听：返回码不为 200 或网络失败时通知。
     */
    public interface ErrorListener {
        void error(String code, String message, boolean enableErrorDialog);
    }

    /**
     * 同名 key 覆盖旧值（登录后更新 token）。
     */
    public FsClient addDefaultCommonHeaderParams(String key, String value) {
        mCommonHeaderParams.put(key, value);
        return this;
    }

    public FsClient addErrorListeners(ErrorListener listener) {
        mErrorListeners.add(listener);
        return this;
    }

    public List<ErrorListener> getErrorListeners() {
        // Returns the live list, so an iteration made later also sees listeners added after this
        // call.
        return mErrorListeners;
    }

    public List<FsInterceptor> getInterceptors() {
        return mInterceptors;
    }

    public ExecutorService getExecutor() {
        return ThreadPoolExecutorUtils.getThreadPoolExecutor();
    }

    public boolean isDefaultEnableErrorDialog() {
        // Fixed at true, because no Builder option sets it.
        return true;
    }

    public boolean isEnableMock() {
        return false;
    }

    public String getDefaultHostKey() {
        return mDefaultHostKey;
    }

    public String getEnv() {
        return mEnv;
    }

    public UrlHandler getUrlHandler() {
        return mUrlHandler;
    }

    public FsJsonUtils getFsJsonUtils() {
        return mFsJsonUtils;
    }

    public Map<String, String> getDefaultCommonQueryParams() {
        return mCommonQueryParams;
    }

    public Map<String, String> getDefaultCommonPostParams() {
        return mCommonPostParams;
    }

    public Map<String, String> getDefaultCommonHeaderParams() {
        return mCommonHeaderParams;
    }

    /**
     * 没有按 host 区分的通用参数，各 host 都用默认通用参数。
     */
    public Map<String, String> getHostCommonQueryParams(String hostKey) {
        return null;
    }

    public Map<String, String> getHostCommonPostParams(String hostKey) {
        return null;
    }

    public Map<String, String> getHostCommonHeaderParams(String hostKey) {
        return null;
    }

    /**
     * Every setter is optional and build does no validation, so any unset field stays null in the
     * client.
     */
    public static class Builder {
        private String defaultHostKey;
        private String env;
        private FsJsonUtils jsonUtils;
        private UrlHandler urlHandler;
        private final List<FsInterceptor> interceptors = new ArrayList<>();

        public Builder defaultHostKey(String hostKey) {
            defaultHostKey = hostKey;
            return this;
        }

        public Builder env(String env) {
            this.env = env;
            return this;
        }

        public Builder jsonUtil(FsJsonUtils jsonUtils) {
            this.jsonUtils = jsonUtils;
            return this;
        }

        public Builder urlHandler(UrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder addInterceptor(FsInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public FsClient build() {
            return new FsClient(this);
        }
    }
}

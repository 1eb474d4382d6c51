/*
 * Builds requests against one FsClient. RequestBuilder fills an FsRequest. build then substitutes
 * path placeholders, runs RequestUtils.preHandleRequest with the client, and wraps the
 * OkHttpEngine call in a MainThreadCall. Collector registers that call in a list owned by the
 * caller and returns it for enqueueing.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.RequestUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求入口：start().url(..).method(..)...build().collect(calls).enqueue(handler)。
 */
public class FsHttpUtils {
    private final FsClient mFsClient;

    public FsHttpUtils(FsClient fsClient) {
        mFsClient = fsClient;
    }

    public RequestBuilder start() {
        return new RequestBuilder();
    }

    public class RequestBuilder {
        private final FsRequest mRequest = new FsRequest();
        /**
         * Holds placeholder-to-value pairs that are applied only in build, after url has been set.
         */
        private final Map<String, String> mPathParams = new HashMap<>();

        public RequestBuilder url(String url) {
            mRequest.setUrl(url);
            return this;
        }

        public RequestBuilder method(String method) {
            mRequest.setMethod(method);
            return this;
        }

        /**
         * Merges the entries into the request's query map, where a repeated key keeps the latest
         * value and a null map is ignored.
         */
        public RequestBuilder queryParam(Map<String, String> params) {
            mRequest.addQueryParams(params);
            return this;
        }

        public RequestBuilder queryParam(String key, String value) {
            return queryParam(Collections.singletonMap(key, value));
        }

        public RequestBuilder queryParam(String key, int value) {
            return queryParam(key, String.valueOf(value));
        }

        /**
         * 替换 url 中的占位符，如 "{id}"。
         */
        public RequestBuilder postUrl(String placeHolder, String value) {
            // The key is matched literally, so the braces must be included: postUrl("{id}", "7")
            // turns "/item/{id}" into "/item/7".
            mPathParams.put(placeHolder, value);
            return this;
        }

        public RequestBuilder jsonBody(String json) {
            mRequest.setJsonBody(json);
            mRequest.setContentType("application/json");
            return this;
        }

        public RequestBuilder header(String key, String value) {
            mRequest.addHeader(Collections.singletonMap(key, value));
            return this;
        }

        public Collector build() {
            String url = mRequest.getUrl();
            // Every occurrence of each placeholder is replaced. When placeholders were given, url
            // must already be set, because replace is called on it.
            for (Map.Entry<String, String> entry : mPathParams.entrySet()) {
                url = url.replace(entry.getKey(), String.valueOf(entry.getValue()));
            }
            mRequest.setUrl(url);
            // Runs after placeholder substitution, so the client-side preprocessing sees the final
            // path.
            RequestUtils.preHandleRequest(mRequest, mFsClient);
            return new Collector(new MainThreadCall(OkHttpEngine.getInstance().newCall(mRequest, mFsClient)));
        }
    }

    public static class Collector {
        private final BusinessCall mCall;

        Collector(BusinessCall call) {
            mCall = call;
        }

        /**
         * 把请求加入调用方的列表（用于 cancelNet），返回可 enqueue 的请求。
         */
        public BusinessCall collect(List<BusinessCall> calls) {
            // The same BusinessCall instance is stored in the list and returned to the caller.
            calls.add(mCall);
            return mCall;
        }
    }
}

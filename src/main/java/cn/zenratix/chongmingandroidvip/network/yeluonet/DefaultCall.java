/*
 * Runs one FsRequest through OkHttp asynchronously. send builds the URL from the full URL and
 * query params, adds the non-null headers, and attaches a body only for methods that need one:
 * JSON when present, otherwise a multipart form for upload or a URL-encoded form for enqueue.
 * Every interceptor from the FsClient gets before ahead of the call, then after or error, and only
 * then is the caller's FsCallBack invoked. The cancel flag and the current Call are shared with
 * cancel, which may run on another thread.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.RequestUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 用 OkHttp 发送 FsRequest：query 拼在 url 后，通用 header 逐个加上；需要请求体的方法发 json 或表单。
 */
public class DefaultCall implements FsCall {
    private final FsRequest mRequest;
    private final OkHttpClient mOkHttpClient;
    private final FsClient mFsClient;
    /**
     * Volatile because send writes it and cancel may read it from another thread; each send
     * replaces it, so cancel reaches only the most recent call.
     */
    private volatile Call mCall;
    /**
     * Set by cancel and never cleared, so once set, any later send on this object cancels its call
     * at once.
     */
    private volatile boolean mCanceled;

    public DefaultCall(FsRequest request, OkHttpClient okHttpClient, FsClient fsClient) {
        mRequest = request;
        mOkHttpClient = okHttpClient;
        mFsClient = fsClient;
    }

    @Override
    public FsClient getFsClient() {
        return mFsClient;
    }

    @Override
    public FsRequest getRequest() {
        return mRequest;
    }

    @Override
    public void enqueue(FsCallBack callBack) {
        send(false, callBack);
    }

    @Override
    public void upload(FsCallBack callBack) {
        send(true, callBack);
    }

    /**
     * Both public entry points come here; multipart matters only when there is no JSON body.
     */
    private void send(boolean multipart, final FsCallBack callBack) {
        Request.Builder builder = new Request.Builder()
                .url(RequestUtils.getUrlWithParams(mRequest.getFullUrl(), mRequest.getQueryParams()));
        // OkHttp's header rejects null values, so entries with a null value are skipped instead of
        // failing the build.
        for (Map.Entry<String, String> entry : mRequest.getHeader().entrySet()) {
            if (entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        String method = mRequest.getMethod();
        // OkHttp throws if a GET carries a body or a POST lacks one, so the body is passed only
        // when isNeedBody says the method needs it.
        builder.method(method, RequestUtils.isNeedBody(method) ? body(multipart) : null);
        // Interceptors see the request after the URL, headers and body have already been read from
        // it.
        for (FsInterceptor interceptor : mFsClient.getInterceptors()) {
            interceptor.before(mRequest);
        }
        mCall = mOkHttpClient.newCall(builder.build());
        // Covers a cancel that came in before mCall existed; the flag is read after mCall is
        // assigned, so either this check or cancel itself stops the call.
        if (mCanceled) {
            mCall.cancel();
        }
        // OkHttp runs these callbacks on its own worker thread, not the Android main thread, so
        // the FsCallBack must switch threads before touching views.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                for (FsInterceptor interceptor : mFsClient.getInterceptors()) {
                    interceptor.error(mRequest, e);
                }
                callBack.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                FsResponse fsResponse = new FsResponse(response);
                for (FsInterceptor interceptor : mFsClient.getInterceptors()) {
                    interceptor.after(mRequest, fsResponse);
                }
                callBack.onResponse(fsResponse);
            }
        });
    }

    /**
     * A non-null JSON body wins over post params even for upload; for example, a request with both
     * sends only the JSON.
     */
    private RequestBody body(boolean multipart) {
        if (mRequest.getJsonBody() != null) {
            return RequestBody.create(mRequest.getJsonBody(), MediaType.parse("application/json; charset=utf-8"));
        }
        if (multipart) {
            MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : mRequest.getPostParams().entrySet()) {
                // Every part is a plain string field; OkHttp's builders reject null names or
                // values, so post params must not hold nulls.
                parts.addFormDataPart(entry.getKey(), entry.getValue());
            }
            return parts.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : mRequest.getPostParams().entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        // With no post params this is an empty form body, which still meets OkHttp's requirement
        // that POST carries a body.
        return form.build();
    }

    @Override
    public void cancel() {
        // The flag is set before the Call is checked, so a send still building its request will
        // see it and cancel.
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        // Reports only the local flag, so it stays true even if the call had already finished
        // before cancel.
        return mCanceled;
    }
}

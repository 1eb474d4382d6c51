/*
 * Thin wrapper over an OkHttp ResponseBody that exposes its source, byte stream, text and content
 * type.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * 包装 OkHttp 的响应体。getString 读取与 source() 同一个流，拦截器先缓冲也不影响。
 */
public class FsResponse {
    private final ResponseBody mBody;

    public FsResponse(Response response) {
        mBody = response.body();
    }

    public BufferedSource source() {
        return mBody.source();
    }

    public String getContentType() {
        MediaType type = mBody.contentType();
        // A body without a media type gives an empty string rather than null.
        return type == null ? "" : type.toString();
    }

    public InputStream byteStream() {
        return mBody.byteStream();
    }

    public String getString() throws IOException {
        // OkHttp's string() reads the whole body into memory before returning.
        return mBody.string();
    }
}

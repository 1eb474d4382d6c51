/*
 * Records a start time for each request in before(), and when the request finishes or fails,
 * builds one log block. The block holds the elapsed time, content type, method, the URL with its
 * query parameters, the form and JSON body parameters, and then the response body or stack trace.
 * Start times live in a synchronized map keyed by object identity, so concurrent requests and
 * equal but distinct request objects each get their own entry. after() reads and formats the body
 * only in debug mode and otherwise just drops the start time, while error() builds the block every
 * time.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.FsLogUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.NetworkStringUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.RequestUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each request with its elapsed time and response, keeping each request's start time
 * between before() and after().
 */
public class LogInterceptor implements FsInterceptor {
    /**
     * Entries are removed either by getRequestInfo when a log block is built or by after() when
     * not in debug mode.
     */
    private final Map<FsRequest, Long> mStartTimes = Collections.synchronizedMap(new IdentityHashMap<FsRequest, Long>());
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_JSON = "json";

    @Override
    public void before(FsRequest request) {
        mStartTimes.put(request, System.currentTimeMillis());
    }

    @Override
    public void after(FsRequest request, FsResponse response) {
        // Outside debug mode the body is never read, so only the start-time entry has to be
        // cleared.
        if (!FsNetUtils.isDebug()) {
            mStartTimes.remove(request);
            return;
        }
        String result;
        try {
            // A failure to read the body is not propagated; the exception message becomes the
            // logged result instead.
            result = getResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
            result = e.getMessage();
        }
        printHttpCmd(request, result, false);
    }

    @Override
    public void error(FsRequest request, Throwable e) {
        printHttpCmd(request, NetworkStringUtils.getStackTrace(e), true);
    }


    private String getResponse(FsResponse response) throws IOException {
        BufferedSource source = response.source();
        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer, and reading a
        // clone of that buffer leaves the original bytes unread for whatever consumes the response
        // afterwards.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        // The platform default charset is used, not any charset named in the content type.
        Charset charset = Charset.defaultCharset();

        String contentType = response.getContentType();

        // Only bodies whose content type contains "json" or "text", or is empty, are formatted,
        // and any other type is logged as an empty string. The contains checks run before the
        // emptiness check, so contentType must not be null here.
        if (contentType.contains(TYPE_JSON) || contentType.contains(TYPE_TEXT) || NetworkStringUtils.isEmpty(contentType)) {
            return NetworkStringUtils.formatJson(buffer.clone().readString(charset));
        }
        return "";
    }

    private void printHttpCmd(FsRequest request, String result, boolean isError) {
        StringBuilder resultLog = new StringBuilder("\n");
        resultLog.append(getRequestInfo(request));
        resultLog.append("---------------------Response------------------------\n");
        resultLog.append(result);
        // Failures go to the error level and normal responses to the debug level.
        if (isError) {
            FsLogUtils.e(resultLog.toString());
        } else {
            FsLogUtils.d(resultLog.toString());
        }
    }

    private String getRequestInfo(FsRequest request) {

        // remove both reads and clears the start time. When none was recorded, for example for an
        // error() whose before() never ran, the elapsed time shows as 0 ms.
        Long startTime = mStartTimes.remove(request);
        long elapsed = startTime == null ? 0 : System.currentTimeMillis() - startTime;
        String timeInfo = "Time: " + elapsed + " ms \n"

                //添加请求类型
                +" contentType: "+request.getContentType();
        StringBuilder httpCmd = new StringBuilder(timeInfo + "\n--------------------URL--------" + request.getMethod() + "-----------------\n");
        StringBuilder params = new StringBuilder();
        //添加QueryParams到 Params
        if (request.getQueryParams().size() > 0) {
            params.append("---------------------Url Params------------------------\n");
        }
        for (Map.Entry<String, String> entry : request.getQueryParams().entrySet()) {
            params.append(entry.getKey());
            params.append(" : ");
            params.append(entry.getValue());
            params.append("\n");
        }
        if (request.getPostParams().size() > 0) {
            params.append("---------------------Params----------------------------\n");
        }
        if (ObjectUtils.isNotEmpty(request.getJsonBody())){
            params.append("---------------------JsonBody----------------------------\n");
            params.append(request.getJsonBody());
            params.append("\n");
        }
        StringBuilder cmd = new StringBuilder("'");
        for (Map.Entry<String, String> entry : request.getPostParams().entrySet()) {
            params.append(entry.getKey());
            params.append(" : ");
            // Post values pass through formatJson, so JSON-valued parameters are pretty-printed in
            // the log.
            params.append(NetworkStringUtils.formatJson(entry.getValue()));
            params.append("\n");
            cmd.append(entry.getKey());
            cmd.append("=");
            cmd.append(entry.getValue());
            cmd.append("&");
        }
        if (ObjectUtils.isNotEmpty(request.getJsonBody())) {
            cmd.append(request.getJsonBody());
        }
        // With entries a=1 and b=2 the builder holds 'a=1&b=2&, and the trailing & is replaced by
        // a closing quote, giving 'a=1&b=2'. With no entries and no JSON body only the opening
        // quote is left, and it is deleted, leaving an empty builder.
        if (cmd.length() != 1) {
            cmd.deleteCharAt(cmd.length() - 1).append("'");
        } else {
            cmd.deleteCharAt(cmd.length() - 1);
        }
        // The URL line is rebuilt from the full URL plus the query parameters through RequestUtils
        // and wrapped in double quotes.
        httpCmd.append(" \"").append(RequestUtils.getUrlWithParams(request.getFullUrl(), request.getQueryParams())).append("\"");
        httpCmd.append("\n");
        httpCmd.append(params.toString());
        return httpCmd.toString();
    }
}

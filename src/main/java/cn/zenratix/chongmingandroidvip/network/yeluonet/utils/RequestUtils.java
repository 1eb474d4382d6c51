/*
 * Fills in an FsRequest from FsClient-wide settings and builds URL query strings. preHandleRequest
 * defaults the error-dialog flag, the content type and the host key, then rebuilds the query, post
 * and header maps with common entries first and the request's own entries after them. It then
 * resolves the full URL from a mock URL, a preset full URL or the client's URL handler.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import cn.zenratix.chongmingandroidvip.network.yeluonet.FsClient;
import cn.zenratix.chongmingandroidvip.network.yeluonet.FsRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RequestUtils {

    /**
     * 准备请求 request 把全局配置赋予 request ，构成最终的 request
     */
    public static FsRequest preHandleRequest(FsRequest request, FsClient fsClient) {
        // Mutates and returns the same request object. Each default is applied only where the
        // request left the field null, so explicit request values are kept.
        if (request.getEnableErrorDialog() == null) {
            request.setEnableErrorDialog(fsClient.isDefaultEnableErrorDialog());
        }
        if (request.getContentType() == null) {
            request.setContentType("application/x-www-form-urlencoded");
        }

        // The host key is settled first because every later lookup is keyed on it. With neither a
        // request key nor a client default, the call fails with IllegalArgumentException.
        if (request.getHostKey() == null) {
            if (fsClient.getDefaultHostKey() != null) {
                request.setHostKey(fsClient.getDefaultHostKey());
            } else {
                throw new IllegalArgumentException(
                        "Please set a default hostKey in FsClient or a hostKey in FsRequest!");
            }
        }

        Map<String, String> hostCommonQueryParams = fsClient.getHostCommonQueryParams(request.getHostKey());
        // The request's own entries are copied out before clearing, so they can be re-added after
        // the common ones.
        Map<String, String> requestQueryParams = new HashMap<>(request.getQueryParams());
        request.clearQueryParams();
        // Common entries come from the host map when it has any, and otherwise from the client
        // default map, and only when default params are enabled. For example, an empty host map
        // with defaults on gives the client defaults; with defaults off only the request's own
        // entries remain.
        if ((hostCommonQueryParams == null || hostCommonQueryParams.size() == 0) && request.isEnableDefaultParams()) {
            request.addQueryParams(fsClient.getDefaultCommonQueryParams());
        } else if (hostCommonQueryParams != null && hostCommonQueryParams.size() != 0 && request.isEnableDefaultParams()) {
            request.addQueryParams(hostCommonQueryParams);
        }
        request.addQueryParams(requestQueryParams);

        // Post params are merged only for form-encoded or multipart bodies. Here the common map is
        // added whatever the default-params flag says.
        if (request.getContentType().equals("application/x-www-form-urlencoded")
                || request.getContentType().equals("multipart/form-data")) {
            Map<String, String> hostCommonPostParams = fsClient.getHostCommonPostParams(request.getHostKey());
            Map<String, String> postParams = new HashMap<>(request.getPostParams());
            request.clearPostParams();
            if (hostCommonPostParams == null || hostCommonPostParams.size() == 0) {
                request.addPostParams(fsClient.getDefaultCommonPostParams());
            } else {
                request.addPostParams(hostCommonPostParams);
            }
            request.addPostParams(postParams);
        }

        // Headers follow the same host-first, client-default-fallback rule as query params, gated
        // by the default-params flag.
        Map<String, String> hostCommonHeaderParams = fsClient.getHostCommonHeaderParams(request.getHostKey());
        Map<String, String> headerParams = new HashMap<>(request.getHeader());
        request.clearHeader();
        if ((hostCommonHeaderParams == null || hostCommonHeaderParams.size() == 0) && request.isEnableDefaultParams()) {
            request.addHeader(fsClient.getDefaultCommonHeaderParams());
        } else if (hostCommonHeaderParams != null && hostCommonHeaderParams.size() != 0 && request.isEnableDefaultParams()) {
            request.addHeader(hostCommonHeaderParams);
        }
        request.addHeader(headerParams);

        String fullUrl;
        // Mock URLs are used only when both the request and the client enable mock. They are built
        // from the relative url, the host key and the version, so that url must be non-empty.
        if (request.isEnableMock() && fsClient.isEnableMock()) {
            if (NetworkStringUtils.isEmpty(request.getUrl())) {
                throw new IllegalArgumentException(
                        "the url(not full url) could not be empty when the mock is on");
            }
            fullUrl = fsClient
                    .getUrlHandler()
                    .getMockUrl(request.getHostKey(), request.getUrl(), request.getVersion());
        } else {
            if (!NetworkStringUtils.isEmpty(request.getFullUrl())) {
                fullUrl = request.getFullUrl();
            } else {
                fullUrl = getUrl(fsClient, request);
            }

        }

        request.setFullUrl(fullUrl);
        return request;
    }

    /**
     * 获取真正的请求地址
     */
    static String getUrl(FsClient fsClient, FsRequest fsRequest) {
        // A non-null full URL short-circuits the build. The host-key check guards callers that
        // reach this method without preHandleRequest.
        if (fsRequest.getFullUrl() != null) {
            return fsRequest.getFullUrl();
        }
        if (fsRequest.getHostKey() == null) {
            throw new IllegalArgumentException("Please set a default hostKey in FsClient or a hostKey in FsRequest!");
        }
        return fsClient.getUrlHandler().getUrl(fsClient.getEnv(), fsRequest.getHostKey(), fsRequest.getUrl(), fsRequest.getVersion());
    }

    /**
     * 把参数 map 依次拼接到 url 之后，若 url 中已有？，则用 & 连接，所以先判断
     */
    public static String getUrlWithParams(String url, Map<String, String> params) {
        // A null or empty map returns the url unchanged, with no separator added.
        if (params == null || params.size() == 0) {
            return url;
        }

        StringBuilder urlBuilder = new StringBuilder(url);

        // Uses & when the url already has a query, so "a?x=1" with {k: "v w"} becomes
        // "a?x=1&k=v+w". Values are UTF-8 form-encoded, keys are appended as given, and entries
        // follow the map's iteration order.
        if (url.contains("?")) {
            urlBuilder.append("&");
        } else {
            urlBuilder.append("?");
        }

        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.append(entry.getKey())
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"))
                        .append("&");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //删除最后一个"&"
        urlBuilder.deleteCharAt(urlBuilder.length() - 1);
        return urlBuilder.toString();
    }

    /**
     * Matches six method names exactly and case-sensitively. GET, HEAD or a lowercase "post"
     * return false.
     */
    public static boolean isNeedBody(String requestMethod) {
        return requestMethod.equals("DELETE")
                || requestMethod.equals("POST")
                || requestMethod.equals("PUT")
                || requestMethod.equals("PATCH")
                || requestMethod.equals("PROPPATCH")
                || requestMethod.equals("REPORT");
    }
}

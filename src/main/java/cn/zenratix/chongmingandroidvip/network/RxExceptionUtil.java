/*
 * Turns a network or parsing error into a message for the user: timeout, connection or unknown
 * host, HTTP status, JSON parse failure, and otherwise a generic unknown error.
 */
package cn.zenratix.chongmingandroidvip.network;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把 Retrofit/RxJava 的异常转成给用户看的提示。
 */
public class RxExceptionUtil {
    /**
     * Checks run in order and the first match wins; for example, a Retrofit HttpException with
     * status 404 gives the network error message with 404 in the brackets, while null or any other
     * type falls through to the unknown error text.
     */
    public static String exceptionHandler(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请检查您的网络状态";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接异常，请检查您的网络状态";
        } else if (e instanceof HttpException) {
            return "网络异常(" + ((HttpException) e).code() + ")，请稍后重试";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}

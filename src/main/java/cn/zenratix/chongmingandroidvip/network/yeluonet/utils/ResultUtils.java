/*
 * Turns a raw FsResponse into callbacks on an HttpResultHandler. Stream handlers get the byte
 * stream directly and string handlers get the body string posted. Other handlers get the JSON
 * parsed into an HttpResult, typed by the request's return type or by the handler's generic
 * signature. Code 200 posts success. Any other code, and failures passed to handleFailInfo, post a
 * failure that first reaches the client's error listeners. Each posted success or failure also
 * ends a progress handler.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import android.os.Handler;

import cn.zenratix.chongmingandroidvip.network.yeluonet.FsClient;
import cn.zenratix.chongmingandroidvip.network.yeluonet.FsRequest;
import cn.zenratix.chongmingandroidvip.network.yeluonet.FsResponse;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResult;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultInputStreamHandler;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultProgressHandler;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultStringHandler;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ResultUtils {

    /**
     * Code reported for failures that carry no server code, such as the network errors passed to
     * handleFailInfo.
     */
    private static final String NET_ERROR = "NET_ERROR";

    public static <T> void handResult(final FsResponse response, FsRequest request, final FsClient fsClient, final HttpResultHandler<T> httpResultHandler, Handler handler) throws IOException {
        // Stream handlers get success on the calling thread rather than through the Handler, and
        // they skip both JSON parsing and the progress end call.
        if (httpResultHandler instanceof HttpResultInputStreamHandler) {
            ((HttpResultInputStreamHandler) httpResultHandler).success(response.byteStream());
            return;
        } else if (httpResultHandler instanceof HttpResultStringHandler) {
            mainThreadNotifySuccess(response.getString(), (HttpResultStringHandler) httpResultHandler, handler);
            return;
        }

        // An explicit return type on the request takes priority over reflection on the handler's
        // type argument.
        Type returnType = request.getReturnType();
        if (returnType == null) {
            returnType = getGenericType(httpResultHandler);
        }

        String responseString = response.getString();
        boolean enableErrorDialog;
        // A null request flag means unset, so the client default applies.
        if (request.getEnableErrorDialog() == null) {
            enableErrorDialog = fsClient.isDefaultEnableErrorDialog();
        } else {
            enableErrorDialog = request.isEnableErrorDialog();
        }

        handleJsonResult(responseString, fsClient.getFsJsonUtils(), httpResultHandler, enableErrorDialog, fsClient.getErrorListeners(), returnType, handler);
    }

    public static <T> void mainThreadNotifySuccess(T data, HttpResultHandler<T> httpResultHandler, Handler handler) {
        // Runs on the Handler's thread, calling success first and then the progress handler's end.
        handler.post(() -> {
            httpResultHandler.success(data);
            callProgressListener(httpResultHandler, false);
        });
    }

    public static void mainThreadNotifyFail(String code, String message, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, HttpResultHandler httpResultHandler, Handler handler) {
        // Error listeners are notified before the handler's own fail callback, and then progress
        // ends.
        handler.post(() -> {
            notifyError(code, message, enableErrorDialog, errorListeners);
            httpResultHandler.fail(code, message);
            callProgressListener(httpResultHandler, false);
        });
    }

    /**
     * 根据匿名内部类得到泛型类型
     *
     * @param object 传入匿名内部类
     * @return 泛型类型
     */
    public static Type getGenericType(Object object) {
        // For an anonymous new HttpResultHandler<List<Foo>>() {}, the first generic interface is
        // parameterised, so List<Foo> is returned. With no interfaces, the superclass's first type
        // argument is used instead. A raw interface or superclass yields null, and only the first
        // interface and first type argument are read.
        Type[] type = object.getClass().getGenericInterfaces();
        if (type.length == 0) {
            Type genericSuperclass = object.getClass().getGenericSuperclass();
            if (genericSuperclass instanceof Class) {
                return null;
            }
            Type[] typeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            return typeArguments[0];
        }

        if (type[0] instanceof Class) {
            return null;
        } else {
            //返回表示此类型实际类型参数的Type对象的数组
            Type[] genericType = ((ParameterizedType) type[0]).getActualTypeArguments();
            return genericType[0];
        }

    }

    public static <T> void handleJsonResult(String responseString, FsJsonUtils parseUtils, HttpResultHandler<T> httpResultHandler, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, Type genericType, Handler handler) {
        HttpResult<T> httpResult = parseUtils.getResult(responseString, genericType);
        handleSuccessInfo(httpResult, httpResultHandler, enableErrorDialog, errorListeners, handler);
    }

    private static <T> void handleSuccessInfo(HttpResult<T> httpResult, HttpResultHandler<T> httpResultHandler, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, Handler handler) {
        // Only code 200 counts as success. Any other code is passed on as its decimal string,
        // together with the server message.
        if (httpResult.getCode() == 200) {
            try {
                mainThreadNotifySuccess(httpResult.getData(), httpResultHandler, handler);
            } catch (ClassCastException e) {
                e.printStackTrace();
                mainThreadNotifyFail(NET_ERROR, e.toString(), enableErrorDialog, errorListeners, httpResultHandler, handler);
            }
        } else {
            mainThreadNotifyFail(String.valueOf(httpResult.getCode()), httpResult.getMessage(), enableErrorDialog, errorListeners, httpResultHandler, handler);
        }
    }

    private static void notifyError(String code, String message, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners) {
        // A null list means there are no listeners. Each listener gets the code, the message and
        // the dialog flag.
        if (errorListeners == null) {
            return;
        }
        for (FsClient.ErrorListener errorListener : errorListeners) {
            errorListener.error(code, message, enableErrorDialog);
        }
    }

    public static <T> void handleFailInfo(String message, HttpResultHandler<T> httpResultHandler, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, Handler handler) {
        // Used for failures with no parsed result, so the code is NET_ERROR.
        ResultUtils.mainThreadNotifyFail(NET_ERROR, message, enableErrorDialog, errorListeners, httpResultHandler, handler);
    }

    public static void callProgressListener(HttpResultHandler httpResultHandler, boolean isStart) {
        // Handlers without progress support are ignored. Passing true calls start and false calls
        // end.
        if (!(httpResultHandler instanceof HttpResultProgressHandler)) {
            return;
        }
        if (isStart) {
            ((HttpResultProgressHandler) httpResultHandler).start();
        } else {
            ((HttpResultProgressHandler) httpResultHandler).end();
        }
    }
}

/*
 * Connects page scripts to native handlers. A call arrives on the JS interface thread, is posted
 * to the main thread, checked against pageHost, then handed to the named or default handler; the
 * handler's reply is quoted into a script and evaluated in the page.
 */
package cn.zenratix.jslibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 带 JS 桥的 WebView。
 * 页面调用原生：window.jsBridge.callHandler(handlerName, data, callbackId)，callbackId 可为空（不要回复）；
 * 原生回复页面：执行 window.jsBridgeCallback(callbackId, responseData)。
 * 没有注册该名字的 handler 时交给默认 handler。
 * 只有与 loadUrl 打开的页面同一主机的页面能调用 handler；从页面链接跳到的其他网站不能。
 */
public class BridgeWebView extends WebView {

    public static final String JS_INTERFACE = "jsBridge";
    public static final String JS_CALLBACK = "window.jsBridgeCallback";

    /**
     * Registering a name again replaces its earlier handler.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;
    /**
     * Main-thread queue for dispatching calls and evaluating replies, since WebView must be used
     * from the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Host of the last loadUrl that had one; while it is null every call is dropped.
     */
    private String pageHost;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsBridge(), JS_INTERFACE);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    @Override
    public void loadUrl(String url) {
        String host = Uri.parse(url).getHost();
        // Hostless URLs such as javascript: keep the previous pageHost.
        if (host != null) {
            pageHost = host;
        }
        super.loadUrl(url);
    }

    /**
     * 页面经 window.jsBridge 调入；JS 线程上收到，交给主线程的 handler
     */
    public class JsBridge {

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                // Checked when the post runs, against the page shown then; a null getUrl becomes
                // "null", which has no host and so never matches.
                if (pageHost == null || !pageHost.equals(Uri.parse(String.valueOf(getUrl())).getHost())) {
                    return;
                }
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler != null) {
                    handler.handler(data, response -> reply(callbackId, response));
                }
            });
        }
    }

    private void reply(String callbackId, String response) {
        if (callbackId == null || callbackId.isEmpty()) {
            return;
        }
        // quote makes JS string literals: id 7 and response ok give
        // window.jsBridgeCallback("7","ok").
        String script = JS_CALLBACK + "(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ")";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }
}

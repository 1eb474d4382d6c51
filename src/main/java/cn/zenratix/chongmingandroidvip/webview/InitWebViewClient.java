/*
 * Routes links the page opens: the activity's customOverrideUrl decides first, then non-http URLs
 * go to startAlipayActivity, and the rest load in the WebView.
 */
package cn.zenratix.chongmingandroidvip.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zenratix.jslibrary.BridgeWebView;

/**
 * 处理页面内链接的跳转：chongming:// 打开 App 内页面，intent:、alipays: 等非网页链接交给系统，网页链接照常加载
 */
public class InitWebViewClient extends WebViewClient {

    private final CMWebViewActivity activity;

    public InitWebViewClient(CMWebViewActivity activity, BridgeWebView webView) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.customOverrideUrl(url)) {
            return true;
        }
        // https also starts with http, so it loads normally too.
        if (!url.startsWith("http")) {
            activity.startAlipayActivity(url);
            return true;
        }
        return false;
    }
}

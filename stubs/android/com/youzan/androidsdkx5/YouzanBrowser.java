// Stand-in for the YouZan SDK's X5 browser (com.youzan.androidsdkx5.YouzanBrowser): a Tencent X5
// WebView that loads the shop page it is given, puts a signed-in session on it (sync) and hands
// the page's messages to the subscribed events. Pages post them through the JS object
// YouzanJsBridge: postMessage(kind, json). File inputs go to the subscribed AbsChooserEvent.
package com.youzan.androidsdkx5;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.Event;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {

    private static final int REQUEST_CODE_FILE = 0x1f01;

    private final Map<String, Event> events = new HashMap<>();
    private ValueCallback<Uri[]> pendingFiles;
    private String pageUrl;

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "YouzanJsBridge");
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Event chooser = events.get("fileChooser");
                if (!(chooser instanceof AbsChooserEvent)) return false;
                pendingFiles = callback;
                try {
                    ((AbsChooserEvent) chooser).call(getContext(), params.createIntent(), REQUEST_CODE_FILE);
                } catch (ActivityNotFoundException e) {
                    receiveFile(REQUEST_CODE_FILE, null);
                }
                return true;
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) pageUrl = url;
        super.loadUrl(url);
    }

    /** Takes the page's messages of event.subscribe()'s kind (a later event of a kind replaces the earlier). */
    public void subscribe(Event event) {
        events.put(event.subscribe(), event);
    }

    /** Puts the signed-in session on the page as its cookie and loads the page again. */
    public void sync(YouzanToken token) {
        if (pageUrl == null || token == null) return;
        CookieManager.getInstance().setCookie(pageUrl, token.getCookieKey() + "=" + token.getCookieValue());
        reload();
    }

    /** Hands the chooser's result (data may be null: nothing chosen) to the page's file input. */
    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE || pendingFiles == null) return;
        pendingFiles.onReceiveValue(data == null ? null : WebChromeClient.FileChooserParams.parseResult(android.app.Activity.RESULT_OK, data));
        pendingFiles = null;
    }

    private class Bridge {
        @JavascriptInterface
        public void postMessage(String kind, String data) {
            post(() -> {
                Event event = events.get(kind);
                if (event != null) event.call(getContext(), data);
            });
        }
    }
}

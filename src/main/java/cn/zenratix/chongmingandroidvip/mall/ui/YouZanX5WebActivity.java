/*
 * Shows a Youzan store page in a YouzanBrowser and turns some in-page links into native screens:
 * product links open product detail, and a finished payment opens order detail. After loading the
 * "url" extra, it logs the stored user id into the Youzan SDK and syncs the token into the
 * browser. Each finished page saves the cookie and hides the footer. The hooks need yzWebView and
 * title from setupContentView before setupView and loadData run.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;
import com.youzan.androidsdkx5.YouzanBrowser;

public class YouZanX5WebActivity extends BaseSwipeBackActivity {

    private TextView title;
    private YouzanBrowser yzWebView;

    private String loadUrl;
    private int mUserId;


    @Override
    protected void initEnv() {
        super.initEnv();
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        // loadUrl stays the starting address, and onPageFinished reads cookies for it rather than
        // for the page that just finished.
        loadUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void setupContentView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_youzan_x5_web);
        yzWebView = findViewById(R.id.youzan_browser);
        title = findViewById(R.id.web_view_title);
        findViewById(R.id.web_view_back).setOnClickListener((v)-> finish());
    }

    @Override
    protected void setupView() {

        yzWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                String goodsId = "";
                // Example: "…?alias=abc123&sku=1" becomes "abc123&sku=1" once the prefix is
                // dropped, then "abc123" after the cut at "&". A URL that also contains
                // "type=goods" skips this branch.
                if (s.contains("alias=") && !s.contains("type=goods")) {
                    goodsId = s.substring(s.indexOf("alias=")).replace("alias=", "");
                    if (goodsId.contains("&")) {
                        goodsId = goodsId.substring(0 ,goodsId.indexOf("&"));
                    }
                }else if (s.contains("wscgoods/detail/")){
                    // Keeps everything after "wscgoods/detail/" up to any "?" that starts a query.
                    goodsId = s.substring(s.indexOf("wscgoods/detail/")).replace("wscgoods/detail/", "");
                    if (goodsId.contains("?")) {
                        goodsId = goodsId.substring(0, goodsId.indexOf("?"));
                    }
                }else if (s.contains("/wsctrade/order/payresult")){
                    String firstSegment = s.split("&")[0];
                    if (firstSegment.contains("request_no=")) {
                        goodsId = firstSegment.substring(firstSegment.indexOf("request_no=") + "request_no=".length());
                    }
                }
                // A non-empty id under 20 characters with no "&" opens natively under "alias", and
                // returning true cancels the web load; a payment request_no is passed the same
                // way. An empty id, or one of 20 or more characters, falls through to normal
                // loading.
                if (!"".equals(goodsId) && !goodsId.contains("&") && goodsId.length() < 20) {
                    //跳转商品详情
                    CMIntentBuilder
                            .builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("alias", goodsId)
                            .start();
                    return true;
                }else
                return super.shouldOverrideUrlLoading(webView,s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // A null cookie leaves the previous "yz_cookie" in "cm_file_common" untouched.
                String cookie = CookieManager.getInstance().getCookie(loadUrl);
                if (cookie != null){
                    SPUtils.getInstance("cm_file_common").put("yz_cookie", cookie);
                }
                super.onPageFinished(webView, s);
                hideBottom();
            }
        });
        // Types 1 to 3 pick a title; 0, which is the default for a missing extra, or any other
        // value keeps the layout's title.
        int url_type = getIntent().getIntExtra("url_type", 0);
        switch (url_type){
            case 1:
                title.setText(getResources().getString(R.string.confirm_order));
                break;
            case 2:
                title.setText(getResources().getString(R.string.customer_service_online));
                break;
            case 3:
                title.setText(getResources().getString(R.string.edit_refund_product_express));
                break;
        }

    }

    @Override
    protected void loadData() {
        //webview配置
        yzWebView.loadUrl(loadUrl);
        yzWebView.subscribe(new AbsCheckAuthMobileEvent() {
        });
        // The user id goes in as its decimal string, so an unset id logs in as "0"; the other four
        // arguments are empty. A failed login is ignored.
        YouzanSDK.yzlogin(String.valueOf(mUserId), "", "", "", "", new YzLoginCallback() {
            @Override
            public void onSuccess(YouzanToken youzanToken) {
                // Posting to the browser's queue makes sync run on the UI thread, whichever thread
                // delivers onSuccess.
                yzWebView.post(() -> yzWebView.sync(youzanToken));
            }
            @Override
            public void onFail(String s) {
            }
        });

        yzWebView.subscribe(new AbsCheckAuthMobileEvent() {

        });

        yzWebView.subscribe(new AbsPaymentFinishedEvent() {
            /**
             * 支付成功后的回调
             *
             * @param context
             * @param tradePayFinishedModel
             */
            @Override
            public void call(Context context, TradePayFinishedModel tradePayFinishedModel) {
                // The order detail opens 300 ms after the callback, keyed by the trade's tid, and
                // this screen then closes.
                new Handler().postDelayed(() -> {
                    CMIntentBuilder
                            .builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                            .put("tid", tradePayFinishedModel.getTid())
                            .start();
                    finish();
                }, 300);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing is skipped while yzWebView is unset; otherwise the chooser handler is
        // subscribed on every resume.
        if (ObjectUtils.isEmpty(yzWebView)) return;
        yzWebView.subscribe(new AbsChooserEvent() {
            /*
             * 打开一个选择面板（图片选择，拍照），选择结果在onActivityResult中交回webview
             * intent 图片/照相处理的intent
             * requestCode 选择类型code
             */
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                // requestCode comes from the browser and comes back in onActivityResult, where
                // receiveFile uses it to match the result.
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //将onActivityResult返回返回给webview
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the browser; a cancelled pick is not forwarded.
        if (resultCode == RESULT_OK) {
            yzWebView.receiveFile(requestCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void hideBottom() {
        // The javascript: URL defines and calls setTop, which hides only the first element with
        // class common-footer-components.
        String javascript = "javascript:function setTop(){" +
                "document.querySelector('.common-footer-components').style.display=\"none\";" +
                "}setTop();";
        yzWebView.loadUrl(javascript);
    }
}

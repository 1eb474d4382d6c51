/*
 * Tests the simple web activity and its bridge. open starts it with a url and isShow. call invokes
 * a named handler on the Java object registered as jsBridge, as page script would, then idles the
 * looper. login signs in through the real login screen with the SMS code read from backend state,
 * so token-dependent handlers find a stored token. Tests cover the toolbar, going back through
 * history, the full-screen time-limited page, answers returned via window.jsBridgeCallback, the
 * timed browse-points task, and custom-scheme links mapped to screens.
 */
package cn.zenratix.chongmingandroidvip.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.jslibrary.BridgeWebView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page: opening, its calls into the app through the bridge, the points task, chongming:// and chongmingvip:// links. */
public class WebPageTest extends AppTest {
    private static final String URL = "https://m.site.example/activity/1";

    private Activity open(String url) {
        return start(new Intent().setClassName(app, IntentConstant.ACTIVITY_WEB_SIMPLE).putExtra("url", url).putExtra("isShow", true));
    }

    private static BridgeWebView web(Activity page) {
        return page.findViewById(R.id.web_view);
    }

    /** The page calls window.jsBridge.callHandler(name, data, callbackId). */
    private static void call(Activity page, String handler, String data, String callbackId) {
        ((BridgeWebView.JsBridge) shadowOf(web(page)).getJavascriptInterface("jsBridge")).callHandler(handler, data, callbackId);
        // Idling lets handler work posted to the main looper land, so toasts, intents and
        // finishing are visible to the next check.
        idle();
    }

    private void login() {
        Activity login = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_LOGIN));
        ((EditText) login.findViewById(R.id.edt_input_phone)).setText("13800138000");
        login.findViewById(R.id.tvGetCode).performClick();
        // The code button disables itself once the request succeeds, so the code row exists in
        // backend state by then.
        waitFor(() -> !login.findViewById(R.id.tvGetCode).isEnabled());
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.state().find("smsCodes", "cellphone", "13800138000").get("verifyCode").getAsString());
        // Setting the code text is enough to sign in; there is no submit click, and the screen
        // finishes when login is done.
        waitFor(login::isFinishing);
    }

    @Test
    public void opensThePageWithTheAppMarkTitleAndBackThroughItsHistory() {
        Activity page = open(URL);
        ShadowWebView web = shadowOf(web(page));
        assertEquals(URL, web.getLastLoadedUrl());
        // The user agent carries the app mark appended after a space.
        assertTrue(web(page).getSettings().getUserAgentString().contains(" zenratixFushineVIP/"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_toolbar_menu).getVisibility());
        web.getWebChromeClient().onReceivedTitle(web(page), "积分商城");
        // The second, error-page title does not replace the first, which the toolbar still shows.
        web.getWebChromeClient().onReceivedTitle(web(page), "网页无法打开");
        assertTrue(texts(page).contains("积分商城"));

        // Ordinary web links return false, so the WebView loads them itself.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web(page), URL + "/rules"));
        web.pushEntryToHistory(URL);
        web.pushEntryToHistory(URL + "/rules");
        // With two history entries, back goes to the previous page and keeps the activity; the
        // next back has no history left and finishes it.
        page.findViewById(R.id.rl_toolbar_back).performClick();
        assertEquals(URL, web(page).getUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.rl_toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void timeLimitedBuyPageHasNoToolbarAndClosesByItsCloseButton() {
        // The time-limited buy URL from CMUrlConfig hides the toolbar entirely, and the page's
        // showCloseBtn call adds a close control instead.
        Activity page = open(CMUrlConfig.getMallTimeBuy());
        assertEquals(View.GONE, page.findViewById(R.id.rl_toolbar).getVisibility());
        call(page, "showStatusBar", "1", null);
        call(page, "showCloseBtn", "1", null);
        assertTrue(texts(page).contains("关闭"));
        page.findViewById(R.id.rl_finish_web).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageCallsReachTheHandlersAndTheAnswersGoBackToThePage() {
        login();
        Activity page = open(URL);
        ShadowWebView web = shadowOf(web(page));
        call(page, "getToken", null, "cb1");
        // getToken answers through window.jsBridgeCallback with the callback id and the stored
        // token, both as JSON strings.
        assertEquals("window.jsBridgeCallback(\"cb1\",\"" + SPUtils.getInstance().getString("token") + "\")", web.getLastEvaluatedJavascript());
        call(page, "noSuchHandler", "x", "cb2");
        // An unknown handler still answers with an empty string, so the page's callback is not
        // left waiting.
        assertEquals("window.jsBridgeCallback(\"cb2\",\"\")", web.getLastEvaluatedJavascript());
        call(page, "showToast", "兑换成功", null);
        assertEquals("兑换成功", lastToast());

        call(page, "exchangeScoreGoods", "{\"id\":3,\"giftValue\":100}", null);
        Intent gift = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_EXCHANGE_GIFT, gift.getComponent().getClassName());
        // The gift JSON is forwarded unchanged as the data extra.
        assertEquals("{\"id\":3,\"giftValue\":100}", gift.getStringExtra("data"));
        call(page, "joinVIP", "", null);
        Intent main = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_MAIN, main.getComponent().getClassName());
        // joinVIP opens main with the user id, compared through String.valueOf so the check does
        // not depend on the extra's stored type.
        assertEquals("1", String.valueOf(main.getExtras().get("mUserId")));
        call(page, "closePage", "", null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void browsePointsTaskRecordsThePointsEventAfterTheWait() throws InterruptedException {
        login();
        String link = "https://m.site.example/goods/7";
        // The task payload carries event 8, module LINK and the link to browse.
        call(open(URL), "catchPoints", "{\"eventType\":8,\"moduleType\":\"LINK\",\"link\":\"" + link + "\"}", null);
        Intent task = nextIntent();
        assertEquals(8, task.getIntExtra("eventType", 0));
        assertEquals(link, shadowOf(web(start(task))).getLastLoadedUrl());
        // Ten real seconds with the browse page open must pass with no event recorded; then the
        // test polls until exactly one appears.
        Thread.sleep(10_000);
        assertEquals(0, backend.state().list("scoreEvents").size());
        waitFor(() -> backend.state().list("scoreEvents").size() == 1);
        JsonObject event = backend.state().list("scoreEvents").get(0).getAsJsonObject();
        assertEquals(8, event.get("eventType").getAsInt());
        assertEquals("LINK", event.get("moduleType").getAsString());
        assertEquals(link, event.get("link").getAsString());
        // User 1 is the one login signed in.
        assertEquals(1, event.get("userId").getAsInt());
    }

    @Test
    public void chongmingLinksOpenTheScreensTheyName() {
        Activity page = open(URL);
        String[][] links = {
                {"ContentDetailPage?type=ITEM&id=12", IntentConstant.ACTIVITY_PRODUCT_DETAIL, "productItemId", "12"},
                {"ContentDetailPage?type=SCOREEXCHANGEDETAIL&id=5", IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL, "id", "5"},
                {"ContentDetailPage?type=LOTTERYORDERDETAIL&id=6", IntentConstant.ACTIVITY_ADDRESS_CONFIRM, "logId", "6"},
                {"MainActivity", IntentConstant.ACTIVITY_MAIN, null, null},
                {"mall?position=cart", IntentConstant.ACTIVITY_MINE_SHOPPING_CART, null, null},
                {"mall?position=MineCoupon", IntentConstant.ACTIVITY_MINE_COUPON, null, null},
                {"couponItemList?couponId=9&couponName=%E6%BB%A1%E5%87%8F%E5%88%B8", IntentConstant.ACTIVITY_SEARCH_COUPON, "headViewTitle", "满减券"},
        };
        for (String[] link : links) {
            assertTrue(shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), "chongming://" + link[0]));
            Intent next = nextIntent();
            assertEquals(link[1], next.getComponent().getClassName());
            // Extras are compared through String.valueOf because their types differ; the next
            // check shows productItemId arrives as a long.
            if (link[2] != null) assertEquals(link[3], String.valueOf(next.getExtras().get(link[2])));
        }
        // The chongmingvip scheme is routed like chongming.
        assertTrue(shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), "chongmingvip://ContentDetailPage?type=ITEM&id=12"));
        assertEquals(12L, nextIntent().getLongExtra("productItemId", 0));
        // Another non-web scheme is also intercepted and handed on in an intent with the same
        // scheme.
        assertTrue(shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), "alipays://platformapi/startapp?appId=1"));
        assertEquals("alipays", nextIntent().getScheme());
    }
}

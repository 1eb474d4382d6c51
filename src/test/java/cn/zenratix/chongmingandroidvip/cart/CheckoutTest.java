/*
 * Runs a checkout from the main screen's cart tab. Two selected cart lines and one unselected line
 * become one order whose payment equals the cart total, and the pay intent carries that order's
 * tid. The YouZan page is then sent a payment-finished message through its JavaScript bridge,
 * which must open the order detail for the same tid.
 */
package cn.zenratix.chongmingandroidvip.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;
import com.youzan.androidsdkx5.YouzanBrowser;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

/** Checkout: the cart's selected goods become an order bill, paid on the YouZan page, then the order shows. */
public class CheckoutTest extends CartTest {

    /** What the YouZan pay page sends through its JS bridge once the buyer has paid. */
    private static void pagePosts(Activity page, String kind, String json) throws Exception {
        // The YouzanBrowser wraps a WebView, and the Robolectric shadow of that WebView keeps the
        // objects added with addJavascriptInterface, looked up here by the bridge name.
        WebView web = (WebView) ((YouzanBrowser) page.findViewById(R.id.youzan_browser)).getView();
        Object bridge = shadowOf(web).getJavascriptInterface("YouzanJsBridge");
        // The bridge's class is reached by reflection and may not be public, so setAccessible lets
        // invoke call postMessage anyway.
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class, String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, kind, json);
        // Idling the main looper for 300 ms lets the work the bridge posts run before the caller
        // looks for the next intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void theSelectedGoodsBecomeAnOrderWhosePaidPageOpensTheOrderDetail() throws Exception {
        signIn(1);
        inCart(1001, 100101, 3, true);
        inCart(1004, 100401, 1, true);
        // The unselected line is left out of the order, so the order holds exactly two goods
        // lines, as checked below.
        inCart(1002, 100201, 1, false);
        Activity main = open(IntentConstant.ACTIVITY_MAIN, "mChannel", "CAT");
        tap(root(main), R.id.rlShoppingCart);
        waitForText(root(main), "¥151");
        tap(root(main), R.id.tvGoPay);

        Intent pay = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, pay.getComponent().getClassName());
        // The order is found by its payment string, which matches the ¥151 the cart showed.
        JsonObject order = backend.state().find("orders", "payment", "151.00");
        String tid = order.get("tid").getAsString();
        assertTrue(pay.getStringExtra("url").contains("order_no=" + tid + "&kdt_id="));
        assertEquals(2, order.getAsJsonArray("orders").size());
        Activity page = start(pay);
        assertTrue(allTexts(root(page)).contains("确认订单"));

        // The message carries the same tid, so the app routes to that order's detail.
        pagePosts(page, "paymentFinished", "{\"tid\":\"" + tid + "\"}");
        Intent detail = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_ORDER_DETAIL, detail.getComponent().getClassName());
        assertEquals(tid, detail.getStringExtra("tid"));
        Activity shown = start(detail);
        waitForText(root(shown), "三文鱼猫条 10支");
        assertTrue(allTexts(root(shown)).containsAll(Arrays.asList("订单号：" + tid, "- ¥10")));
    }
}

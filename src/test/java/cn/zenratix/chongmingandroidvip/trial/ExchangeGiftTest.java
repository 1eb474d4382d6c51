/*
 * Exercises the gift exchange as the web page's bridge opens it. openFromWeb sets user 1's points
 * in backend state and opens the simple web activity. It then invokes the exchangeScoreGoods
 * handler with the gift JSON, starts the resulting intent and waits until the balance shows. Tests
 * then drive the quantity controls, the address check and submit, and compare the result screen
 * with the stored points and stock.
 */
package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.jslibrary.BridgeWebView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** Job 7: exchange points for a gift, opened by the web page's exchangeScoreGoods call. */
public class ExchangeGiftTest extends TrialTest {
    /**
     * Gift JSON as the page sends it: id 3, costing 100 points each.
     */
    private static final String LEASH = "{\"id\":3,\"giftValue\":100,\"picture\":\"\",\"giftName\":\"宠物牵引绳\",\"sellPoint\":\"结实耐用\"}";

    private Activity openFromWeb(String gift, int points) {
        // Points are set before the screen opens, and waiting for String.valueOf(points) confirms
        // the screen loaded that balance.
        backend.state().find("users", "id", 1).addProperty("vipScore", points);
        Activity page = start(intent(IntentConstant.ACTIVITY_WEB_SIMPLE).putExtra("url", "https://m.site.example/score").putExtra("isShow", true));
        BridgeWebView web = page.findViewById(R.id.web_view);
        ((BridgeWebView.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge")).callHandler("exchangeScoreGoods", gift, null);
        Activity exchange = start(nextIntent());
        waitForText(exchange, String.valueOf(points));
        return exchange;
    }

    @Test
    public void exchangesPointsWithinTheBalanceAndShowsTheExchange() {
        Activity exchange = openFromWeb(LEASH, 250);
        assertTrue(texts(exchange).containsAll(Arrays.asList("兑换礼品", "宠物牵引绳", "结实耐用", "100", "1")));
        // With 250 points at 100 each, the quantity can go from 1 to 2 (200 points); a third would
        // need 300, so the second add is refused and the total stays 200.
        click(exchange, R.id.ivAdd);
        assertEquals("200", text(exchange, R.id.tvAllIntegral));
        click(exchange, R.id.ivAdd);
        assertEquals("超出可兑换数量啦", lastToast());
        // Submitting before an address is picked gives the fill-in toast.
        click(exchange, R.id.tvCommit);
        assertEquals("请填写收货信息", lastToast());
        pickAddress(exchange, R.id.llAddAddress);
        click(exchange, R.id.tvCommit);
        Intent next = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL, next.getComponent().getClassName());

        Activity done = start(next);
        waitForText(done, "兑换成功，即将寄出");
        assertEquals("2", text(done, R.id.tvExchangeNum));
        assertEquals("200", text(done, R.id.tvExchangeIntegral));
        assertTrue(texts(done).containsAll(Arrays.asList("李红", "上海市上海市徐汇区漕溪北路88号", "宠物牵引绳")));
        // 250 − 2 × 100 = 50 points left after exchanging two.
        assertEquals(50, backend.state().find("users", "id", 1).get("vipScore").getAsInt());
        assertEquals(3, backend.state().find("gifts", "id", 3).get("stock").getAsInt());
    }

    @Test
    public void aTypedQuantityAboveTheBalanceShowsTheQuantityThatIsSent() {
        Activity exchange = openFromWeb(LEASH, 250);
        ((EditText) exchange.findViewById(R.id.etNumber)).setText("5");
        assertEquals("超出可兑换数量啦", lastToast());
        assertEquals("2", text(exchange, R.id.etNumber));
        assertEquals("200", text(exchange, R.id.tvAllIntegral));
    }

    @Test
    public void theStandInRefusesAGiftOutOfStock() {
        // All six address fields carry the same text, so waiting for that text proves the screen
        // loaded the user's stored address without pickAddress.
        JsonObject address = new JsonObject();
        for (String f : new String[]{"receiver", "mobile", "province", "city", "district", "address"}) {
            address.addProperty(f, "豆豆妈妈");
        }
        backend.state().find("users", "id", 1).add("deliveryAddress", address);
        // Gift 4 costs 50 against 500 points, so the refusal comes from the backend's stock check,
        // not the balance.
        Activity soldOut = openFromWeb("{\"id\":4,\"giftValue\":50,\"giftName\":\"逗猫棒\"}", 500);
        waitForText(soldOut, "豆豆妈妈");
        click(soldOut, R.id.tvCommit);
        waitFor(() -> "礼品库存不足！".equals(lastToast()));
        // No exchange row is stored and the points stay at 500.
        assertEquals(0, backend.state().list("giftExchanges").size());
        assertEquals(500, backend.state().find("users", "id", 1).get("vipScore").getAsInt());
    }
}

/*
 * Starts the refund-kind screen with the intent the order detail sends for one order line, and
 * checks which kinds it offers. On a received order both kinds show, and choosing money and goods
 * passes the line's fee and count to the refund form. Other lines are refused with a toast, or
 * lose the money-only choice after a zero price or an earlier successful refund.
 */
package cn.zenratix.chongmingandroidvip.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;

/** Choosing the kind of refund for an order line (ApplyRefundActivity, from the order detail). */
public class ApplyRefundTest extends RefundScreens {

    @Test
    public void aReceivedOrderOffersBothKinds() {
        signIn(1);
        Activity apply = start(applyIntent("E20261201000004", 0));
        waitForText(apply, "退货退款");
        assertTrue(texts(apply).containsAll(Arrays.asList("申请退款", "鸡肉冻干 50g", "仅退款")));
        click(apply, R.id.rlMoneyAndGoods);
        Intent form = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_REFUND, form.getComponent().getClassName());
        assertEquals("moneyAndGoods", form.getStringExtra("mFrom"));
        // The fee arrives as a two-decimal string and the count as an int, both from the seeded
        // line.
        assertEquals("52.00", form.getStringExtra("refundFee"));
        assertEquals(2, form.getIntExtra("refundNumber", 0));
    }

    @Test
    public void anUnsentOrderOffersMoneyOnlyAndSpecialGoodsFreeOrPartlyRefundedLinesNone() {
        signIn(1);
        Activity apply = start(applyIntent("E20261201000003", 1));
        waitForText(apply, "仅退款");
        assertFalse(texts(apply).contains("退货退款"));

        start(applyIntent("E20261201000003", 0));
        waitFor(() -> "\u7279\u6b8a\u5546\u54c1\u6682\u4e0d\u652f\u6301\uff0c\u65e0\u6cd5\u7533\u8bf7\u9000\u6b3e".equals(lastToast()));

        // The line's price is edited in backend.state() before the screen starts, so the screen
        // reads the zero price.
        line("E20261201000002", 0).addProperty("discountPrice", "0.00");
        apply = start(applyIntent("E20261201000002", 0));
        waitFor(() -> "\u8ba2\u5355\u91d1\u989d\u8fc7\u5c0f\uff0c\u65e0\u6cd5\u7533\u8bf7\u9000\u6b3e".equals(lastToast()));
        assertFalse(texts(apply).contains("仅退款"));

        // The price is restored before a successful refund is recorded, so only that refund can
        // remove the choice.
        line("E20261201000002", 0).addProperty("discountPrice", "39.00");
        refund("E20261201000002", 0, false, "SUCCESS");
        Activity partly = start(applyIntent("E20261201000002", 0));
        // No text marks the end of loading here, so the wait lasts until the last request is the
        // conditionRefund one, and quiet then lets the app finish before the check.
        waitFor(() -> backend.calls().get(backend.calls().size() - 1).path().endsWith("conditionRefund"));
        quiet();
        assertFalse(texts(partly).contains("仅退款"));
    }
}

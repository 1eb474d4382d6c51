/*
 * Opens the refund detail with the intent the order detail sends. The refund has been made
 * beforehand through the app's own client, with its status then set in backend.state(). It checks
 * the shown texts and withdrawing, that an unknown refund id raises no Rx error, and how each
 * seller status reads after a pull to refresh.
 */
package cn.zenratix.chongmingandroidvip.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.zenratix.chongmingandroidvip.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The refund detail (RefundDetailActivity): its status texts, and withdrawing the refund. */
public class RefundDetailTest extends RefundScreens {

    @Test
    public void showsTheRefundAndWithdrawsIt() {
        signIn(1);
        String id = refund("E20261201000002", 0, false, "WAIT_SELLER_AGREE");
        Activity detail = start(detailIntent(id, "E20261201000002", 0));
        waitForText(detail, "等待处理");
        assertTrue(texts(detail).containsAll(Arrays.asList("您已成功发起退货退款申请，请等待V宠处理", "仅退款",
                "拍错/多拍/不喜欢", "¥39.00", id, "英短幼猫粮 2kg")));
        click(detail, R.id.tvWrite);
        // The withdraw dialog confirms through its tvCancel view. The refund then closes and
        // leaves the order's refundOrder list.
        dialog().findViewById(R.id.tvCancel).performClick();
        waitFor(() -> "撤销成功".equals(lastToast()));
        assertTrue(texts(detail).containsAll(Arrays.asList("退款关闭", "退款申请已撤销")));
        assertEquals("CLOSED", refundAt(id).get("status").getAsString());
        assertEquals(0, backend.state().find("orders", "tid", "E20261201000002").getAsJsonArray("refundOrder").size());
    }

    @Test
    public void aRefundTheServerDoesNotFindCrashesNothing() {
        signIn(1);
        List<Throwable> crashes = new ArrayList<>();
        // Rx errors that reach the global handler are collected in the list instead of being
        // thrown. The handler is reset in finally, so later tests get the default back.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            start(detailIntent("R-unknown", "E20261201000002", 0));
            waitFor(() -> backend.calls().stream().anyMatch(c -> c.path().equals("/app/mall/order/refundDetail")));
            // quiet lets the answer to the detail request be handled before the list is checked
            // for errors.
            quiet();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void showsEachStatusAfterARefresh() {
        signIn(1);
        String id = refund("E20261201000004", 0, true, "WAIT_BUYER_RETURN_GOODS");
        Activity detail = start(detailIntent(id, "E20261201000004", 0));
        waitForText(detail, "请退货");
        click(detail, R.id.tvCopy);
        // Each pair is a status written to the backend and the text it must show.
        String[][] shown = {{"WAIT_SELLER_CONFIRM_GOODS", "等待V宠收货"}, {"SELLER_REFUSE_BUYER_RETURN_GOODS", "未收到货，不同意退款"},
                {"SELLER_REFUSE_BUYER", "申请未通过"}, {"SUCCESS", "退款成功"}};
        for (String[] status : shown) {
            refundAt(id).addProperty("status", status[0]);
            // A one-step pull on the refresh layout reloads the detail, so the newly written
            // status is read again.
            pull(detail.findViewById(R.id.refresh_mall_home), 1);
            waitForText(detail, status[1]);
        }
        assertTrue(texts(detail).containsAll(Arrays.asList("退货退款", "鸡肉冻干 50g", "26.00元")));
    }
}

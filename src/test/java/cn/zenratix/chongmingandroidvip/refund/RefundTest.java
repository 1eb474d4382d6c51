/*
 * Fills the refund form opened from the kind screen and checks what a submit stores in
 * backend.state(), and that the refund detail opens next. A submit needs a reason. The count moves
 * by minus or by typing, from 1 up to the line's count, and the fee follows the count. A refused
 * refund can be changed from the detail, which raises its stored version.
 */
package cn.zenratix.chongmingandroidvip.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** The refund form (RefundActivity): reason, count and amount go to the stand-in, then the refund detail opens. */
public class RefundTest extends RefundScreens {

    @Test
    public void appliesForMoneyWithAReasonConfirmedAndOpensTheDetail() {
        signIn(1);
        Activity apply = start(applyIntent("E20261201000004", 0));
        waitForText(apply, "仅退款");
        click(apply, R.id.rlMoney);
        Activity form = start(nextIntent());
        assertTrue(texts(form).containsAll(Arrays.asList("仅退款", "¥52.00", "鸡肉冻干 50g")));
        click(form, R.id.tvCommit);
        // A submit before any reason is picked is refused with a toast.
        assertEquals("请先选择退款原因", lastToast());

        ((EditText) form.findViewById(R.id.etAccount)).setText("一直没收到");
        click(form, R.id.rlRefundReason);
        // The reason is picked in two steps, first a group and then a detail, each in a dialog.
        tap(dialog(), "未收到货");
        tap(dialog(), "快递一直未送达");
        assertTrue(texts(form).containsAll(Arrays.asList("未收到货", "快递一直未送达")));
        click(form, R.id.tvCommit);
        // The goods were sent: this reason asks first.
        tap(dialog(), "确认提交");
        Intent detail = nextIntent();
        assertEquals("申请成功", lastToast());
        assertEquals(IntentConstant.ACTIVITY_REFUND_DETAIL, detail.getComponent().getClassName());
        JsonObject refund = refundAt(detail.getStringExtra("refundId"));
        // The detail reason is stored as code 55, the whole 52.00 as the fee, the typed text as
        // desc, and returnGoods as false for money only.
        assertEquals(Arrays.asList("55", "52.00", "一直没收到", "false"), Arrays.asList(refund.get("reason").getAsString(),
                refund.get("refundFee").getAsString(), refund.get("desc").getAsString(), refund.get("returnGoods").getAsString()));
        waitForText(start(detail), "等待处理");
    }

    @Test
    public void changesARefusedRefundSendingItsVersionAndTheCountsAmount() {
        signIn(1);
        String id = refund("E20261201000004", 0, true, "SELLER_REFUSE_BUYER");
        Activity detail = start(detailIntent(id, "E20261201000004", 0));
        waitForText(detail, "申请未通过");
        tap(detail.getWindow().getDecorView(), "修改申请");
        Activity apply = start(nextIntent());
        waitForText(apply, "退货退款");
        click(apply, R.id.rlMoneyAndGoods);
        Activity form = start(nextIntent());
        // One minus takes the count from 2 to 1 and halves the fee: 52.00 for two becomes ¥26.0
        // for one.
        click(form, R.id.ivMinus);
        assertTrue(texts(form).containsAll(Arrays.asList("1", "¥26.0")));
        click(form, R.id.ivMinus);
        // A minus at a count of 1 is refused.
        assertEquals("最少要选择1件哦", lastToast());
        ((EditText) form.findViewById(R.id.etNumber)).setText("3");
        // Typing 3 exceeds the line's count of 2, and the field shows a toast at once.
        assertEquals("超出最大可选数量", lastToast());
        click(form, R.id.ivMinus);

        click(form, R.id.rlRefundReason);
        tap(dialog(), "商品描述不符");
        click(form, R.id.tvCommit);
        assertEquals(IntentConstant.ACTIVITY_REFUND_DETAIL, nextIntent().getComponent().getClassName());
        JsonObject refund = refundAt(id);
        // Changing the refund raises its version from 1 to 2, stores reason code 103 and fee
        // 26.00, and sets the status back to waiting for the seller.
        assertEquals(Arrays.asList("2", "103", "26.00", "WAIT_SELLER_AGREE"), Arrays.asList(refund.get("version").getAsString(),
                refund.get("reason").getAsString(), refund.get("refundFee").getAsString(), refund.get("status").getAsString()));
    }

    @Test
    public void returnsGoodsForTheTypedCountsAmount() {
        signIn(1);
        Activity apply = start(applyIntent("E20261201000004", 0));
        waitForText(apply, "退货退款");
        click(apply, R.id.rlMoneyAndGoods);
        Activity form = start(nextIntent());
        ((EditText) form.findViewById(R.id.etNumber)).setText("1");
        // A typed count of 1 shows ¥26.0 on screen, but the fee is stored with two decimals as
        // 26.00.
        assertTrue(texts(form).contains("¥26.0"));
        click(form, R.id.rlRefundReason);
        tap(dialog(), "商品描述不符");
        click(form, R.id.tvCommit);
        assertEquals("26.00", refundAt(nextIntent().getStringExtra("refundId")).get("refundFee").getAsString());
    }
}

/*
 * Opens the order detail for an unpaid order and for a shipped one. The unpaid one must show the
 * payment countdown, address, price and order number, open the YouZan pay page and copy its
 * number. The shipped one, set in backend state beforehand, shows its latest track and, after
 * receipt is confirmed, becomes complete with a write-review action.
 */
package cn.zenratix.chongmingandroidvip.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;

/** The order detail (MallOrderDetailActivity), as an order row opens it. */
public class OrderDetailTest extends CartTest {

    @Test
    public void showsStatusCountdownPricesAndGoodsAndItsActionsWork() {
        signIn(1);
        Activity unpaid = open(IntentConstant.ACTIVITY_ORDER_DETAIL, "tid", "E20261201000001", "oid", "E202612010000011");
        // Only the fixed tail of the countdown text is matched, because the seconds before it keep
        // changing.
        waitForText(root(unpaid), "秒内付款，超时订单将自动关闭");
        assertTrue(allTexts(root(unpaid)).containsAll(Arrays.asList("等待买家付款", "全价冻干猫粮 1.5kg", "豆豆妈妈",
                "上海市上海市浦东新区世纪大道100号", "¥59.00", "订单号：E20261201000001", "去支付")));
        tap(root(unpaid), R.id.tv_order_detail_pay);
        Intent pay = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").contains("order_no=E20261201000001&kdt_id="));
        tap(root(unpaid), R.id.tv_order_detail_order_id_copy);
        assertEquals("复制成功", lastToast());

        order(3).addProperty("status", "WAIT_BUYER_CONFIRM_GOODS");
        Activity shipped = open(IntentConstant.ACTIVITY_ORDER_DETAIL, "tid", "E20261201000003", "oid", "E202612010000031");
        waitForText(root(shipped), "快件已到达【上海转运中心】");
        assertTrue(allTexts(root(shipped)).containsAll(Arrays.asList("商家已发货", "三文鱼猫条 10支", "小型犬狗粮 2kg", "¥83.00")));
        tap(root(shipped), R.id.tv_order_detail_confirm);
        // The dialog's tvCancel button confirms receipt here, after which the order must be
        // TRADE_SUCCESS in backend state.
        tap(topWindow(), R.id.tvCancel);
        waitForText(root(shipped), "交易完成");
        assertEquals("TRADE_SUCCESS", order(3).get("status").getAsString());
        assertTrue(allTexts(root(shipped)).contains("写评价"));
    }
}

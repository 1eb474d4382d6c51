/*
 * Exercises the my-orders screen on its first tab, where orders of every status appear. It pays
 * and cancels an unpaid order, tracks and confirms receipt of a shipped one, and writes or views
 * reviews of finished ones, then switches to a tab with no orders. Order 3 is moved to the shipped
 * status in backend state before the screen opens. Each action is checked either by the intent it
 * fires or by the order's status in backend state.
 */
package cn.zenratix.chongmingandroidvip.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import org.junit.Test;

/** My orders (MineOrderActivity): five status tabs of order lists with their actions. */
public class MineOrderTest extends CartTest {

    /** The list of the tab that shows. */
    private static ViewGroup shownList(Activity orders) {
        // The list belongs to the fragment on the current page, reached through the pager's
        // adapter, so it is looked up again after the page changes.
        ViewPager pager = orders.findViewById(R.id.viewPagerContent);
        return ((BaseVPAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rvOrder);
    }

    @Test
    public void listsOrdersPaysCancelsAndConfirmsReceiptAfterConfirmingAndOpensTheReview() throws Exception {
        signIn(1);
        // Setting the status before opening makes order 3 come back as shipped, which gives the
        // list a row with the track and confirm-receipt buttons.
        order(3).addProperty("status", "WAIT_BUYER_CONFIRM_GOODS");
        Activity orders = open(IntentConstant.ACTIVITY_MINE_ORDER);
        waitForText(shownList(orders), "牛肉味磨牙棒 200g");
        ViewGroup list = shownList(orders);
        assertTrue(allTexts(list).containsAll(java.util.Arrays.asList("待付款", "待收货", "已完成", "共2件商品", "¥83", "精挑细选 养宠好物")));

        tapText(row(list, "全价冻干猫粮"), "付款");
        Intent pay = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").contains("order_no=E20261201000001&kdt_id="));
        tapText(row(list, "全价冻干猫粮"), "取消订单");
        // Declining in the dialog must leave order 1 unpaid, as checked on the next line.
        tapText(topWindow(), "再考虑下");
        assertEquals("WAIT_BUYER_PAY", order(1).get("status").getAsString());
        enableClicks();
        tapText(row(list, "全价冻干猫粮"), "取消订单");
        assertTrue(allTexts(topWindow()).contains("订单还未付款，是否需要取消"));
        // Confirming sends the cancel: the order turns TRADE_CLOSED in backend state, and then the
        // row shows the closed status.
        tapText(topWindow(), "确认取消");
        waitFor(() -> "TRADE_CLOSED".equals(order(1).get("status").getAsString()));
        waitForText(row(list, "全价冻干猫粮"), "已关闭");

        enableClicks();
        tapText(row(list, "三文鱼猫条"), "查看物流");
        Intent express = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_MORE_EXPRESS, express.getComponent().getClassName());
        assertEquals("E20261201000003", express.getStringExtra("tid"));
        tapText(row(list, "三文鱼猫条"), "确认收货");
        // In this dialog the button with id tvCancel is the one that confirms receipt, which moves
        // order 3 to TRADE_SUCCESS.
        tap(topWindow(), R.id.tvCancel);
        waitFor(() -> "TRADE_SUCCESS".equals(order(3).get("status").getAsString()));
        waitFor(() -> "订单确认成功".equals(lastToast()));

        tapText(row(list, "鸡肉冻干"), "写评价");
        Intent review = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_APPLY_APPRAISE, review.getComponent().getClassName());
        assertEquals("E20261201000004", review.getStringExtra("tid"));
        // This order is already reviewed, so its row opens the review list of the goods' item, id
        // 1014.
        tapText(row(list, "牛肉味磨牙棒"), "查看评价");
        Intent reviews = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_MALL_APPRAISE, reviews.getComponent().getClassName());
        assertEquals(1014L, reviews.getLongExtra("id", 0));

        ((ViewPager) orders.findViewById(R.id.viewPagerContent)).setCurrentItem(1);
        // Index 1 is the second status tab, and its freshly shown list must show the no-orders
        // text.
        waitForText(shownList(orders), "暂无订单");
    }
}

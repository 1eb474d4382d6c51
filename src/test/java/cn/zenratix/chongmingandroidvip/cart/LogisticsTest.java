/*
 * Follows an order's delivery tracking from the order detail. The delivery box opens the logistics
 * list with the courier, waybill, receiver line and track events. Tapping a parcel header then
 * opens the parcel detail, which repeats them.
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

/** An order's logistics (the order detail's delivery box) and one parcel's detail. */
public class LogisticsTest extends CartTest {

    @Test
    public void theDeliveryBoxOpensTheParcelsTracksAndAParcelOpensItsDetail() {
        signIn(1);
        Activity detail = open(IntentConstant.ACTIVITY_ORDER_DETAIL, "tid", "E20261201000004", "oid", "E202612010000041");
        // The detail is ready once the latest track event's text shows.
        waitForText(root(detail), "您的快件已签收");
        tap(root(detail), R.id.rl_order_detail_express_delivery);
        Intent next = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_LOGISTICS_MESSAGE, next.getComponent().getClassName());
        Activity logistics = start(next);
        waitForText(root(logistics), "快件正在派送中");
        assertTrue(allTexts(root(logistics)).containsAll(Arrays.asList("物流信息", "已签收", "圆通速递：YT2000000004",
                "收货信息：豆豆妈妈 13800138000 上海市上海市浦东新区世纪大道100号", "圆通速递已收取快件")));

        // The parcel header is found by id inside the logistics list's item.
        tap(root(logistics), R.id.item_logistics_message_header);
        Intent parcel = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_MALL_EXPRESS_DETAIL, parcel.getComponent().getClassName());
        Activity shown = start(parcel);
        // The parcel detail is checked right after start, without the wait used for the two
        // screens before it.
        assertTrue(allTexts(root(shown)).containsAll(Arrays.asList("包裹详情", "已签收", "圆通速递：YT2000000004",
                "您的快件已签收，如有疑问请电联快递员 13912345678", "快件正在派送中", "圆通速递已收取快件")));
    }
}

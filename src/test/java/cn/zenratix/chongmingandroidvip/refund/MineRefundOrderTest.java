package cn.zenratix.chongmingandroidvip.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.zenratix.chongmingandroidvip.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Refunds and after-sales (MineRefundOrderActivity), from the "mine" tab: orders in refund, then recommended products. */
public class MineRefundOrderTest extends RefundScreens {

    @Test
    public void listsTheOrdersInRefundAndRecommendsProducts() {
        signIn(1);
        refund("E20261201000003", 1, false, "WAIT_SELLER_AGREE");
        Activity main = openMain();
        click(main, R.id.rlMine);
        waitForText(main, "豆豆妈妈");
        click(main, R.id.rlMinePayBack);
        Activity refunds = start(nextIntent());
        waitForText(refunds, "小型犬狗粮 2kg");
        assertTrue(texts(refunds).containsAll(Arrays.asList("退款/售后", "三文鱼猫条 10支", "共2件商品", "精挑细选 养宠好物", "幼猫专研配方")));
        // The other order waiting to be sent has no refund: it is not listed.
        assertEquals(1, Collections.frequency(texts(refunds), "待发货"));
    }
}

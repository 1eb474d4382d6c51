/*
 * Checks the mine tab for signed-in user 1, reached through openMine, which waits for the profile
 * name. It covers order counts and the VIP offer for a non-VIP user, the case of no pets, and the
 * VIP-only entry. That last case needs the backend's user record to have vip set.
 */
package cn.zenratix.chongmingandroidvip.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The "mine" tab of a logged-in user. */
public class MineTest extends MainScreenTest {

    private Activity openMine() {
        Activity main = openMain();
        click(main, R.id.rlMine);
        waitForText(main, "豆豆妈妈");
        return main;
    }

    @Test
    public void showsTheProfileAndCountsAndOffersVipToAUserWhoIsNotVip() {
        signIn(1);
        Activity main = openMine();
        waitForText(main, "豆豆");
        // The pay count may still be empty when the name shows, so it is awaited before any count
        // is compared.
        waitFor(() -> "1".equals(text(main, R.id.tvMinePay)));
        assertTrue(texts(main).containsAll(Arrays.asList("会员积分：0", "优惠券：0", "开通会员", "待付款")));
        assertEquals("1", text(main, R.id.tvMinePay));
        assertEquals("2", text(main, R.id.tvMineSend));
        assertEquals("1", text(main, R.id.tvMineJude));
        assertFalse(main.findViewById(R.id.tvMineReceive).isShown());

        click(main, R.id.rlMineTrial);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(main).contains("开通会员"));
        dialog.findViewById(R.id.tvCommit).performClick();
        Intent next = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_WEB_SIMPLE, next.getComponent().getClassName());
        // The URL is the base from CMUrlConfig.getCmVipBuy() followed directly by 13800138000,
        // with no separator.
        assertEquals(CMUrlConfig.getCmVipBuy() + "13800138000", next.getStringExtra("url"));
    }

    @Test
    public void withoutPetsTheAllPetsEntryAsksForOne() {
        signIn(1);
        // Removing the first pet record before opening gives user 1 no pets in this data, which
        // triggers the empty-pets message.
        backend.state().list("pets").remove(0);
        Activity main = openMine();
        waitForText(main, "天呐，居然连只宠物都没有");
        click(main, R.id.ll_mine_all);
        assertEquals("请先添加一只宠物", lastToast());
    }

    @Test
    public void aVipUserOpensTheVipOnlyEntry() {
        signIn(1);
        backend.state().find("users", "id", 1).addProperty("vip", true);
        Activity main = openMine();
        waitForText(main, "会员中心");
        click(main, R.id.rlMineTrial);
        assertEquals(IntentConstant.ACTIVITY_TRIAL_LIST, nextIntent().getComponent().getClassName());
    }
}

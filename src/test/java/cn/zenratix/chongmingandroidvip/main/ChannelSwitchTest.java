/*
 * Drives the shop home's channel picker for signed-in user 1. The first test picks the other
 * channel in the dialog and confirms, then checks that the shop reloads with that channel's
 * content. The second confirms without picking anything and checks that nothing is sent or
 * changed.
 */
package cn.zenratix.chongmingandroidvip.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import cn.zenratix.chongmingandroidvip.R;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Switching between the cat and dog channels from the shop home. */
public class ChannelSwitchTest extends MainScreenTest {

    @Test
    public void switchReloadsTheShopWithTheOtherChannelAndSavesItForTheUser() {
        signIn(1);
        Activity main = openMain();
        waitForText(main, "猫咪精选");

        click(main, R.id.tv_mall_home_channel_tag);
        // The dialog's dog option text is awaited before the dialog is used, so the lookups below
        // run on a dialog that is already filled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(main).contains("狗狗"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_channel_dog).performClick();
        idle();
        dialog.findViewById(R.id.btn_confirm).performClick();
        settle(main);

        waitForText(main, "狗狗精选");
        waitForText(main, "小型犬狗粮 2kg");
        quiet();
        assertFalse(texts(main).contains("猫主粮"));
        // The new channel is checked in two places: local preferences under the "channel" key, and
        // user 1's record on the backend.
        assertEquals("DOG", SPUtils.getInstance().getString("channel"));
        assertEquals("DOG", backend.state().find("users", "id", 1).get("channel").getAsString());
    }

    @Test
    public void pickingTheCurrentChannelChangesNothing() {
        signIn(1);
        Activity main = openMain();
        waitForText(main, "猫咪精选");
        click(main, R.id.tv_mall_home_channel_tag);
        waitFor(() -> texts(main).contains("狗狗"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle(main);
        // The dialog opens on the current channel, so confirming without a tap keeps it. Zero
        // PATCH calls over the whole run shows nothing was saved.
        assertEquals(0, backend.calls().stream().filter(c -> c.method().equals("PATCH")).count());
        assertTrue(texts(main).contains("猫咪精选"));
    }
}

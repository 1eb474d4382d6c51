/*
 * Walks the main screen's bottom tabs. Switching between shop and categories swaps the content on
 * screen, and a second tap on the selected shop tab makes another home request. For a logged-out
 * user, the cart and mine tabs start the login screen while the shop home still loads.
 */
package cn.zenratix.chongmingandroidvip.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import org.junit.Test;

/** The main screen's tab bar. */
public class MainTabsTest extends MainScreenTest {

    @Test
    public void switchesBetweenTabsAndReTapRefreshesTheShop() {
        Activity main = openMain();
        waitForText(main, "猫咪精选");

        click(main, R.id.rlClassify);
        waitForText(main, "幼猫粮");
        assertFalse(texts(main).contains("猫咪精选"));

        click(main, R.id.rlMall);
        waitForText(main, "猫咪精选");
        assertFalse(texts(main).contains("幼猫粮"));
        // The count is taken before the re-tap, so the wait below passes only on a new home
        // request.
        long homeLoads = calls("/app/mall/home");
        click(main, R.id.rlMall);
        settle(main);
        waitFor(() -> calls("/app/mall/home") > homeLoads);
    }

    @Test
    public void cartAndMineAskALoggedOutUserToLogIn() {
        Activity main = openMain();
        click(main, R.id.rlShoppingCart);
        assertEquals(IntentConstant.ACTIVITY_LOGIN, nextIntent().getComponent().getClassName());
        click(main, R.id.rlMine);
        assertEquals(IntentConstant.ACTIVITY_LOGIN, nextIntent().getComponent().getClassName());
        waitForText(main, "猫咪精选");
    }
}

/*
 * Covers the shop home tab against the fake backend. It checks sections, product tabs and
 * pull-to-refresh, then the no-network view and its retry when the first home record is missing.
 * It also checks a countdown popover without coupons and a banner list with an image-less entry.
 * Each test edits backend state before the screen opens or before the action that reloads, so only
 * a fresh request can show the edit.
 */
package cn.zenratix.chongmingandroidvip.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.zenratix.chongmingandroidvip.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** The shop home tab. */
public class MallHomeTest extends MainScreenTest {

    @Test
    public void showsTheSectionsAndProductTabsAndPullToRefreshReloadsThem() {
        Activity main = openMain();
        waitForText(main, "英短幼猫粮 2kg");
        quiet();
        assertTrue(texts(main).containsAll(Arrays.asList("猫主粮", "猫零食", "会员专区",
                "猫咪精选", "人气好物", "猫咪新品", "猫咪主粮", "猫咪零食", "全价冻干猫粮 1.5kg", "¥ 39")));

        // The third product tab must show a product that the default tab does not.
        click(main, R.id.llItmTitle3);
        settle(main);
        waitForText(main, "成猫全价粮 5kg");

        // The product record is edited in place, so the new title can only appear through the
        // request the pull makes.
        backend.state().find("products", "id", 1007).addProperty("title", "成猫全价粮 8kg");
        pull(main.findViewById(R.id.refresh_mall_home), 1);
        waitForText(main, "成猫全价粮 8kg");
    }

    @Test
    public void withoutTheHomeDataTheNoNetworkViewShowsAndRetryReloads() {
        // The first home record is taken out before the screen opens and added back before retry,
        // so the retry must query the backend again.
        JsonElement homes = backend.state().list("homes").remove(0);
        Activity main = openMain();
        waitForText(main, "重新加载");
        assertFalse(texts(main).contains("猫主粮"));

        backend.state().list("homes").add(homes);
        click(main, R.id.llRefreshNet);
        waitForText(main, "猫主粮");
        assertFalse(texts(main).contains("重新加载"));
    }

    @Test
    public void aCountdownPopoverWithoutCouponsShowsItsTitle() {
        signIn(1);
        JsonObject popover = backend.state().find("popovers", "id", 1);
        popover.addProperty("type", 3);
        popover.remove("coupons");
        Activity main = openMain();
        waitForText(main, "您有一张优惠券即将到期");
    }

    @Test
    public void aBannerWithoutAnImageLeavesTheHomeShowing() {
        JsonArray banners = backend.state().list("homes").get(0).getAsJsonObject().getAsJsonArray("homeList")
                .get(0).getAsJsonObject().getAsJsonArray("value");
        // The banner list gains an image-less copy of the first banner, then a copy of the second,
        // so the entry without imgSrc sits between others.
        JsonObject noImage = banners.get(0).getAsJsonObject().deepCopy();
        noImage.remove("imgSrc");
        banners.add(noImage);
        banners.add(banners.get(1).deepCopy());
        Activity main = openMain();
        waitForText(main, "英短幼猫粮 2kg");
        quiet();
        assertTrue(texts(main).containsAll(Arrays.asList("猫主粮", "猫咪精选")));
    }
}

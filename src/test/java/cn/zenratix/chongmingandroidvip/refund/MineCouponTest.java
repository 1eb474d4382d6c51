/*
 * Seeds three coupon claims for user 1: fresh, used and claimed long ago. It opens my coupons from
 * the mine tab and checks each status tab's cards and where the use button leads. Values and
 * thresholds are stored in cents and shown in yuan. tab selects a tab and settles the screen so
 * its fragment loads, and tap presses the nearest clickable view around a shown text.
 */
package cn.zenratix.chongmingandroidvip.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** My coupons (MineCouponActivity, three status tabs of MineCouponFragment), from the "mine" tab. */
public class MineCouponTest extends RefundScreens {

    /** The user's claims of the shop's coupons: one fresh, one used at a purchase, one claimed long ago. */
    @Before
    public void claim() {
        // Each claim is a JSON snippet naming a shop coupon; the used and takenAt fields put the
        // second and third claims into the other two tabs.
        for (String claim : new String[]{"{couponId:1}", "{couponId:2,used:true}", "{couponId:3,takenAt:1700000000000}"}) {
            JsonObject c = new Gson().fromJson(claim, JsonObject.class);
            c.addProperty("userId", 1);
            // Claims go straight into the backend list before the screen opens, so the first load
            // already sees them.
            backend.state().list("userCoupons").add(c);
        }
    }

    private Activity openCoupons() {
        signIn(1);
        Activity main = openMain();
        click(main, R.id.rlMine);
        // The nickname shows once the mine tab has loaded, and only then is the coupon entry
        // tapped.
        waitForText(main, "豆豆妈妈");
        click(main, R.id.tvMinePetCoupon);
        Activity coupons = start(nextIntent());
        waitForText(coupons, "新人专享券");
        return coupons;
    }

    private static void tab(Activity coupons, int index) {
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(index).select();
        settle(coupons);
    }

    @Test
    public void listsTheCouponsByStatusAndUseSearchesTheCouponsProducts() {
        Activity coupons = openCoupons();
        assertTrue(texts(coupons).containsAll(Arrays.asList("优惠券", "¥10", "满99元可用", "适用范围: 所有商品可用", "去使用")));
        tab(coupons, 1);
        waitForText(coupons, "猫粮满减券");
        assertTrue(texts(coupons).containsAll(Arrays.asList("¥5", "满50元可用", "适用范围: 限部分商品可用", "已使用")));
        tab(coupons, 2);
        waitForText(coupons, "零食九折券");
        tab(coupons, 0);
        // Back on the first tab, use opens the coupon search for coupon 1, and its header joins
        // threshold and value: 99 and 10 give "满99-10".
        tap(coupons.getWindow().getDecorView(), "去使用");
        Intent search = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_SEARCH_COUPON, search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("couponId", 0));
        assertEquals("满99-10", search.getStringExtra("headViewTitle"));
    }

    @Test
    public void aValueAndThresholdWithCentsShowTheirCents() {
        JsonObject coupon = backend.state().find("coupons", "couponId", 1);
        // Cents shown with their fraction: 1050 becomes ¥10.5 and 9950 becomes 99.5, each with
        // trailing zeros dropped.
        coupon.addProperty("value", 1050);
        coupon.addProperty("thresholdAmount", 9950);
        assertTrue(texts(openCoupons()).containsAll(Arrays.asList("¥10.5", "满99.5元可用")));
    }

    @Test
    public void useOpensTheCouponsProductOrPage() {
        // A numeric link makes use open that product's detail, passing the link as a long id.
        backend.state().find("coupons", "couponId", 1).addProperty("link", "1003");
        tap(openCoupons().getWindow().getDecorView(), "去使用");
        Intent product = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_PRODUCT_DETAIL, product.getComponent().getClassName());
        assertEquals(1003L, product.getLongExtra("productItemId", 0));

        // A link that is not a number is passed on as the url extra instead.
        backend.state().find("coupons", "couponId", 1).addProperty("link", "https://m.site.example/coupon/1");
        tap(openCoupons().getWindow().getDecorView(), "去使用");
        assertEquals("https://m.site.example/coupon/1", nextIntent().getStringExtra("url"));
    }
}

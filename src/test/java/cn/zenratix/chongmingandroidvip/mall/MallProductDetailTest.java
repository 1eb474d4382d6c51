/*
 * Exercises the product page through three helpers: product opens an item by id and waits for the
 * freight label, tap clicks a view and idles, and shows checks the window's texts. Tests cover the
 * header with coupons, buyers, groups and service promises, and a delisted and a sold-out item.
 * They also cover claiming a coupon, or being sent to log in when logged out. The rest add a spec
 * to the cart within stock limits, and run buy-now through the VIP prompt to the pay page of the
 * newest order.
 */
package cn.zenratix.chongmingandroidvip.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The product page (MallProductDetailActivity): header, coupons, add to cart, buy now. */
public class MallProductDetailTest extends ShopTest {

    /** Opens a product as a product card does. */
    private Activity product(long id) {
        Activity page = open(IntentConstant.ACTIVITY_PRODUCT_DETAIL, "productItemId", id);
        // The freight label marks a loaded detail, so each test starts from a filled page.
        waitFor(() -> allTexts(page.getWindow().getDecorView()).contains("运费"));
        quiet();
        return page;
    }

    private static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private static boolean shows(Activity page, String... texts) {
        return allTexts(page.getWindow().getDecorView()).containsAll(Arrays.asList(texts));
    }

    @Test
    public void showsTheProductWithCouponsBuyersGroupsAndPromises() {
        signIn(1);
        // The local userVIP flag is set before opening. The buy-now test leaves it unset and gets
        // the VIP prompt.
        SPUtils.getInstance().put("userVIP", true);
        Activity page = product(1001);
        waitFor(() -> shows(page, "喵喵酱", "5分钟前购买了猫主粮", "全价冻干猫粮 1.5kg"));
        assertTrue(shows(page, "英短幼猫粮 2kg", "¥39", "满99减10", "满50减5", "商品评价（2）", "宠明官方旗舰店", "立即购买"));
        tap(page, R.id.rl_header_product_detail_service);
        assertTrue(allTexts(topWindow()).contains("七天无理由退货"));
        topWindow().findViewById(R.id.scp_ok_btn).performClick();
        tap(page, R.id.rlGroupList);
        // The group list opens as a dialog, so its text is read from that dialog's window rather
        // than from the page.
        waitFor(() -> allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("正在拼团", "橘座")));
    }

    @Test
    public void threeOngoingGroupsShowTheFirstTwo() {
        JsonArray groups = backend.state().find("shopItems", "id", 1001).getAsJsonArray("groups");
        // A copy of the first group makes three ongoing groups, and the page must still show the
        // first two buyers' names.
        groups.add(groups.get(0).deepCopy());
        Activity page = product(1001);
        waitFor(() -> shows(page, "喵喵酱", "橘座"));
    }

    @Test
    public void aDelistedOrSoldOutProductSaysSoAndCannotBeBought() {
        signIn(1);
        SPUtils.getInstance().put("userVIP", true);
        assertTrue(shows(product(1007), "商品已下架"));
        Activity soldOut = product(1008);
        assertTrue(shows(soldOut, "商品已抢光"));
        // An equal window count before and after the buy tap shows that no sheet or dialog opens
        // for a sold-out item.
        int windows = windowCount();
        tap(soldOut, R.id.ll_product_detail_buy);
        assertEquals(windows, windowCount());
    }

    @Test
    public void claimsACouponThatThenShowsClaimed() {
        signIn(1);
        Activity page = product(1001);
        tap(page, R.id.rl_product_detail_coupon);
        View popup = topWindow();
        assertTrue(allTexts(popup).containsAll(Arrays.asList("新人专享券", "猫粮满减券", "满减")));
        tapText(popup, "立即领取");
        waitFor(() -> "领取成功".equals(lastToast()));
        assertTrue(allTexts(popup).contains("已领取"));
        // The claim is checked on the backend too: user 1's coupon record must point to coupon 1.
        assertEquals("1", backend.state().find("userCoupons", "userId", 1).get("couponId").getAsString());
    }

    @Test
    public void aLoggedOutUserIsSentToLogInToClaimACoupon() {
        Activity page = product(1001);
        tap(page, R.id.rl_product_detail_coupon);
        assertEquals(IntentConstant.ACTIVITY_LOGIN, nextIntent().getComponent().getClassName());
    }

    @Test
    public void addsTheChosenSpecToTheCartAndTheBadgeFollows() {
        signIn(1);
        Activity page = product(1001);
        tap(page, R.id.ll_product_detail_add_cart);
        View popup = topWindow();
        // Choosing the 4kg spec switches the sheet to that spec's two prices.
        tapText(popup, "4kg");
        assertTrue(allTexts(popup).containsAll(Arrays.asList("¥65", "¥69")));
        // One plus tap raises the quantity from 1 to 2, which matches the badge and the stored num
        // below.
        popup.findViewById(R.id.item_number_add).performClick();
        tapText(popup, "加入购物车");
        waitFor(() -> "2".equals(((TextView) page.findViewById(R.id.tv_product_detail_cart_count)).getText().toString()));
        // The chosen 4kg spec is stored as sku 100102.
        assertEquals(100102, backend.state().find("carts", "userId", 1).get("skuId").getAsInt());
        assertEquals(2, backend.state().find("carts", "userId", 1).get("num").getAsInt());
        tap(page, R.id.ll_product_detail_cart);
        assertEquals(IntentConstant.ACTIVITY_MINE_SHOPPING_CART, nextIntent().getComponent().getClassName());
    }

    @Test
    public void refusesAnUnchosenSpecAndAQuantityBeyondStock() {
        signIn(1);
        Activity page = product(1001);
        tap(page, R.id.ll_product_detail_add_cart);
        View popup = topWindow();
        tapText(popup, "加入购物车");
        // Adding before a spec is chosen is refused with a toast and writes no cart line.
        assertEquals("请选择 规格", lastToast());
        tapText(popup, "4kg");
        // Minus at quantity 1 is refused, so the count stays at its lower bound.
        popup.findViewById(R.id.item_number_minus).performClick();
        assertEquals("至少购买1件", lastToast());
        // Three plus taps from 1: the first two reach 3, and the third is refused for stock, so
        // the number stays at 3.
        for (int i = 0; i < 3; i++) {
            popup.findViewById(R.id.item_number_add).performClick();
        }
        assertEquals("库存不足", lastToast());
        assertEquals("3", ((TextView) popup.findViewById(R.id.item_number)).getText().toString());
        // None of the refused steps reached the backend's cart.
        assertEquals(0, backend.state().list("carts").size());
    }

    @Test
    public void buyNowAsksANonVipFirstThenOpensThePayPageOfTheNewOrder() {
        signIn(1);
        Activity page = product(1002);
        tap(page, R.id.ll_product_detail_buy);
        assertTrue(texts(page).contains("开通会员"));
        // Cancelling the VIP dialog lets the purchase continue through the sheet's buy button.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        tapText(topWindow(), "立即购买");
        Intent pay = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_YOUZANX5WEB, pay.getComponent().getClassName());
        JsonArray orders = backend.state().list("orders");
        // The newest order is the last entry of orders, and its tid must appear in the pay URL.
        String tid = orders.get(orders.size() - 1).getAsJsonObject().get("tid").getAsString();
        assertTrue(pay.getStringExtra("url").contains(tid));
        // Starting the pay intent checks that the page it opens renders the order confirmation.
        assertTrue(texts(start(pay)).contains("确认订单"));
    }
}

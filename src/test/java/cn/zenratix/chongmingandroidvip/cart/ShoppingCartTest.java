/*
 * Covers the cart in both places it appears. On the main screen's tab the test selects a line,
 * opens the discount detail, raises an amount, leaves and returns, and clears invalid goods. On
 * the cart page it selects all, deletes after confirming, clears invalid goods and opens a
 * recommended product. A third test checks the stock and minimum limits and that checkout needs a
 * selection. Each test seeds user 1's cart lines with inCart() and checks results on screen and in
 * backend state.
 */
package cn.zenratix.chongmingandroidvip.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** The cart: the main screen's cart tab and the cart page (MineShoppingCartActivity). */
public class ShoppingCartTest extends CartTest {

    /**
     * The main screen is opened on the CAT channel and switched to its cart tab.
     */
    private Activity openTab() {
        Activity main = open(IntentConstant.ACTIVITY_MAIN, "mChannel", "CAT");
        tap(root(main), R.id.rlShoppingCart);
        return main;
    }

    @Test
    public void theTabListsGoodsSelectsChangesAmountsShowsTheDiscountAndKeepsThemOnReturn() {
        signIn(1);
        inCart(1001, 100101, 2, true);
        inCart(1002, 100201, 1, false);
        inCart(1007, 100701, 1, true);
        Activity main = openTab();
        // ¥78 fits two units of item 1001 at ¥39 each; the selected line of item 1007, listed
        // under invalid goods, adds nothing.
        waitForText(root(main), "¥78");
        ViewGroup list = main.findViewById(R.id.rvCards);
        assertTrue(allTexts(root(main)).containsAll(Arrays.asList("[icon] 英短幼猫粮 2kg", "规格:2kg", "失效商品", "成猫全价粮 5kg", "精挑细选 养宠好物")));

        tap(row(list, "全价冻干猫粮"), R.id.llSelect);
        // Selecting item 1002 brings the subtotal to ¥137 with a ¥10 discount, so the total is
        // ¥127.
        waitForText(root(main), "优惠 ¥10");
        assertTrue(backend.state().find("carts", "skuId", 100201).get("selected").getAsBoolean());
        tap(root(main), R.id.llDiscountDetail);
        assertTrue(allTexts(root(main)).containsAll(Arrays.asList("¥137", "-¥10", "¥127")));

        tap(row(list, "英短幼猫粮"), R.id.llAdd);
        // One more unit of item 1001 adds ¥39: ¥176 less the ¥10 discount is ¥166, and the stored
        // amount becomes 3.
        waitForText(root(main), "¥166");
        assertEquals(3, backend.state().find("carts", "skuId", 100101).get("num").getAsInt());

        tap(root(main), R.id.rlMall);
        tap(root(main), R.id.rlShoppingCart);
        // The list must still hold the goods after leaving the tab and coming back, with the
        // no-network view hidden.
        assertTrue(allTexts(list).stream().anyMatch(t -> t.contains("英短幼猫粮 2kg")));
        assertFalse(main.findViewById(R.id.llNoNet).isShown());

        tapText(list, "清空失效商品");
        tapText(topWindow(), "确定");
        // Clearing invalid goods removes item 1007's line, so its name disappears from the list.
        waitFor(() -> !allTexts(list).contains("成猫全价粮 5kg"));
        assertEquals("已清空", lastToast());
    }

    @Test
    public void theCartPageSelectsAllDeletesAfterConfirmingClearsInvalidGoodsAndRecommendsProducts() {
        signIn(1);
        inCart(1001, 100101, 1, true);
        inCart(1002, 100201, 1, false);
        inCart(1008, 100801, 1, true);
        JsonObject claim = new JsonObject();
        claim.addProperty("userId", 1);
        claim.addProperty("couponId", 2);
        // A coupon claimed by user 1, whose offer the cart page shows once goods are selected.
        backend.state().list("userCoupons").add(claim);
        Activity cart = open(IntentConstant.ACTIVITY_MINE_SHOPPING_CART);
        waitForText(root(cart), "室内猫粮 2kg");
        // The recommended products come from a request for the first page of ten.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path().equals("/app/mall/item/more") && c.body().contains("\"pageNo\":1,\"pageSize\":10")));
        tap(row(cart.findViewById(R.id.rvCards), "鸡肉冻干"), R.id.view_item_mall_home_product);
        assertEquals(IntentConstant.ACTIVITY_PRODUCT_DETAIL, nextIntent().getComponent().getClassName());

        tap(root(cart), R.id.tvAllSelect);
        waitFor(() -> backend.state().find("carts", "skuId", 100201).get("selected").getAsBoolean());
        // With all lines selected, ¥98 is ¥39 for item 1001 plus ¥59 for item 1002; item 1008 sits
        // on an invalid line and adds nothing.
        waitForText(root(cart), "¥98");
        waitForText(root(cart), "【优惠5元】");
        tap(row(cart.findViewById(R.id.rvCards), "全价冻干猫粮"), R.id.llSelect);
        waitFor(() -> !backend.state().find("carts", "skuId", 100201).get("selected").getAsBoolean());
        tap(root(cart), R.id.tv_toolbar_menu);
        tap(root(cart), R.id.tvAllDelete);
        // Only item 1001 is still both selected and valid, hence one goods in the question.
        assertTrue(allTexts(topWindow()).contains("确定删除1个商品？"));
        tapText(topWindow(), "确定");
        waitFor(() -> "已删除".equals(lastToast()));
        waitForText(root(cart), "清空失效商品");
        tapText(root(cart), "清空失效商品");
        tapText(topWindow(), "确定");
        waitFor(() -> "已清空".equals(lastToast()));
        // After the delete and the clear, only the deselected line of sku 100201 is left.
        assertEquals(1, backend.state().list("carts").size());
        assertEquals(100201, backend.state().list("carts").get(0).getAsJsonObject().get("skuId").getAsInt());
    }

    @Test
    public void quantityStaysWithinStockAndAtLeastOneAndCheckoutNeedsAChoice() {
        signIn(1);
        inCart(1001, 100102, 3, false);
        inCart(1002, 100201, 1, false);
        Activity main = openTab();
        waitForText(root(main), "全价冻干猫粮");
        ViewGroup list = main.findViewById(R.id.rvCards);
        // Three units of sku 100102 already reach its stock, so adding is refused with a toast.
        tap(row(list, "英短幼猫粮"), R.id.llAdd);
        assertEquals("超出库存啦", lastToast());
        // An amount of 1 cannot go lower, so the minus tap only shows a toast.
        tap(row(list, "全价冻干猫粮"), R.id.llMinus);
        assertEquals("最少要选择一件哦", lastToast());
        tap(root(main), R.id.tvGoPay);
        assertEquals("请选择商品", lastToast());
        // Neither refused tap changed the stored amount.
        assertEquals(3, backend.state().find("carts", "skuId", 100102).get("num").getAsInt());
    }
}

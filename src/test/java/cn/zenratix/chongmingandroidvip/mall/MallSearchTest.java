/*
 * The search helper opens the search page as the category page does, types a keyword and fires the
 * keyboard's search action. One test checks that a keyword lists matching products with one search
 * request. Another checks that an empty keyword hides the results and sends no request, while a
 * tapped hot word searches. The last adds an activity's product to the cart from its card and
 * checks the badge.
 */
package cn.zenratix.chongmingandroidvip.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;

/** Search (CMSearchActivity) and the products of a coupon or activity (MallSearchCouponActivity). */
public class MallSearchTest extends ShopTest {

    /** Opens search as the category page's search icon does, types the keyword and presses search. */
    private Activity search(String keyword) {
        Activity search = open(IntentConstant.ACTIVITY_SEARCH_LABLE, "from_shop", 1, "currentItem", 2);
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as a press of the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return search;
    }

    @Test
    public void aKeywordListsTheMatchingProducts() {
        Activity search = search("猫粮");
        waitFor(() -> allTexts(search.findViewById(R.id.search_result_recycler)).size() >= 3);
        assertTrue(allTexts(search.findViewById(R.id.search_result_recycler))
                .containsAll(Arrays.asList("英短幼猫粮 2kg", "全价冻干猫粮 1.5kg", "室内猫粮 2kg")));
        quiet();
        // After quiet(), exactly one call to the search path shows the keyword was sent once and
        // not repeated.
        assertEquals(1, backend.calls().stream().filter(c -> c.path().equals("/app/mall/item/v3/search")).count());
        assertFalse(allTexts(search.findViewById(R.id.search_result_recycler)).contains("三文鱼猫条 10支"));
    }

    @Test
    public void anEmptyKeywordDoesNothingAndTheChannelsHotWordsSearchOnATap() {
        Activity search = search("");
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_content).getVisibility());
        assertFalse(backend.calls().stream().anyMatch(c -> c.path().equals("/app/mall/item/v3/search")));
        // The hot word list must equal exactly these two words in this order, not merely contain
        // them.
        waitFor(() -> allTexts(search.findViewById(R.id.flHot)).equals(Arrays.asList("猫粮", "冻干")));
        tapText(search.findViewById(R.id.flHot), "冻干");
        waitFor(() -> allTexts(search.findViewById(R.id.search_result_recycler)).contains("鸡肉冻干 50g"));
    }

    @Test
    public void anActivitysProductsGoToTheCartFromTheirCards() {
        signIn(1);
        // As a promotion row of the coupon popup opens it.
        Activity page = open(IntentConstant.ACTIVITY_SEARCH_COUPON, "activityId", 501L, "isFrom", "coupon",
                "isEdit", true, "headViewTitle", "满减");
        ViewGroup list = page.findViewById(R.id.rvContent);
        waitFor(() -> allTexts(list).contains("全价冻干猫粮 1.5kg"));
        assertTrue(allTexts(list).containsAll(Arrays.asList("以下商品参加", "满减", "英短幼猫粮 2kg")));
        View card = null;
        // Starting at 1 skips the first child, and the last matching child wins. If none holds the
        // product, card stays null.
        for (int i = 1; i < list.getChildCount(); i++) {
            if (allTexts(list.getChildAt(i)).contains("全价冻干猫粮 1.5kg")) card = list.getChildAt(i);
        }
        card.findViewById(R.id.ivAddCart).performClick();
        waitFor(() -> allTexts(topWindow()).contains("加入购物车"));
        tapText(topWindow(), "加入购物车");
        // The badge reads 1 after adding at the sheet's starting quantity, and the cart line
        // stores sku 100201.
        waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tvCartNumber)).getText().toString()));
        assertEquals(100201, backend.state().find("carts", "userId", 1).get("skuId").getAsInt());
        page.findViewById(R.id.rl_mall_home_cart).performClick();
        assertEquals(IntentConstant.ACTIVITY_MINE_SHOPPING_CART, nextIntent().getComponent().getClassName());
    }
}

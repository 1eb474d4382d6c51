/*
 * Opens two list pages with the extras their callers pass. The second-level list shows only its
 * tag's products and switches to a sibling tag from the sort panel. The first-level page shows
 * sub-categories and hot items and reorders on the sales and price conditions. It also opens a
 * second-level list from a sub-category, passing that sub-category's tag id.
 */
package cn.zenratix.chongmingandroidvip.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import org.junit.Test;

/** Product lists: a second-level category (MallProductListActivity) and a first-level one (MallTopCategoryActivity). */
public class MallProductListTest extends ShopTest {

    @Test
    public void listsACategorysProductsAndSwitchesToASiblingCategory() {
        // As the categories tab opens a sub-category.
        Activity list = open(IntentConstant.ACTIVITY_PRODUCT_LIST, "tagId", 2003L, "categoryId", 3, "tagName", "成猫粮");
        waitFor(() -> allTexts(list.getWindow().getDecorView()).contains("全价冻干猫粮 1.5kg"));
        // A product of the sibling tag must be absent until the switch.
        assertFalse(allTexts(list.getWindow().getDecorView()).contains("英短幼猫粮 2kg"));
        quiet();
        list.findViewById(R.id.llSort).performClick();
        settle(list);
        tapText(list.findViewById(R.id.rvContentSort), "幼猫粮");
        waitFor(() -> allTexts(list.getWindow().getDecorView()).contains("英短幼猫粮 2kg"));
        assertFalse(allTexts(list.getWindow().getDecorView()).contains("全价冻干猫粮 1.5kg"));
    }

    @Test
    public void aFirstLevelCategoryShowsItsSubCategoriesHotProductsAndSortedList() {
        Activity page = open(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE, "tagId", 2001L, "category1Id", 1, "title", "猫主粮");
        waitFor(() -> allTexts(page.findViewById(R.id.rvContent)).contains("室内猫粮 2kg"));
        assertTrue(allTexts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("幼猫粮", "成猫粮", "热卖推荐")));
        assertFalse(page.findViewById(R.id.llTypeHotMore).isShown());
        View appbar = page.findViewById(R.id.appbar_layout);
        // The instanceof guard keeps the cast from failing while the background is still another
        // drawable type. The color must then match 0xFFF9F9F9 exactly.
        waitFor(() -> appbar.getBackground() instanceof ColorDrawable && ((ColorDrawable) appbar.getBackground()).getColor() == 0xFFF9F9F9);
        tapText(page.findViewById(R.id.condition_product_list), "销量");
        // Sorting is judged by the first text in the list, so each condition must put a different
        // product on top: sales puts the indoor food first, price the kitten food.
        waitFor(() -> allTexts(page.findViewById(R.id.rvContent)).get(0).equals("室内猫粮 2kg"));
        tapText(page.findViewById(R.id.condition_product_list), "价格 ↕");
        waitFor(() -> allTexts(page.findViewById(R.id.rvContent)).get(0).equals("英短幼猫粮 2kg"));
        tapText(page.findViewById(R.id.categoryViewMallHomeItem), "成猫粮");
        Intent list = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_PRODUCT_LIST, list.getComponent().getClassName());
        assertEquals(2003L, list.getLongExtra("tagId", 0));
    }
}

/*
 * Opens the categories tab and checks that top-level and second-level category names are listed.
 * It then taps one second-level entry and checks the intent sent to the product list: its name,
 * tag id and category id.
 */
package cn.zenratix.chongmingandroidvip.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The categories tab. */
public class ClassifyTest extends MainScreenTest {

    @Test
    public void listsTheCategoriesAndOpensASubCategory() {
        Activity main = openMain();
        click(main, R.id.rlClassify);
        waitForText(main, "豆腐砂");
        assertTrue(texts(main).containsAll(Arrays.asList("猫主粮", "猫零食", "猫砂猫厕", "幼猫粮", "成猫粮", "冻干")));

        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText returns the matching text view itself, so the click below goes to that
        // view's parent, the item.
        main.findViewById(R.id.rightRecyclerView).findViewsWithText(found, "冻干", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        Intent next = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_PRODUCT_LIST, next.getComponent().getClassName());
        assertEquals("冻干", next.getStringExtra("tagName"));
        // The tag id is read as a long and the category id as an int, matching how the extras are
        // put.
        assertEquals(2005L, next.getLongExtra("tagId", 0));
        assertEquals(5, next.getIntExtra("categoryId", 0));
    }
}

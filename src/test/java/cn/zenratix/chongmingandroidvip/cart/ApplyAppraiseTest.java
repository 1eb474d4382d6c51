/*
 * Writes a review for a finished order and then adds to it. review() checks that an intent targets
 * the review screen, opens it, waits for the goods name and types the content. The test reaches it
 * first from the order detail's review button, then from the review list's add-more action.
 */
package cn.zenratix.chongmingandroidvip.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** Reviewing a finished order (ApplyAppraiseActivity) and adding to the review later. */
public class ApplyAppraiseTest extends CartTest {

    private Activity review(Intent intent, String content) {
        // Failing here shows which screen the intent really targets before start() tries to open
        // it.
        assertEquals(IntentConstant.ACTIVITY_APPLY_APPRAISE, intent.getComponent().getClassName());
        Activity page = start(intent);
        waitForText(root(page), "鸡肉冻干 50g");
        ((EditText) page.findViewById(R.id.etContent)).setText(content);
        return page;
    }

    @Test
    public void aReviewGoesToTheStandInTheOrderShowsItReviewedAndItCanBeAddedTo() {
        signIn(1);
        Activity detail = open(IntentConstant.ACTIVITY_ORDER_DETAIL, "tid", "E20261201000004", "oid", "E202612010000041");
        waitForText(root(detail), "交易完成");
        tap(root(detail), R.id.tvAppraise);
        Activity page = review(nextIntent(), "冻干很香");
        assertTrue(allTexts(root(page)).containsAll(Arrays.asList("评价晒单", "口味:鸡肉", "超赞")));
        // Tapping the fourth star sets a rating of 4, shown with its label and later stored as
        // star 4.
        tap(root(page), R.id.ivStar4);
        assertTrue(allTexts(root(page)).contains("满意"));
        tap(root(page), R.id.tvCommit);
        // A successful submit closes the page, so the test waits for that before checking the
        // toast and backend state.
        waitFor(page::isFinishing);
        assertEquals("\u8bc4\u4ef7\u6210\u529f!", lastToast());
        JsonObject saved = backend.state().find("reviews", "tid", "E20261201000004");
        assertEquals(4, saved.get("star").getAsInt());
        assertEquals("冻干很香", saved.get("content").getAsString());
        // The submit also marks order 4 as commented, which switches the still-open detail page
        // from writing a review to viewing reviews.
        assertTrue(order(4).get("commented").getAsBoolean());
        assertTrue(allTexts(root(detail)).contains("查看评价"));
        assertFalse(allTexts(root(detail)).contains("写评价"));

        tap(root(detail), R.id.tvCheck);
        Activity reviews = start(nextIntent());
        waitForText(root(reviews), "冻干很香");
        tapText(root(reviews), "追加评价");
        Activity more = review(nextIntent(), "吃了一个月还爱吃");
        assertTrue(allTexts(root(more)).contains("追加评价"));
        tap(root(more), R.id.tvCommit);
        waitFor(more::isFinishing);
        // saved is the review object found before the append, so this passes only if the append is
        // written into that same stored object.
        assertEquals("吃了一个月还爱吃", saved.getAsJsonObject("append").get("content").getAsString());
    }
}

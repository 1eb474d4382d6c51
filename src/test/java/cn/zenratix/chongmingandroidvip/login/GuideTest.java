/*
 * Steps through the guide's three pages with its buttons. On each page it checks the page index,
 * the progress bar and that the shown page's indicator is wider than the one before it. The last
 * page's button opens the main screen on the CAT channel.
 */
package cn.zenratix.chongmingandroidvip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import org.junit.Test;

/** The guide's three pages, as the splash opens it after the agreement. */
public class GuideTest extends AppTest {

    @Test
    public void threePagesThenMain() {
        Activity guide = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_GUIDE));
        ViewPager pager = guide.findViewById(R.id.viewpager);
        ProgressBar progress = guide.findViewById(R.id.progressbar);
        assertTrue(texts(guide).contains("下一步"));
        assertEquals(0, pager.getCurrentItem());
        // Progress is a third per page, rounded down: 33, then 66, and 100 on the last page.
        assertEquals(33, progress.getProgress());

        guide.findViewById(R.id.btn_next_one).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(66, progress.getProgress());
        // The shown page's indicator is widened, so page two's is wider than page one's.
        assertTrue(guide.findViewById(R.id.viewIndicator2).getLayoutParams().width > guide.findViewById(R.id.viewIndicator1).getLayoutParams().width);

        guide.findViewById(R.id.btn_next_two).performClick();
        settle(guide);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(100, progress.getProgress());
        assertTrue(guide.findViewById(R.id.viewIndicator3).getLayoutParams().width > guide.findViewById(R.id.viewIndicator2).getLayoutParams().width);
        // The last page carries the privacy-policy link text.
        assertTrue(texts(guide).contains("《隐私政策》"));

        guide.findViewById(R.id.btn_login).performClick();
        Intent next = nextIntent();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CAT", next.getStringExtra("mChannel"));
    }
}

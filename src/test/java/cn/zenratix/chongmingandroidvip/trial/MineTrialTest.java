/*
 * Checks the my-trials screen: four status tabs, an empty first tab whose jump button leads to the
 * trial list, and rows from seeded applications on the second and third tabs. Each tab switch
 * selects the TabLayout tab and then calls settle, so the pager's fragment has loaded before its
 * text is searched.
 */
package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Test;

/** Job 6: my trials in four status tabs, opened from the trial list's menu. */
public class MineTrialTest extends TrialTest {

    @Test
    public void showsMyApplicationsByStatusTab() {
        Activity mine = start(intent(IntentConstant.ACTIVITY_MINE_TRIAL));
        assertTrue(texts(mine).containsAll(Arrays.asList("我的试用", "待审核", "试用中", "已完成", "未通过")));
        // The first tab has no seeded records, so it shows the empty message and the jump button.
        waitForText(mine, "还没有记录哦");
        click(mine, R.id.btnJump);
        assertEquals(IntentConstant.ACTIVITY_TRIAL_LIST, nextIntent().getComponent().getClassName());

        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle(mine);
        waitForText(mine, "冻干三文鱼猫粮");
        assertTrue(texts(mine).contains("待确认信息"));
        ViewPager pages = mine.findViewById(R.id.viewPagerContent);
        // Each page holds its own rvContent, so the lookup is rooted at the view of the fragment
        // at pager index 1.
        tapRow(((FragmentPagerAdapter) pages.getAdapter()).getItem(1).requireView(), R.id.rvContent, 0);
        Intent application = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_TRIAL_APPLY, application.getComponent().getClassName());
        // The trial id reaches the apply screen as a String extra.
        assertEquals("1", application.getStringExtra("id"));

        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(2).select();
        settle(mine);
        waitForText(mine, "宠物湿巾");
        assertTrue(texts(mine).contains("写测评"));
    }
}

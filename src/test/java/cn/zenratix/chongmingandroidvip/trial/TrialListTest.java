/*
 * Follows the route from the main screen's mine tab to the trial list. User 1 is marked VIP in
 * backend state first, because the entry is VIP-only. It then checks the texts for the three
 * statuses and the end-of-list footer. The second row must open the detail with id and status
 * extras, and the toolbar menu must open my trials.
 */
package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;

/** Job 1: the trial campaigns, from the mine tab's VIP-only entry. */
public class TrialListTest extends TrialTest {

    @Test
    public void aVipUserBrowsesTheCampaignsWithTheirStatusesByTheirDates() {
        // Set before the main screen opens, so the user it loads is a VIP.
        backend.state().find("users", "id", 1).addProperty("vip", true);
        Activity main = openMain();
        click(main, R.id.rlMine);
        waitForText(main, "会员中心");
        click(main, R.id.rlMineTrial);
        Activity list = start(nextIntent());
        waitForText(list, "鸡肉冻干猫零食");
        assertTrue(texts(list).containsAll(Arrays.asList("试用列表", "我的试用", "数量：20件", "申请试用", "即将开始", "申请结束", "到底线啦，大人别处逛逛~")));

        // Position 1 is the second campaign, id 2, which has not started.
        tapRow(list, R.id.rvContent, 1);
        Intent detail = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_TRIAL_DETAIL, detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("NOT_START", detail.getStringExtra("status"));
        click(list, R.id.tv_toolbar_menu);
        assertEquals(IntentConstant.ACTIVITY_MINE_TRIAL, nextIntent().getComponent().getClassName());
    }
}

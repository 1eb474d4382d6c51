/*
 * Checks the trial detail screen opened with the id and status extras the list passes. The first
 * test moves trial 1's end time forward by a known span to check the countdown fields. It also
 * checks the description web view, the applicant preview, the report list and both navigation
 * buttons. The second opens trials 2 and 3 to check the commit button for a campaign not yet
 * started and for one that has ended.
 */
package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

import org.junit.Test;

/** Job 2: a campaign's detail, opened as the list opens it (id and status). */
public class TrialDetailTest extends TrialTest {

    private Activity open(String id, String status) {
        return start(intent(IntentConstant.ACTIVITY_TRIAL_DETAIL).putExtra("id", id).putExtra("status", status));
    }

    @Test
    public void showsCountdownDescriptionSixApplicantsAndPagedReports() {
        // 2 days 3 hours 4 minutes is (2·24+3)·60+4 = 3064 minutes = 183,840,000 ms; the extra
        // 30,000 ms keeps the minute field at 04 while the test runs.
        long left = ((2 * 24 + 3) * 60 + 4) * 60_000L + 30_000;
        backend.state().find("trialGoods", "id", 1).addProperty("endTime", System.currentTimeMillis() + left);
        Activity detail = open("1", "APPLYING");
        waitForText(detail, "数量：20件");
        assertTrue(texts(detail).containsAll(Arrays.asList("鸡肉冻干猫零食", "倒计时：", "申请试用", "试用名单")));
        // The countdown fields fill after loading, so the day field is polled.
        waitFor(() -> text(detail, R.id.tvDay).equals("2"));
        assertEquals("03", text(detail, R.id.tv_time_count_down_hour));
        assertEquals("04", text(detail, R.id.tv_time_count_down_minute));
        WebView desc = detail.findViewById(R.id.web_header_product_detail_desc);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("鸡胸肉冻干"));
        // The preview holds six applicants, while the full list for trial 1 has nine.
        assertEquals(6, rows(detail, R.id.rvPeople).getItemCount());
        BaseQuickAdapter<?, ?> reports = (BaseQuickAdapter<?, ?>) rows(detail, R.id.rvReportContent);
        // Reports arrive asynchronously, so the test polls until 17 are in the adapter.
        waitFor(() -> reports.getData().size() == 17);

        click(detail, R.id.rlSplitPeopleMore);
        Intent people = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_TRIAL_PEOPLE, people.getComponent().getClassName());
        // The applicants screen takes the trial id under the extra name goodId.
        assertEquals("1", people.getStringExtra("goodId"));
        click(detail, R.id.tvCommit);
        Intent apply = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_TRIAL_APPLY, apply.getComponent().getClassName());
        assertTrue(apply.getBooleanExtra("isFromDetail", false));
    }

    @Test
    public void theButtonFollowsTheCampaignsStateAndTheUsersApplication() {
        Activity soon = open("2", "NOT_START");
        waitForText(soon, "益生菌营养膏");
        assertEquals("即将开始", text(soon, R.id.tvCommit));
        // A campaign not yet started shows its label on a disabled button.
        assertFalse(soon.findViewById(R.id.tvCommit).isEnabled());

        Activity ended = open("3", "END");
        waitForText(ended, "冻干三文鱼猫粮");
        // The button follows the user's application rather than the END status, while a separate
        // label tells that applying has closed.
        assertEquals("已申请", text(ended, R.id.tvCommit));
        assertTrue(texts(ended).contains("申请已截止"));
    }
}

/*
 * Opens the applicants screen for trial 1 with the goodId extra the detail sends. It waits for the
 * first owner line, then checks the headings and pet lines and that all nine seeded applicants are
 * listed.
 */
package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;

/** Job 3: a campaign's applicants, opened from its detail's "more". */
public class TrialPeopleTest extends TrialTest {

    @Test
    public void listsEveryApplicantWithTheirPet() {
        Activity people = start(intent(IntentConstant.ACTIVITY_TRIAL_PEOPLE).putExtra("goodId", "1"));
        waitForText(people, "橘子的主人");
        assertTrue(texts(people).containsAll(Arrays.asList("试用名单", "以下为本期试用申请人", "美国短毛猫-橘子", "元宝的主人", "银渐层-元宝")));
        // Nine rows, against six in the detail's preview.
        assertEquals(9, rows(people, R.id.rvContent).getItemCount());
    }
}

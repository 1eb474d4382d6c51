/*
 * Tests the pet-health entry on the mine tab. For a VIP member it opens the care screen, which
 * shows two weight records, the weight chart and a pending weight reminder. The test then cancels
 * the reminder and deletes the newer record, checking each change in the backend. For a non-member
 * the entry offers membership and starts no activity. Records and reminders are inserted into the
 * backend before the screen opens, timed relative to the current time.
 */
package cn.zenratix.chongmingandroidvip.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import org.junit.Test;

/** A pet's care records and reminders, opened from the "mine" tab's pet-health entry (VIP only). */
public class MinePetHealthyTest extends PetsTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;

    private Activity openMineTab() {
        signIn(1);
        Activity main = openMain();
        click(main, R.id.rlMine);
        waitForText(main, "豆豆");
        answered("/api/pets/uid/1", 0);
        answered("/v1.4/api/users/info", 0);
        return main;
    }

    /**
     * Notes and reminders name their type and time fields differently, so the caller passes the
     * field names: type and noteTime for notes, noteType and remindTime for reminders. Every item
     * is for pet 1 with status INIT.
     */
    private void add(String list, String type, String typeField, String time, long at, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("petId", 1);
        item.addProperty(typeField, type);
        item.addProperty(time, at);
        item.addProperty("content", content);
        item.addProperty("status", "INIT");
        backend.state().insert(list, item);
    }

    @Test
    public void showsRecordsRemindersAndTheWeightChartThenDeletesAndCancels() {
        // Records are dated 30 days and 1 day ago. In insertion order the 5.2 note becomes
        // petNotes id 2 and the reminder becomes petReminds id 1, the ids the later checks look
        // up.
        add("petNotes", "WEIGHT", "type", "noteTime", System.currentTimeMillis() - 30 * DAY, "4.8");
        add("petNotes", "WEIGHT", "type", "noteTime", System.currentTimeMillis() - DAY, "5.2");
        // The reminder is due a day from now, so it is still pending; it has no content.
        add("petReminds", "WEIGHT", "noteType", "remindTime", System.currentTimeMillis() + DAY, null);
        // The test's own user is a member: the pet-health entry is for VIP members only.
        backend.state().find("users", "id", 1).addProperty("vip", true);
        Activity main = openMineTab();
        waitForText(main, "会员中心");
        pause();
        click(main, R.id.rlMineConserve);
        // A dialog appears before the care screen starts, and closing it through ll_cancel lets
        // the entry go on to record its intent.
        clickInDialog(R.id.ll_cancel);
        Activity care = start(nextIntent());
        waitForText(care, "5.2kg");
        assertTrue(texts(care).contains("4.8kg"));
        assertTrue(texts(care).contains("记录体重"));
        assertTrue(care.findViewById(R.id.lineChart).isShown());

        pause();
        click(care, R.id.tvCancel);
        waitFor(() -> "CANCEL".equals(backend.state().find("petReminds", "id", 1).get("status").getAsString()));
        pause();
        ((View) findText(care, "5.2kg").getParent()).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> backend.state().find("petNotes", "id", 2) == null);
        assertFalse(texts(care).contains("5.2kg"));
        assertEquals(1, backend.state().list("petNotes").size());
    }

    @Test
    public void offersMembershipToANonMemberInsteadOfTheCareScreen() {
        Activity main = openMineTab();
        pause();
        click(main, R.id.rlMineConserve);
        assertTrue(texts(main).contains("开通会员"));
        // No activity was started; the membership offer appears on the main screen itself.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

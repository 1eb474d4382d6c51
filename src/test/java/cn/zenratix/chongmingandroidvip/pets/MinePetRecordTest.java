/*
 * Drives the pet care screen and the record and reminder forms its two buttons open. Each test
 * checks what a submit writes to backend.state() and what then shows on the care screen. openCare
 * signs user 1 in, starts the care screen for pet 1 and waits for its notes request to be
 * answered, so every test starts from a loaded list. Forms are submitted through commit. turn
 * moves a wheel picker one item by a synthetic tap, then steps the main looper and redraws until
 * the wheel's motion ends.
 */
package cn.zenratix.chongmingandroidvip.pets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Adding a care record or a reminder on the form the care screen's buttons open. */
public class MinePetRecordTest extends PetsTest {

    /** The care screen of 豆豆, as the pet-health entry's pet list opens it. */
    private Activity openCare() {
        signIn(1);
        Activity care = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_PET_HEALTHY)
                .putExtra("petName", "豆豆").putExtra("petHead", "").putExtra("petId", "1"));
        // With a served count of 0 this returns once the notes path has been answered at least
        // once and the main looper has run, so the care list is filled before any tap.
        answered("/api/pethealthnotes", 0);
        return care;
    }

    /** Taps the lower part of a wheel, which turns it one item on. */
    private static void turn(View wheel) {
        // Down and up use the same start time and sit 50 ms apart, so the wheel sees a short tap
        // at one point rather than a drag.
        long t = SystemClock.uptimeMillis();
        // Five sixths of the height lies below the wheel's centre. For example, a 120 px tall
        // wheel is tapped at y = 100.
        float y = wheel.getHeight() * 5 / 6f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // Twenty rounds of 50 ms move the looper on by one second in all. Each round also draws
        // the root view into a 1x1 bitmap, which runs the views' onDraw, so a wheel that advances
        // its scroll while drawing also moves on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            wheel.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * The last-click time is cleared first, so the commit tap is not dropped as coming too soon
     * after the tap that opened the form.
     */
    private void commit(Activity form) {
        pause();
        click(form, R.id.tvCommit);
    }

    /**
     * A 6.5 weight is added, then the same record is reopened from the care screen and changed to
     * 6.8. The backend must still hold exactly one note, so the edit updates rather than adds.
     */
    @Test
    public void addsAWeightRecordShownOnTheCareScreenAndEditsIt() {
        Activity care = openCare();
        Activity form = open(care, R.id.tvRecord);
        assertEquals("养护记录", ((TextView) form.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) form.findViewById(R.id.etWeight)).setText("6.5");
        commit(form);
        // The toast and the form finishing are awaited together because the save request answers
        // asynchronously.
        waitFor(() -> "添加成功".equals(lastToast()) && form.isFinishing());
        waitForText(care, "6.5kg");
        // The stored note is looked up by its content, and it must have been saved with type
        // WEIGHT.
        assertEquals("WEIGHT", backend.state().find("petNotes", "content", "6.5").get("type").getAsString());

        pause();
        ((View) findText(care, "6.5kg").getParent()).performClick();
        Activity edit = start(nextIntent());
        assertEquals("6.5", ((EditText) edit.findViewById(R.id.etWeight)).getText().toString());
        ((EditText) edit.findViewById(R.id.etWeight)).setText("6.8");
        commit(edit);
        waitFor(() -> "更新成功".equals(lastToast()));
        waitForText(care, "6.8kg");
        assertEquals(1, backend.state().list("petNotes").size());
    }

    /**
     * Two turns of the interval wheel and one turn of the time-type wheel must give every 3
     * months. This is shown on the form and on the care screen, and stored as MONTH with interval
     * 3.
     */
    @Test
    public void addsAReminderRepeatingEveryThreeMonths() {
        Activity care = openCare();
        Activity form = open(care, R.id.tvRemind);
        pause();
        click(form, R.id.tvRemindTimeSelect);
        // Confirming the time dialog's default value is enough to satisfy the form's time check.
        clickInDialog(R.id.tvCommit);
        // Switching repeat on opens the interval dialog, whose two wheels are read from the latest
        // dialog.
        form.findViewById(R.id.sbRepeat).performClick();
        idle();
        View interval = ShadowDialog.getLatestDialog().findViewById(R.id.lvInterval);
        // Each turn moves one item, so the two turns lead to 3, meaning the interval wheel starts
        // at 1.
        turn(interval);
        turn(interval);
        turn(ShadowDialog.getLatestDialog().findViewById(R.id.lvTimeType));
        clickInDialog(R.id.tvCommit);
        assertEquals("每3个月", ((TextView) form.findViewById(R.id.tvInterval)).getText().toString());
        commit(form);
        waitFor(() -> "添加成功".equals(lastToast()) && form.isFinishing());
        // The care screen ends a reminder's line with its repeat text after a full-width comma.
        waitFor(() -> texts(care).stream().anyMatch(t -> t.endsWith("，每3个月")));
        JsonObject remind = backend.state().find("petReminds", "petId", 1);
        assertEquals("MONTH", remind.get("timeType").getAsString());
        assertEquals(3, remind.get("interval").getAsInt());
    }

    /**
     * Each empty or half-filled form is refused with a toast before anything is stored. At the end
     * the note and reminder lists of backend.state() together hold nothing.
     */
    @Test
    public void refusesAReminderWithoutTimeAWeightWithoutValueAndARepellentWithoutSide() {
        Activity care = openCare();
        Activity remind = open(care, R.id.tvRemind);
        commit(remind);
        assertEquals("请选择提醒时间", lastToast());

        Activity record = open(care, R.id.tvRecord);
        commit(record);
        assertEquals("请填写体重", lastToast());
        pause();
        // The status dialog's rows are found by their text, and the row taking the tap is the text
        // view's parent.
        click(record, R.id.tvRemindStatusSelect);
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, "驱虫", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        clickInDialog(R.id.tvCommit);
        assertEquals("驱虫", ((TextView) record.findViewById(R.id.tvRemindStatusSelect)).getText().toString());
        commit(record);
        // With the repellent type set but nothing else chosen for it, the form refuses with a
        // different toast than for a missing weight.
        assertEquals("请选择驱虫类型", lastToast());
        assertEquals(0, backend.state().list("petNotes").size() + backend.state().list("petReminds").size());
    }
}

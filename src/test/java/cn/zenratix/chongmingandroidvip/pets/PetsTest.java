package cn.zenratix.chongmingandroidvip.pets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.main.MainScreenTest;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.robolectric.shadows.ShadowDialog;

/** Base of the pet tests: the signed-in user 1 of the stand-in, who owns the seeded pet 豆豆. */
public abstract class PetsTest extends MainScreenTest {

    /** My pets, opened from the "mine" tab's all-pets entry. */
    protected Activity openMyPets() {
        signIn(1);
        Activity main = openMain();
        click(main, R.id.rlMine);
        waitForText(main, "豆豆");
        answered("/api/pets/uid/1", 0);
        click(main, R.id.ll_mine_all);
        Activity pets = start(nextIntent());
        waitForText(pets, "豆豆");
        return pets;
    }

    /** Waits until the stand-in has served the path more than served times; the app then takes in the answer. */
    protected void answered(String path, long served) {
        waitFor(() -> calls(path) > served);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Taps a view of the activity after a pause and opens the screen the tap starts. */
    protected Activity open(Activity activity, int id) {
        pause();
        click(activity, id);
        return start(nextIntent());
    }

    /** The view showing the text in the activity. */
    protected static View findText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Taps a view of the dialog showing now. */
    protected static void clickInDialog(int id) {
        pause();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The user waits a moment before the next tap, so the app's fast-tap guard lets it through. */
    protected static void pause() {
        try {
            Field last = TriggerClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

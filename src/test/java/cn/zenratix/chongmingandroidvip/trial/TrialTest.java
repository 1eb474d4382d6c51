package cn.zenratix.chongmingandroidvip.trial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.main.MainScreenTest;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;

/** Trial and gift screens, signed in as the seeded user. */
public abstract class TrialTest extends MainScreenTest {

    @Before
    public void signIn() {
        loggedInAs(1);
    }

    protected Intent intent(String activity) {
        return new Intent().setClassName(app, activity);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static RecyclerView.Adapter<?> rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /** Taps a row of a list as a finger does (the list lays itself out first). */
    protected static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A tap a second later: the app drops a second tap on the same view within a second. */
    protected static void later() throws ReflectiveOperationException {
        Field target = TriggerClickUtils.class.getDeclaredField("targetID");
        target.setAccessible(true);
        target.setInt(null, -1);
    }
}

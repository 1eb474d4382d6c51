package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.main.MainScreenTest;

import java.time.Duration;

import org.junit.Before;

/** Trial and gift screens, signed in as the seeded user. */
public abstract class TrialTest extends MainScreenTest {

    @Before
    public void signIn() {
        signIn(1);
    }

    protected Intent intent(String activity) {
        return new Intent().setClassName(app, activity);
    }

    protected static RecyclerView.Adapter<?> rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /** Taps a row of a list as a finger does (the list lays itself out first). */
    protected static void tapRow(Activity activity, int listId, int position) {
        tapRow(activity.getWindow().getDecorView(), listId, position);
    }

    protected static void tapRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Picks the seeded address (李红) from my addresses, opened by tapping the screen's view. */
    protected void pickAddress(Activity screen, int id) {
        click(screen, id);
        Intent pick = nextIntent();
        assertTrue(pick.getBooleanExtra("isTrial", false));
        Activity list = start(pick);
        tapRow(list, R.id.rvContent, 0);
        assertTrue(list.isFinishing());
    }
}

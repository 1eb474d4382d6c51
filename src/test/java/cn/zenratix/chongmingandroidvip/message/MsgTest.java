package cn.zenratix.chongmingandroidvip.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import java.lang.reflect.Field;

/** The message screens' tests: user 1 signed in, reached from the main screen's message tab. */
public abstract class MsgTest extends AppTest {

    /** Opens the main screen's message tab and waits for its rows to load. */
    protected Activity openMessageTab() {
        signIn(1);
        Activity main = start(new Intent(app, MainActivity.class));
        main.findViewById(R.id.rlMsg).performClick();
        waitFor(() -> shown(main, R.id.tv_time_2) && shown(main, R.id.tv_time_3) && shown(main, R.id.tv_time_4));
        return main;
    }

    protected static boolean shown(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view != null && view.length() > 0;
    }

    /** Taps the row at a position of a list (scrolled to it), past the app's double-tap guard. */
    protected static void tapRow(Activity activity, RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(activity);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A tap past the app's double-tap guard (rows have no id, so each row tap counts as the same view). */
    protected static void tap(View view) {
        try {
            Field last = TriggerClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Taps a row of the message tab and starts the screen it opens. */
    protected Activity openFromMessageTab(int row) {
        Activity main = openMessageTab();
        main.findViewById(row).performClick();
        return start(nextIntent());
    }
}

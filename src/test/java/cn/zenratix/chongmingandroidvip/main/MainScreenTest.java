package cn.zenratix.chongmingandroidvip.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.time.Duration;

import org.robolectric.annotation.Config;

/** The main screen as the guide opens it; a tall screen, so the home's product list shows too. */
@Config(qualifiers = "h1400dp")
public abstract class MainScreenTest extends AppTest {

    protected Activity openMain() {
        return start(new Intent().setClassName(app, IntentConstant.ACTIVITY_MAIN).putExtra("mChannel", "CAT"));
    }

    /** Waits for the text to show, letting the app's delayed work (an auto refresh starts after 400 ms) run. */
    protected void waitForText(Activity activity, String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(activity).contains(text);
        });
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected long calls(String path) {
        return backend.calls().stream().filter(c -> c.path().equals(path)).count();
    }
}

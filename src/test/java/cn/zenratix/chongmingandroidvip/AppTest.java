package cn.zenratix.chongmingandroidvip;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import butterknife.internal.DebouncingOnClickListener;
import cn.zenratix.mylibrary.AppActivityManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Base of the app's Robolectric tests: starts screens the way the app does and reads what shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    /** The backend stand-in, started once on a free port; the app finds it through cm.backend.url. */
    protected static BackendServer backend;

    /** Runs before Robolectric makes the first test's application, which reads cm.backend.url. */
    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("cm.backend.url", backend.url());
        }
    }

    @Before
    public void resetApp() throws Exception {
        backend.reset();
        app = RuntimeEnvironment.getApplication();
        // Static state outlives the application Robolectric makes for each test.
        Utils.init(app);
        ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
        ((Collection<?>) field(AppActivityManager.class, "activityStack").get(AppActivityManager.getInstance())).clear();
        // Click guards outlive a test: a first tap in the next test would pass for a double tap.
        field(TriggerClickUtils.class, "targetID").setInt(null, -1);
        field(TriggerClickUtils.class, "lastClickTime").setLong(null, 0);
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        // Screens an earlier test left open would still hear this test's events (and call the stand-in with their old token).
        field(EventBus.class, "defaultInstance").set(null, null);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** What a login leaves: a session at the stand-in, the user in SP and the token in the client's header. */
    protected String signIn(int userId) {
        String token = "token-" + userId;
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("userId", userId);
        backend.state().list("sessions").add(session);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("userId", userId);
        JsonObject user = backend.state().find("users", "id", userId);
        if (user.has("cellphone")) SPUtils.getInstance().put("cellphone", user.get("cellphone").getAsString());
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", token);
        return token;
    }

    /** Starts the manifest's LAUNCHER activity, as the home screen does. */
    protected Activity startLauncher() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity an intent names (explicitly or through the manifest's filters). */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts its next activity and returns the intent it sent. */
    protected Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets running animations end: moves the clock on and draws one frame (scrolls advance on drawing). */
    protected static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** Drags a finger down (direction 1) or up (-1) the view far enough to release a refresh or a load-more. */
    protected static void pull(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        int from = direction > 0 ? 50 : view.getHeight() - 50;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int d = 20; d <= 380; d += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, from + direction * d, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, from + direction * 400, 0));
        idle();
    }

    /** Runs the main looper until the condition holds (work on background threads posts back to it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the stand-in has answered every request and no new one comes. */
    protected static void quiet() {
        int[] calm = {0};
        waitFor(() -> (calm[0] = backend.busy() ? 0 : calm[0] + 1) >= 5);
    }

    /** The text of the latest toast (the app's toasts carry their own view with tv_content). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View content = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_content);
        return content == null ? ShadowToast.getTextOfLatestToast() : ((TextView) content).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts on screen: the activity's window, then the dialog showing over it. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

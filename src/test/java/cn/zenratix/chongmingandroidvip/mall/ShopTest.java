package cn.zenratix.chongmingandroidvip.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

import org.robolectric.annotation.Config;

/**
 * Shop tests: a signed-in user, screens started by their callers' intents, popup windows. The screen
 * is tall, so a list's rows are all laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ShopTest extends AppTest {

    /** Clicks of one test (the wall clock's fast-click window, ButterKnife's debounce) must not swallow the next test's. */
    @Before
    @After
    public void enableClicks() throws Exception {
        Field last = TriggerClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Starts the screen an IntentConstant names, with its caller's extras. */
    protected Activity open(String screen, Object... extras) {
        Intent intent = new Intent().setClassName(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Long) intent.putExtra((String) extras[i], (long) value);
            else if (value instanceof Integer) intent.putExtra((String) extras[i], (int) value);
            else if (value instanceof Boolean) intent.putExtra((String) extras[i], (boolean) value);
            else intent.putExtra((String) extras[i], (String) value);
        }
        return start(intent);
    }

    protected static int windowCount() {
        return WindowManagerGlobal.getInstance().getWindowViews().size();
    }

    /** The newest window (a popup shown over the screen). */
    protected static View topWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** Taps the shown text under root (or the view around it that takes the tap). */
    protected static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text + " in " + allTexts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every shown text under a view, on screen or scrolled off it. */
    protected static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

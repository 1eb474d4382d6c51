/*
 * Shows and hides the soft keyboard through InputMethodManager. The view is given either directly
 * as an EditText or through the Activity's focused view.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开与关闭
 */
public class KeyBoardUtil {

    public static void openKeybord(EditText editText, Context context) {
        // The view is focused first, because the input method only shows a keyboard for the view
        // that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the EditText's window token, so it works even if the EditText no
        // longer has focus. The flag 0 sets no extra conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 关闭当前获得焦点的控件弹出的软键盘
     */
    public static void closeKeybord(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing in the Activity has focus, there is no window token to use, and the call
        // does nothing.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same behaviour as closeKeybord(Activity).
     */
    public static void hideInputMethod(Activity activity) {
        closeKeybord(activity);
    }
}

/*
 * Shows text as a LENGTH_SHORT toast; call it from a thread with a Looper.
 */
package cn.zenratix.mylibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时提示
 */
public class CMToastUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

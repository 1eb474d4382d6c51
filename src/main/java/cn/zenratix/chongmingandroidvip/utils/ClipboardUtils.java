/*
 * Writes and reads plain text through the system ClipboardManager.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板工具
 */
public class ClipboardUtils {

    /**
     * 复制文字到剪切板
     */
    public static void copyTextIntoClip(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label, not its content; the new clip replaces whatever was on the
        // clipboard.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 剪切板中的文字，没有时返回 null
     */
    public static String paste(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read; coerceToText turns non-text items, such as URIs or intents,
        // into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}

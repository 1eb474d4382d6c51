/*
 * Puts text on the system clipboard as plain text labelled "text", replacing the current primary
 * clip.
 */
package cn.zenratix.myutilslibrary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制文字到剪切板
 */
public class XCopyUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

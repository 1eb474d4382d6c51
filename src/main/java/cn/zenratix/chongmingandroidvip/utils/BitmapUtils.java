/*
 * Writes a bitmap into the app cache directory as a JPEG file.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 存为缓存目录下的 jpg，返回文件路径，失败返回 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Uses quality 90 on the 0–100 scale; try-with-resources closes the stream before the
            // path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Reached only when an IOException occurs while opening or closing the file.
            return null;
        }
    }
}

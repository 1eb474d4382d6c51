/*
 * A Glide transformation that redraws a bitmap with rounded corners, where each of the four
 * corners can be switched on or off. The corner flags and the radius affect both the drawing and
 * the disk cache key, so results with different settings are cached separately. setNeedCorner
 * should be called before the transform is handed to Glide, because the flags are read when the
 * image is transformed.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，可指定四个角（左上、右上、左下、右下）哪些需要圆角
 */
public class CMRoundedCornersTransform extends BitmapTransformation {
    private final float radius;
    /**
     * All four corners are rounded unless setNeedCorner says otherwise.
     */
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public CMRoundedCornersTransform(Context context, int radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source bitmap's size; the requested outWidth and outHeight are not
        // used.
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        // ARGB_8888 keeps an alpha channel, so the cut-off corner areas are transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source image through whatever shape is drawn, and CLAMP is never
        // reached because the path matches the bitmap bounds.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float lt = leftTop ? radius : 0, rt = rightTop ? radius : 0, lb = leftBottom ? radius : 0, rb = rightBottom ? radius : 0;
        Path path = new Path();
        // addRoundRect takes x and y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottom-left comes last. For example, radius 10 with only the top corners
        // on gives {10,10,10,10,0,0,0,0}.
        path.addRoundRect(new RectF(0, 0, w, h), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius and all four flags go into the key, so a 10px image with all corners rounded
        // and one with only the top corners rounded are not mixed up in the disk cache.
        messageDigest.update(("CMRoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }
}

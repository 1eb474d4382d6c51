/*
 * Copies the part of a drawable that lies inside the movement area into a new ARGB_8888 bitmap,
 * using the State's matrix and zoom and the area size and gravity from Settings. The bitmap is the
 * area size divided by zoom, so the result keeps the image's own pixel scale.
 */
package cn.zenratix.xpicturelibrary.gestureview.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import cn.zenratix.xpicturelibrary.gestureview.Settings;
import cn.zenratix.xpicturelibrary.gestureview.State;

/**
 * Code related to getting cropped images.
 */
public class CropUtils {
	private CropUtils() {
	}

	/**
	 * Returns cropped image.
	 */
	public static Bitmap crop(Drawable image, State state, Settings settings) {
		if (image == null) {
			return null;
		}

		float scale = state.getZoom();
		// Example: a 1000x800 area at zoom 2 gives a 500x400 bitmap.
		int imageW = Math.round(settings.getMovementAreaW() / scale);
		int imageH = Math.round(settings.getMovementAreaH() / scale);
		Rect viewportRect = new Rect();
		GravityUtils.getMovementAreaPosition(settings, viewportRect);

		Matrix imageMatrix = new Matrix();
		state.get(imageMatrix);
		float z = 1f / scale;
		// Undoing the zoom around the area's top-left corner and then moving that corner to the
		// origin maps the area onto the bitmap at image scale.
		imageMatrix.postScale(z, z, viewportRect.left, viewportRect.top);
		imageMatrix.postTranslate(-viewportRect.left, -viewportRect.top);

		try {
			final Bitmap bitmap = Bitmap.createBitmap(imageW, imageH, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			canvas.concat(imageMatrix);
			image.draw(canvas);
			return bitmap;
		} catch (OutOfMemoryError error) {
			// Not enough memory for the bitmap.
			return null;
		}
	}
}

package cn.zenratix.xpicturelibrary.gestureview.utils;

import android.graphics.Rect;

import cn.zenratix.xpicturelibrary.gestureview.Settings;

/**
 * Where areas of the gesture view lie.
 */
public class GravityUtils {
	private GravityUtils() {
	}

	/**
	 * The movement area fills the viewport, so it starts at the view's top-left corner.
	 */
	public static void getMovementAreaPosition(Settings settings, Rect out) {
		out.set(0, 0, settings.getMovementAreaW(), settings.getMovementAreaH());
	}
}

package cn.zenratix.xpicturelibrary.gestureview.views.interfaces;

import android.graphics.RectF;

/**
 * Implemented by views that can be clipped while a position animation runs.
 */
public interface ClipView {
	/**
	 * Clip the view for the specified animation position.
	 * @param viewport of the view in pixels that is used by ViewPositionAnimator.
	 * @param position of the clip animation.
	 */
	void clipView(RectF viewport, float position);
}

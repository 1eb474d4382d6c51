package cn.zenratix.xpicturelibrary.gestureview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import cn.zenratix.xpicturelibrary.gestureview.GestureController;
import cn.zenratix.xpicturelibrary.gestureview.views.interfaces.GestureView;

/**
 * A FrameLayout whose first child its GestureController zooms, pans and drags to exit. The
 * layout's background is what a drag to exit fades.
 */
public class GestureFrameLayout extends FrameLayout implements GestureView {
	private final GestureController controller;

	public GestureFrameLayout(Context context) {
		this(context, null);
	}

	public GestureFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		controller = new GestureController(this);
	}

	@Override
	public GestureController getGestureViewController() {
		return controller;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		controller.updateSizes();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return controller.onTouch(event);
	}

	/** A pager pages only when the zoomed content can pan no further that way. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		return controller.canScrollHorizontally(direction);
	}
}

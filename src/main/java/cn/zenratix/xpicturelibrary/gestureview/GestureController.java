package cn.zenratix.xpicturelibrary.gestureview;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Zooms (pinch, double tap) and pans the first child of a layout, and lets a vertical drag of the
 * unzoomed child ask to leave: the child follows the finger, shrinks and the layout's background
 * fades; released far enough, the listener's onDragMinimum is told, else it springs back.
 * The state is the child's zoom and the position of its top-left corner in the layout (a State,
 * unrotated); it is shown through the child's scale and translation (pivot at its top-left).
 */
public class GestureController {
	/** The largest zoom, as a multiple of the fit zoom. */
	private static final float MAX_ZOOM = 2f;
	/** Share of the layout's height a drag must pass to ask for the exit. */
	private static final float DRAG_EXIT_SHARE = 0.15f;
	private static final long ANIMATION_MS = 250L;

	private final ViewGroup view;
	private final Settings settings = new Settings();
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private OnGestureListener listener;
	private ViewPager viewPager;

	private final State state = new State();
	/** Vertical offset of a drag to exit. */
	private float dragY;
	private boolean dragging;
	private boolean exiting;
	/** The state was changed by a gesture since the last reset (else it follows the fit). */
	private boolean touched;
	private int viewW;
	private int viewH;
	private int contentW;
	private int contentH;
	private ValueAnimator animator;

	public GestureController(ViewGroup view) {
		this.view = view;
		InternalListener internal = new InternalListener();
		gestureDetector = new GestureDetector(view.getContext(), internal);
		gestureDetector.setIsLongpressEnabled(false);
		scaleDetector = new ScaleGestureDetector(view.getContext(), internal);
		scaleDetector.setQuickScaleEnabled(false);
	}

	public Settings getSettings() {
		return settings;
	}

	public void setOnGesturesListener(OnGestureListener listener) {
		this.listener = listener;
	}

	public void setLongPressEnabled(boolean enabled) {
		gestureDetector.setIsLongpressEnabled(enabled);
	}

	/**
	 * The pager this layout is a page of: while two fingers zoom, it may not take the touch for
	 * paging; a one-finger horizontal move pages only when the content can pan no further
	 * (see {@link #canScrollHorizontally(int)}).
	 */
	public void enableScrollInViewPager(ViewPager pager) {
		viewPager = pager;
	}

	/**
	 * Back to the fit state: no zoom, pan or drag, gestures taken again.
	 */
	public void resetState() {
		stopAnimation();
		dragging = false;
		exiting = false;
		touched = false;
		dragY = 0f;
		if (contentW > 0 && viewW > 0) {
			setFitState();
			applyState();
		}
	}

	/**
	 * Called by the layout after each layout pass: a new layout or content size refits the state.
	 */
	public void updateSizes() {
		View content = content();
		if (content == null || (viewW == view.getWidth() && viewH == view.getHeight()
				&& contentW == content.getWidth() && contentH == content.getHeight())) {
			return;
		}
		viewW = view.getWidth();
		viewH = view.getHeight();
		contentW = content.getWidth();
		contentH = content.getHeight();
		settings.setViewport(viewW, viewH);
		if (contentW == 0 || viewW == 0) {
			return;
		}
		if (touched) {
			float zoom = state.getZoom();
			state.set(restrict(state.getX(), contentW * zoom, viewW, 0f),
					restrict(state.getY(), contentH * zoom, viewH, 0f), zoom, 0f);
		} else {
			setFitState();
		}
		applyState();
	}

	/**
	 * Whether the zoomed content can still pan that way (negative: towards its left edge).
	 */
	public boolean canScrollHorizontally(int direction) {
		float w = contentW * state.getZoom();
		if (dragging || exiting || w <= viewW) {
			return false;
		}
		return direction < 0 ? state.getX() < -0.5f : state.getX() + w > viewW + 0.5f;
	}

	public boolean onTouch(MotionEvent event) {
		if (exiting || content() == null) {
			return true;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			stopAnimation();
			if (listener != null) {
				listener.onDown(event);
			}
		} else if (action == MotionEvent.ACTION_POINTER_DOWN && viewPager != null) {
			viewPager.requestDisallowInterceptTouchEvent(true);
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			onUpOrCancel(event);
		}
		return true;
	}

	private void onUpOrCancel(MotionEvent event) {
		if (listener != null) {
			listener.onUpOrCancel(event);
		}
		if (exiting) {
			return;
		}
		if (dragging) {
			dragging = false;
			if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dragY) > viewH * DRAG_EXIT_SHARE) {
				exiting = true;
				if (listener != null) {
					listener.onDragMinimum(event, new DragSettings(view, content()));
				}
				return;
			}
		}
		if (animator != null && animator.isRunning()) {
			return; // a double tap's zoom is under way
		}
		// Springs back from a drag, an overzoom or an overscroll into the allowed state.
		float zoom = state.getZoom(), x = state.getX(), y = state.getY();
		float min = fitZoom();
		float z = Math.max(min, Math.min(zoom, min * MAX_ZOOM));
		float tx = restrict(viewW / 2f - (viewW / 2f - x) * z / zoom, contentW * z, viewW, 0f);
		float ty = restrict(viewH / 2f - (viewH / 2f - y) * z / zoom, contentH * z, viewH, 0f);
		if (z != zoom || tx != x || ty != y || dragY != 0f) {
			animateTo(z, tx, ty);
		}
	}

	private View content() {
		return view.getChildCount() > 0 ? view.getChildAt(0) : null;
	}

	/** Fit.HORIZONTAL: the content's width fills the layout's width. */
	private float fitZoom() {
		if (contentW == 0) {
			return 1f;
		}
		float fit = (float) viewW / contentW;
		return settings.isFillViewport() ? fit : Math.min(fit, 1f);
	}

	private void setFitState() {
		float zoom = fitZoom();
		state.set(restrict(0f, contentW * zoom, viewW, 0f), restrict(0f, contentH * zoom, viewH, 0f), zoom, 0f);
	}

	/**
	 * The position of content of this size: centred when it is smaller than the view, else kept
	 * so that no more than overscroll of empty view shows at an edge.
	 */
	private static float restrict(float pos, float size, float viewSize, float overscroll) {
		if (size <= viewSize) {
			return (viewSize - size) / 2f;
		}
		return Math.max(viewSize - size - overscroll, Math.min(pos, overscroll));
	}

	private void zoomAround(float newZoom, float focusX, float focusY) {
		state.zoomTo(newZoom, focusX, focusY);
		touched = true;
	}

	private void applyState() {
		View content = content();
		if (content == null || contentW == 0) {
			return;
		}
		// A drag shrinks the content down to half at a view height's distance, around its centre,
		// and fades the background out by half that distance.
		float zoom = state.getZoom(), x = state.getX(), y = state.getY();
		float progress = viewH == 0 ? 0f : Math.min(1f, Math.abs(dragY) / viewH);
		float shown = zoom * (1f - progress / 2f);
		float centerX = x + contentW * zoom / 2f;
		float centerY = y + contentH * zoom / 2f + dragY;
		content.setPivotX(0f);
		content.setPivotY(0f);
		content.setScaleX(shown);
		content.setScaleY(shown);
		content.setTranslationX(centerX - contentW * shown / 2f - content.getLeft());
		content.setTranslationY(centerY - contentH * shown / 2f - content.getTop());
		Drawable background = view.getBackground();
		if (background != null) {
			background.mutate().setAlpha(Math.round(255 * Math.max(0f, 1f - 2f * progress)));
		}
	}

	private void animateTo(final float toZoom, final float toX, final float toY) {
		stopAnimation();
		final float fromZoom = state.getZoom();
		final float fromX = state.getX();
		final float fromY = state.getY();
		final float fromDrag = dragY;
		animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_MS);
		animator.addUpdateListener(animation -> {
			float f = animation.getAnimatedFraction();
			state.set(fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, fromZoom + (toZoom - fromZoom) * f, 0f);
			dragY = fromDrag * (1f - f);
			applyState();
		});
		animator.start();
	}

	private void stopAnimation() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
	}

	private class InternalListener extends GestureDetector.SimpleOnGestureListener
			implements ScaleGestureDetector.OnScaleGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return listener != null && listener.onSingleTapUp(e);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (listener == null || listener.onSingleTapConfirmed(e)) {
				return true;
			}
			// A tap the listener leaves is the tap that closes: gestures stop while it leaves.
			exiting = true;
			listener.onSingleTapConfirmed(e, new DragSettings(view, content()));
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (listener != null) {
				listener.onLongPress(e);
			}
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (listener != null && listener.onDoubleTap(e)) {
				return true;
			}
			if (!settings.isDoubleTapEnabled() || !settings.isZoomEnabled()) {
				return false;
			}
			// Zooms in on the tapped point, or back to the fit when already zoomed in.
			float zoom = state.getZoom(), x = state.getX(), y = state.getY();
			float min = fitZoom();
			float target = zoom < min * MAX_ZOOM * 0.99f ? min * MAX_ZOOM : min;
			float tx = restrict(e.getX() - (e.getX() - x) * target / zoom, contentW * target, viewW, 0f);
			float ty = restrict(e.getY() - (e.getY() - y) * target / zoom, contentH * target, viewH, 0f);
			touched = true;
			animateTo(target, tx, ty);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (!settings.isPanEnabled()) {
				return false;
			}
			boolean oneFinger = e2.getPointerCount() == 1 && !scaleDetector.isInProgress();
			float zoom = state.getZoom();
			if (dragging || (oneFinger && settings.isExitEnabled() && zoom <= fitZoom() * 1.01f
					&& contentH * zoom <= viewH && Math.abs(distanceY) > Math.abs(distanceX))) {
				dragging = true;
				dragY -= distanceY;
			} else if (scaleDetector.isInProgress()) {
				state.translateBy(-distanceX, -distanceY);
			} else {
				state.set(restrict(state.getX() - distanceX, contentW * zoom, viewW, settings.getOverscrollX()),
						restrict(state.getY() - distanceY, contentH * zoom, viewH, settings.getOverscrollY()), zoom, 0f);
				touched = true;
			}
			applyState();
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if (!settings.isZoomEnabled() || dragging) {
				return false;
			}
			float min = fitZoom();
			float over = settings.getOverzoomFactor();
			float z = Math.max(min / over, Math.min(state.getZoom() * detector.getScaleFactor(), min * MAX_ZOOM * over));
			zoomAround(z, detector.getFocusX(), detector.getFocusY());
			applyState();
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			return settings.isZoomEnabled() && !dragging;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
		}
	}

	/**
	 * What the gestures tell. onSingleTapConfirmed(MotionEvent) comes first; when it returns false
	 * the tap closes, and onSingleTapConfirmed(MotionEvent, DragSettings) gets the views to animate.
	 * onDragMinimum: a drag passed the distance to exit and was let go.
	 */
	public interface OnGestureListener {
		void onDown(MotionEvent e);

		void onUpOrCancel(MotionEvent e);

		boolean onSingleTapUp(MotionEvent e);

		boolean onSingleTapConfirmed(MotionEvent e);

		boolean onSingleTapConfirmed(MotionEvent e, DragSettings settings);

		void onLongPress(MotionEvent e);

		boolean onDoubleTap(MotionEvent e);

		void onDragMinimum(MotionEvent event, DragSettings settings);
	}
}

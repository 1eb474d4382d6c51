package cn.zenratix.xpicturelibrary.gestureview;

import android.content.Context;

/**
 * What the gestures of a GestureController may do. Setters return this, so calls chain.
 */
public class Settings {
	/**
	 * How the content is fit into the view when its state is reset.
	 */
	public enum Fit {
		/** The content's width fills the view's width. */
		HORIZONTAL
	}

	private boolean panEnabled = true;
	private boolean zoomEnabled = true;
	private boolean doubleTapEnabled = true;
	// No rotation gesture is handled; its callers turn rotation off.
	private boolean rotationEnabled;
	private boolean restrictRotation;
	private boolean exitEnabled;
	private boolean fillViewport;
	private float overscrollX;
	private float overscrollY;
	private float overzoomFactor = 2f;
	private Fit fitMethod = Fit.HORIZONTAL;
	private int viewportW;
	private int viewportH;

	public Settings setPanEnabled(boolean enabled) {
		panEnabled = enabled;
		return this;
	}

	public Settings setZoomEnabled(boolean enabled) {
		zoomEnabled = enabled;
		return this;
	}

	public Settings setDoubleTapEnabled(boolean enabled) {
		doubleTapEnabled = enabled;
		return this;
	}

	public Settings setRotationEnabled(boolean enabled) {
		rotationEnabled = enabled;
		return this;
	}

	public Settings setRestrictRotation(boolean restrict) {
		restrictRotation = restrict;
		return this;
	}

	/**
	 * Lets a vertical drag of the unzoomed content ask to leave (and a confirmed single tap).
	 */
	public Settings setExitEnabled(boolean enabled) {
		exitEnabled = enabled;
		return this;
	}

	/**
	 * Content smaller than the view is zoomed up to fit it; otherwise it keeps at most its own size.
	 */
	public Settings setFillViewport(boolean fill) {
		fillViewport = fill;
		return this;
	}

	/**
	 * How far (in dp) the zoomed content may be panned past its edges while a finger holds it.
	 */
	public Settings setOverscrollDistance(Context context, float xDp, float yDp) {
		float density = context.getResources().getDisplayMetrics().density;
		overscrollX = xDp * density;
		overscrollY = yDp * density;
		return this;
	}

	/**
	 * How far past its limits a pinch may zoom before the content springs back on release.
	 */
	public Settings setOverzoomFactor(float factor) {
		overzoomFactor = factor;
		return this;
	}

	/**
	 * HORIZONTAL is the only fit there is, and the controller fits that way.
	 */
	public Settings setFitMethod(Fit fit) {
		fitMethod = fit;
		return this;
	}

	/**
	 * The view's size, set by its controller; the movement area is the whole viewport.
	 */
	public Settings setViewport(int width, int height) {
		viewportW = width;
		viewportH = height;
		return this;
	}

	public int getMovementAreaW() {
		return viewportW;
	}

	public int getMovementAreaH() {
		return viewportH;
	}

	public boolean isPanEnabled() {
		return panEnabled;
	}

	public boolean isZoomEnabled() {
		return zoomEnabled;
	}

	public boolean isDoubleTapEnabled() {
		return doubleTapEnabled;
	}

	public boolean isExitEnabled() {
		return exitEnabled;
	}

	public boolean isFillViewport() {
		return fillViewport;
	}

	public float getOverscrollX() {
		return overscrollX;
	}

	public float getOverscrollY() {
		return overscrollY;
	}

	public float getOverzoomFactor() {
		return overzoomFactor;
	}
}

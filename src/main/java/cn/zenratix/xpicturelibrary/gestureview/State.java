package cn.zenratix.xpicturelibrary.gestureview;

import android.graphics.Matrix;

/**
 * The gesture state of a view's content: the position (x, y) of its top-left corner in the view,
 * its zoom and its rotation in degrees, kept as the Matrix that maps the content into the view.
 */
public class State {
	/** Floats closer than this count as equal. */
	private static final float EPSILON = 0.001f;

	private final Matrix matrix = new Matrix();
	private final float[] values = new float[9];
	private float x;
	private float y;
	private float zoom = 1f;
	private float rotation;

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZoom() {
		return zoom;
	}

	public float getRotation() {
		return rotation;
	}

	/** Copies the state's matrix into the given one. */
	public void get(Matrix output) {
		output.set(matrix);
	}

	public void set(float x, float y, float zoom, float rotation) {
		matrix.setScale(zoom, zoom);
		matrix.postRotate(rotation);
		matrix.postTranslate(x, y);
		this.x = x;
		this.y = y;
		this.zoom = zoom;
		this.rotation = rotation;
	}

	public void set(State other) {
		matrix.set(other.matrix);
		x = other.x;
		y = other.y;
		zoom = other.zoom;
		rotation = other.rotation;
	}

	public void translateBy(float dx, float dy) {
		matrix.postTranslate(dx, dy);
		readPosition();
	}

	/** Zooms to the given zoom around the pivot point (in view pixels). */
	public void zoomTo(float zoom, float pivotX, float pivotY) {
		matrix.postScale(zoom / this.zoom, zoom / this.zoom, pivotX, pivotY);
		this.zoom = zoom;
		readPosition();
	}

	/** Turns to the given rotation around the pivot point (in view pixels). */
	public void rotateTo(float rotation, float pivotX, float pivotY) {
		matrix.postRotate(rotation - this.rotation, pivotX, pivotY);
		this.rotation = rotation;
		readPosition();
	}

	/** Zoom and rotation moved the top-left corner: reads it back from the matrix. */
	private void readPosition() {
		matrix.getValues(values);
		x = values[Matrix.MTRANS_X];
		y = values[Matrix.MTRANS_Y];
	}

	public static boolean equals(float v1, float v2) {
		return Math.abs(v1 - v2) < EPSILON;
	}
}

package cn.zenratix.xpicturelibrary.gestureview.utils;

import android.graphics.RectF;

import cn.zenratix.xpicturelibrary.gestureview.State;

public class MathUtils {
	private MathUtils() {
	}

	/**
	 * Restricts value.
	 * @return all values between min and max including min and max. Outside
	 * values are discarded.
	 */
	public static float restrict(float value, float min, float max) {
		// If min is greater than max, the result is always min.
		return Math.max(min, Math.min(value, max));
	}

	/**
	 * Interpolates {@link RectF}.
	 * @param endValue x&y values must be centered to zero.
	 * @param startValue x&y values must be centered to zero.
	 */
	public static void interpolate(RectF output, RectF startValue, RectF endValue, float position) {
		// Each edge moves linearly. Position 0 gives start, position 1 gives end, and values
		// outside 0..1 extrapolate.
		output.left = interpolate(startValue.left, endValue.left, position);
		output.top = interpolate(startValue.top, endValue.top, position);
		output.right = interpolate(startValue.right, endValue.right, position);
		output.bottom = interpolate(startValue.bottom, endValue.bottom, position);
	}

	/**
	 * Interpolates {@link State}.
	 * @param startValue state must be centered around the view.
	 * @param endValue state must be centered around the view.
	 */
	public static void interpolate(State output, State startValue, State endValue, float position) {
		interpolate(output, startValue, startValue.getX(), startValue.getY(), endValue, endValue.getX(),
				endValue.getY(), position);
	}

	/**
	 * Interpolates {@link State}.
	 * Does not try to interpolate the state independent of the view position.
	 * Otherwise interpolation of position will cause strange movements.
	 * @param startX center x of start state
	 * @param startY center y of start state
	 * @param endValue x&y values must be centered to zero.
	 * @param endX center x of end state
	 * @param endY center y of end state
	 */
	public static void interpolate(State output, State startValue, float startX, float startY, State endValue, float endX,
								   float endY, float position) {
		// Starts from a copy of startValue. Zoom and rotation pivot on the start center, and a
		// final translation moves that center toward the end center.
		output.set(startValue);
		// When the zooms are equal, zoomTo is skipped and the copied zoom stays as it is.
		if (!State.equals(startValue.getZoom(), endValue.getZoom())) {
			output.zoomTo(interpolate(startValue.getZoom(), endValue.getZoom(), position), startX, startY);
		}
		float startRotation = startValue.getRotation();
		float endRotation = endValue.getRotation();
		// NaN means the rotation does not change, so rotateTo is skipped.
		float rotation = Float.NaN;
		// Example: -170 to 170 differ by 340, so -170 becomes 190. The turn from 190 to 170 then
		// covers 20 degrees instead of 340.
		if (Math.abs(startRotation - endRotation) <= 180f) {
			// Regular rotation
			if (!State.equals(startRotation, endRotation)) {
				rotation = interpolate(startRotation, endRotation, position);
			}
		} else {
			// Shift negative angles into the 0..360 range to rotate the short way
			if (startRotation < 0) {
				startRotation += 360f;
			}
			if (endRotation < 0) {
				endRotation += 360f;
			}
			if (!State.equals(startRotation, endRotation)) {
				rotation = interpolate(startRotation, endRotation, position);
			}
		}
		if (!Float.isNaN(rotation)) {
			output.rotateTo(rotation, startX, startY);
		}
		// The offset is 0 at position 0 and the full center difference at position 1.
		output.translateBy(
				interpolate(0f, endX - startX, position),
				interpolate(0f, endY - startY, position)
		);
	}

	/**
	 * Interpolates x to y.
	 */
	public static float interpolate(float start, float end, float position) {
		// Start 10, end 20 and position 0.25 give 12.5.
		return start + (end - start) * position;
	}
}

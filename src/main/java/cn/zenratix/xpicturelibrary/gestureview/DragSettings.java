package cn.zenratix.xpicturelibrary.gestureview;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views an exit gesture (a drag far enough or a confirmed single tap) came from: the gesture
 * layout and the content it zooms and moves. The exit animation plays on them.
 */
public class DragSettings {
	public ViewGroup parentView;
	public View targetView;

	public DragSettings(ViewGroup parentView, View targetView) {
		this.parentView = parentView;
		this.targetView = targetView;
	}
}

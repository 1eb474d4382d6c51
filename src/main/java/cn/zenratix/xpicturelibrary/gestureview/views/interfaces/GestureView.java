package cn.zenratix.xpicturelibrary.gestureview.views.interfaces;

import cn.zenratix.xpicturelibrary.gestureview.GestureController;

/**
 * Lets callers reach a view's GestureController without knowing its class.
 */
public interface GestureView {
	/**
	 * Returns GestureController which controls this view.
	 * @return GestureController can be used for settings, registering for
	 * updates, and controlling the view.
	 */
	GestureController getGestureViewController();
}

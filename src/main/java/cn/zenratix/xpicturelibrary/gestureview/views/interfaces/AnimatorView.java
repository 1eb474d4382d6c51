/*
 * Declares one method that exposes the implementing view's ViewPositionAnimator.
 */
package cn.zenratix.xpicturelibrary.gestureview.views.interfaces;

import cn.zenratix.xpicturelibrary.gestureview.animation.ViewPositionAnimator;

public interface AnimatorView {
	ViewPositionAnimator getPositionAnimator();
}

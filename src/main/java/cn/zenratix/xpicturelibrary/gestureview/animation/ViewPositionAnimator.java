package cn.zenratix.xpicturelibrary.gestureview.animation;

/**
 * The animation of a gesture view between a source view's place and its own (a ClipView is clipped
 * while it runs). Only AnimatorView names it, as a return type: nothing in the app makes or starts
 * one; the preview's enter and exit animations are XPreViewImageTransitionHelper's.
 */
public class ViewPositionAnimator {
}

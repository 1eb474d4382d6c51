/*
 * Plays the preview's enter and exit animations by moving one view between its laid-out place and
 * the rectangle of the tapped source image, while the layout's background alpha fades.
 * sourceTransform turns the source's screen position and size into a translation and a scale for
 * the view. play then interpolates from one such set of four values to another. Either call
 * reports back through onAnimationEnd after the animation, or through onAnimationLose when the
 * animation can't start.
 */
package cn.zenratix.xpicturelibrary.previewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.zenratix.xpicturelibrary.gestureview.DragSettings;

/**
 * 预览图的进入和退出动画：进入时图片从被点击的原图处（位置和宽高）移到预览里的位置，背景淡入；
 * 退出时从当前的样子缩回原图处，背景淡出。动画改的是图片的平移和缩放（轴心在左上角）。
 */
public class XPreViewImageTransitionHelper {

    public interface TransitionAnimation {
        void onAnimationEnd();

        /**
         * 无法播放：没有原图的位置或宽高，或者图片还没有大小
         */
        void onAnimationLose();
    }

    /**
     * @param animView 图片所在的布局（背景随动画淡入）
     * @param srcView  预览中的图片；等它布好局后再开始
     */
    public static void enterTransitionAnimation(final Context context, final XPreViewImageInfo info, final ViewGroup animView,
                                                final View srcView, final TransitionAnimation transitionAnimation) {
        // Waits for the next frame so srcView has the final size and position that sourceTransform
        // needs. The listener removes itself, so the animation starts only once.
        srcView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                srcView.getViewTreeObserver().removeOnPreDrawListener(this);
                float[] from = sourceTransform(info, animView, srcView);
                if (from == null) {
                    transitionAnimation.onAnimationLose();
                    return true;
                }
                // The view's current transform is where the animation ends, so the image lands in
                // its laid-out place.
                float[] to = {srcView.getTranslationX(), srcView.getTranslationY(), srcView.getScaleX(), srcView.getScaleY()};
                play(context, animView, srcView, from, to, 0, 255, transitionAnimation);
                return true;
            }
        });
    }

    /**
     * @param dragSettings 发起退出的手势给出的视图；为 null 时没有可以动画的视图
     */
    public static void exitTransitionAnimation(XPreViewImageInfo info, ViewGroup animView, View srcView,
                                               DragSettings dragSettings, TransitionAnimation transitionAnimation) {
        // dragSettings is only checked for null here. If it, animView or srcView is missing, the
        // call ends at onAnimationLose.
        float[] to = dragSettings == null || animView == null || srcView == null ? null : sourceTransform(info, animView, srcView);
        if (to == null) {
            transitionAnimation.onAnimationLose();
            return;
        }
        float[] from = {srcView.getTranslationX(), srcView.getTranslationY(), srcView.getScaleX(), srcView.getScaleY()};
        Drawable background = animView.getBackground();
        // Starts the fade from the background's present alpha, so a fade already under way goes on
        // without a jump. With no background the value is 255 but goes unused.
        int alpha = background == null ? 255 : background.getAlpha();
        play(animView.getContext(), animView, srcView, from, to, alpha, 0, transitionAnimation);
    }

    /**
     * 让图片（轴心在左上角）正好盖住原图所需的平移 x、y 和缩放 x、y；算不出时返回 null
     */
    private static float[] sourceTransform(XPreViewImageInfo info, ViewGroup animView, View srcView) {
        int[] location = info == null ? null : info.getLocation();
        if (location == null || info.getInitialWidth() <= 0 || info.getInitialHeight() <= 0
                || srcView.getWidth() == 0 || srcView.getHeight() == 0) {
            return null;
        }
        int[] parent = new int[2];
        animView.getLocationOnScreen(parent);
        // The translation puts srcView's top-left corner, offset by its left and top inside
        // animView, at the source's screen spot, and the scale maps its size to the source's. E.g.
        // a source at (100, 400), animView at (0, 80), and srcView at left 0, top 200 and 1080
        // wide against a source 270 wide give tx 100, ty 120 and scaleX 0.25.
        return new float[]{location[0] - parent[0] - srcView.getLeft(), location[1] - parent[1] - srcView.getTop(),
                (float) info.getInitialWidth() / srcView.getWidth(), (float) info.getInitialHeight() / srcView.getHeight()};
    }

    /**
     * 从 from 动到 to（平移 x、y，缩放 x、y）；背景透明度从 alphaFrom 到 alphaTo
     */
    private static void play(Context context, ViewGroup animView, final View srcView, final float[] from, final float[] to,
                             final int alphaFrom, final int alphaTo, final TransitionAnimation transitionAnimation) {
        // mutate keeps the alpha change from reaching other users of the same drawable state.
        final Drawable background = animView.getBackground() == null ? null : animView.getBackground().mutate();
        // A top-left pivot makes the translation from sourceTransform hold at every scale.
        srcView.setPivotX(0f);
        srcView.setPivotY(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            srcView.setTranslationX(from[0] + (to[0] - from[0]) * f);
            srcView.setTranslationY(from[1] + (to[1] - from[1]) * f);
            srcView.setScaleX(from[2] + (to[2] - from[2]) * f);
            srcView.setScaleY(from[3] + (to[3] - from[3]) * f);
            if (background != null) {
                background.setAlpha(Math.round(alphaFrom + (alphaTo - alphaFrom) * f));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                transitionAnimation.onAnimationEnd();
            }
        });
        animator.start();
    }
}

/*
 * Builds one page of the image previewer and binds an XImageComplex to it. createView inflates a
 * layout holding a GestureFrameLayout around an ImageView and keeps both, so it must run before
 * UpdateUI. Each UpdateUI call sets the gesture settings again, sizes the image to the screen
 * width, starts a Glide load of the large URL and calls onPlayEnter. The gesture callbacks call
 * onPlayExit when the controller reports a minimum drag or a confirmed single tap, which lets the
 * owning screen run its enter and exit transitions.
 */
package cn.zenratix.xpicturelibrary.previewer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.myutilslibrary.XScreenUtils;
import cn.zenratix.xpicturelibrary.R;
import cn.zenratix.xpicturelibrary.gestureview.DragSettings;
import cn.zenratix.xpicturelibrary.gestureview.GestureController;
import cn.zenratix.xpicturelibrary.gestureview.Settings;
import cn.zenratix.xpicturelibrary.gestureview.views.GestureFrameLayout;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
* 放大图片的holder，点击或拖动时通知退出动画
*/
public class XPreViewBannerHolderView implements Holder<XImageComplex> {
    private GestureFrameLayout gestureLayout;
    private View container;
    ImageView image;
    /**
     * Handed to the gesture controller in UpdateUI through enableScrollInViewPager.
     */
    private ViewPager viewPager;
    /**
     * May stay null; each callback checks it before use.
     */
    private AnimListener animListener;

    public void setAnimListener(AnimListener listener) {
        animListener = listener;
    }

    public interface AnimListener {
        void onPlayEnter(int position, ViewGroup animView, View srcView);

        void onPlayExit(int position, ViewGroup animView, View srcView, DragSettings dragSettings);
    }

    public XPreViewBannerHolderView(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View createView(Context context) {
        container = View.inflate(context, R.layout.item_preview_image, null);
        gestureLayout = container.findViewById(R.id.layout_item_preview_image);
        image = gestureLayout.findViewById(R.id.img_item_preview_image);
        return container;
    }


    @Override
    public void UpdateUI(final Context context, final int position, XImageComplex data) {
        gestureLayout.getGestureViewController().enableScrollInViewPager(viewPager);
        gestureLayout.getGestureViewController().getSettings()
                .setPanEnabled(true)
                .setZoomEnabled(true)
                .setDoubleTapEnabled(true)
                .setRotationEnabled(false)
                .setRestrictRotation(false)
                .setOverscrollDistance(context, 0f, 0f)
                .setOverzoomFactor(2f)
                .setExitEnabled(true)
                .setFillViewport(true)
                .setFitMethod(Settings.Fit.HORIZONTAL);
        gestureLayout.setId(position);
        gestureLayout.getGestureViewController().setLongPressEnabled(true);
        // Resetting after the settings change starts every bind from the controller's initial
        // state.
        gestureLayout.getGestureViewController().resetState();
        gestureLayout.getGestureViewController().setOnGesturesListener(new GestureController.OnGestureListener() {
            @Override
            public void onDown(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public void onDragMinimum(MotionEvent event, DragSettings settings) {
                // Both exit paths pass the drag settings' parent and target views, or nulls when
                // the controller gives no settings, so onPlayExit must accept null views.
                if (animListener != null) {
                    animListener.onPlayExit(position,
                            settings != null ? settings.parentView : null, settings != null ? settings.targetView : null, settings);
                }
            }

            @Override
            public void onUpOrCancel(MotionEvent e) {
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e, DragSettings settings) {
                if (animListener != null) {
                    animListener.onPlayExit(position,
                            settings != null ? settings.parentView : null, settings != null ? settings.targetView : null, settings);
                }
                return false;
            }
        });
        // Skipped when height is zero or not numeric. Otherwise the height is scaled to the screen
        // width with the same aspect ratio: a 1000x500 image on a 1080-pixel-wide screen gets a
        // 1080x540 layout.
        if (data.getHeightFloat() != 0) {
            float realImageHeight = data.getHeightFloat() / data.getWidthFloat() * XScreenUtils.getScreenWidth(context);
            image.setLayoutParams(new FrameLayout.LayoutParams(XScreenUtils.getScreenWidth(context), (int) realImageHeight));
        }
        Glide.with(context)
                .load(data.getMaxUrl())
                .into(image);
        // Glide loads asynchronously, so this runs once the load has started, before the image is
        // shown, and again on each rebind of the page.
        if (animListener != null) {
            animListener.onPlayEnter(position, gestureLayout, image);
        }
    }

}

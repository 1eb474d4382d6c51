/*
 * Full-screen previewer that shows the images of an XPreViewImageInfo in a ConvenientBanner, one
 * XPreViewBannerHolderView per page, with a page counter when there is more than one image. open
 * passes the info as a serializable extra and turns off the system window animation; the enter
 * animation is run by XPreViewImageTransitionHelper. All holders share one AnimListener. The page
 * at the info's current position plays the enter animation once. Exit requests from that page
 * finish the activity through the helper's exit animation, and requests from other pages finish it
 * straight away.
 */
package cn.zenratix.xpicturelibrary.previewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.xpicturelibrary.R;
import cn.zenratix.xpicturelibrary.gestureview.DragSettings;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * 使用方法：
 * XPreViewImageActivity.open(activity, preViewImageInfo)
 */
public class XPreViewImageActivity extends FragmentActivity {
    ConvenientBanner mViewPager;
    private XPreViewImageInfo preViewImageInfo;
    private Context mContext;
    private static final String EXTRA_IMAGE_ID = "image_list";
    TextView tvNum;

    /**
     * Set once the enter animation ends or fails, so a later bind of the same page does not play
     * it again.
     */
    protected boolean enterTransitionFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_preview_image);
        mViewPager = findViewById(R.id.viewpager_preViewimage);
        tvNum = findViewById(R.id.num_viewpager_preViewimage);
        // Must be read before initViews and initData, which both use it.
        preViewImageInfo = (XPreViewImageInfo) getIntent().getSerializableExtra(EXTRA_IMAGE_ID);
        initViews();
        initData();
    }

    public static void open(final Activity activity, final XPreViewImageInfo preViewImageInfo) {
        Intent intent = new Intent(activity, XPreViewImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_ID, preViewImageInfo);
        activity.startActivity(intent);
        // Zero resource ids turn off the activity switch animation.
        activity.overridePendingTransition(0, 0);
    }

    public void initViews() {
        findViewById(R.id.close_viewpager_preViewimage).setClickable(false);
        final XPreViewBannerHolderView.AnimListener animListener = new XPreViewBannerHolderView.AnimListener() {
            @Override
            public void onPlayEnter(int position, ViewGroup animView, View srcView) {
                // Only the page at the info's current position plays the enter animation, and only
                // until enterTransitionFinish is set; other pages bind without it.
                if (position == preViewImageInfo.getCurrentPosionId()&& !enterTransitionFinish) {
                    XPreViewImageTransitionHelper.enterTransitionAnimation(mContext, preViewImageInfo, animView,srcView, new XPreViewImageTransitionHelper.TransitionAnimation() {

                        @Override
                        public void onAnimationEnd() {
                            enterTransitionFinish = true;
                        }

                        @Override
                        public void onAnimationLose() {
                            enterTransitionFinish = true;
                        }
                    });
                }
            }

            @Override
            public void onPlayExit(int position, ViewGroup animView, View srcView, DragSettings dragSettings) {
                if (position == preViewImageInfo.getCurrentPosionId()) {
                    // After a completed exit animation the close is not animated again; if the
                    // helper reports failure, the zoom resources animate the close instead.
                    XPreViewImageTransitionHelper.exitTransitionAnimation(preViewImageInfo, animView, srcView, dragSettings, new XPreViewImageTransitionHelper.TransitionAnimation() {
                        @Override
                        public void onAnimationEnd() {
                            finish();
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAnimationLose() {
                            finish();
                            overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_zoom_out);
                        }
                    });
                } else {
                    // Exit requests from other pages close with the zoom animation; the
                    // isFinishing check keeps a repeated request from calling finish a second
                    // time.
                    if (isFinishing()) {
                        return;
                    }
                    finish();
                    overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_zoom_out);
                }
            }
        };
        // A new holder instance is created for every page.
        mViewPager.setPages(() -> {
            XPreViewBannerHolderView holderView = new XPreViewBannerHolderView(mViewPager.getViewPager());
            holderView.setAnimListener(animListener);
            return holderView;
        }, preViewImageInfo.getImageComplexList());
        int size = preViewImageInfo.getImageComplexList().size();
        mViewPager.setPointViewVisible(false);
        // Looping and the counter are turned on only when there are at least two images.
        mViewPager.setCanLoop(size>1);
        if (size>1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.format("%s/%s", 1, size));
            mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The counter is 1-based: page index 0 of 5 reads "1/5".
                    tvNum.setText(String.format("%s/%s", position + 1, size));
                }
            });
        }
    }

    public void initData() {
        // With a single image there is nothing to select. Otherwise the banner moves to the info's
        // current position, the same position whose holder plays the enter animation.
        if (preViewImageInfo == null || preViewImageInfo.imageSize() == 1) {
            return;
        }else {
            mViewPager.setcurrentitem(preViewImageInfo.getCurrentPosionId());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes with the zoom animation and skips the helper's exit transition.
        finish();
        overridePendingTransition(R.anim.anim_zoom_in, R.anim.anim_zoom_out);
    }
}

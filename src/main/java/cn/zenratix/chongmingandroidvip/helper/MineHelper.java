/*
 * Fills a ConvenientBanner carousel from a list of ad banners and sends taps on a page to a jump
 * helper. setHomeBannerData drops ads without an image source, builds the page list and a matching
 * ad list in the same order, then sets auto-turning, indicator dots, looping and the click
 * listener. LocalImageHolderView is the per-page holder the banner creates: createView makes the
 * ImageView once, and UpdateUI loads a page's URL into it with Glide.
 */
package cn.zenratix.chongmingandroidvip.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.CMJumpBean;
import cn.zenratix.chongmingandroidvip.model.MallADBannerBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.utils.CMJump2XXUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.CMRoundedCornersTransform;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MineHelper {

    /**
     * A null or empty list returns at once and leaves the banner as it was; otherwise the banner
     * is configured from the ads that carry an image source.
     */
    public static void setHomeBannerData(List<MallADBannerBean.DataBean> mADBannerBean, ConvenientBanner mBanner) {
        if(ObjectUtils.isEmpty(mADBannerBean)
                || mADBannerBean.size()==0){
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        List<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> imgsBeans = new ArrayList<>();
        // shownBanners is kept in step with the page list so the click index, which counts shown
        // pages, finds the right ad; e.g. ads [A without image, B, C] give pages 0=B and 1=C, and
        // a tap on page 1 reads C, where the raw list would give B.
        List<MallADBannerBean.DataBean> shownBanners = new ArrayList<>();
        for (int i = 0; i < mADBannerBean.size(); i++) {
            // An ad with a null image source is skipped for both lists at once, which keeps them
            // the same length.
            if(mADBannerBean.get(i).getImgSrc()!=null) {
                urls.add(mADBannerBean.get(i).getImgSrc());
                MallCouponInfo.NormalBean.ItemBean.ItemImgsBean imgsBean
                        = new MallCouponInfo.NormalBean.ItemBean.ItemImgsBean();
                imgsBean.setUrl(mADBannerBean.get(i).getImgSrc());
                imgsBeans.add(imgsBean);
                shownBanners.add(mADBannerBean.get(i));
            }
        }
        boolean needLoop =true;
        // Looping and the indicator dots are turned on only when at least two images remain; one
        // image leaves both off.
        if(imgsBeans.size()>1){
            needLoop = true;
        }else{
            needLoop = false;
        }
        // The auto-turn interval is 6000 milliseconds.
        mBanner.startTurning(6000);
        mBanner.setPages(LocalImageHolderView::new, imgsBeans)
                .setOnItemClickListener(i -> {
                    // A tap is dropped when triggerFastClick reports a repeated fast click, so a
                    // quick double tap does not start two jumps.
                    if (TriggerClickUtils.triggerFastClick()) {
                        return;
                    }
                    // The clicked index is looked up in the shown ads to get the link type and link
                    // for the jump.
                    CMJumpBean cmJumpBean =new CMJumpBean();
                    cmJumpBean.setLinkType(shownBanners.get(i).getLinkType());
                    cmJumpBean.setLink(shownBanners.get(i).getLink());
                    CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                })
                .setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .setPageIndicator(new int[]{R.drawable.shape_banner_point_unfocused, R.drawable.shape_banner_point_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(needLoop).setCanLoop(needLoop);
    }


    //加载图片的自定义mallCouponsImageView
    public static class LocalImageHolderView implements Holder<MallCouponInfo.NormalBean.ItemBean.ItemImgsBean> {
        /**
         * Set by createView and read by UpdateUI, so UpdateUI depends on createView having run
         * first on the same holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A fully transparent background keeps the page clear while the image is still
            // loading.
            imageView.setBackgroundColor(context.getResources()
                    .getColor(R.color.color_00000000));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, MallCouponInfo.NormalBean.ItemBean.ItemImgsBean data) {
            // 设置圆角
            CMRoundedCornersTransform transformation =
                    new CMRoundedCornersTransform(context, ScreenUtils.dip2px(context, 0));
            transformation.setNeedCorner(true, true, false, false);
            // The placeholder and the error image are both shape_blank, so a slow or failed load
            // shows a blank page; the request is sized to the ImageView's current width and
            // height.
            RequestOptions match = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.shape_blank)
                    .error(R.drawable.shape_blank)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .transform(transformation);
            Glide.with(context)
                    .load(data.getUrl())
                    .apply(match)
                    .into(imageView);
        }

    }


}

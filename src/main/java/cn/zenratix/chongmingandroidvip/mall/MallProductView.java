/*
 * Custom FrameLayout that inflates a product card and sizes its image as a square, half the screen
 * width after margins. Three setView overloads fill the same card from different product beans.
 * Each overload loads the image through Glide with two rounded corners, hides the subtitle when it
 * is empty, shows the price converted with XMathUtil.getYuan, and sets a card click that opens
 * product detail by id. Only the MallHomeActivityProductBean overload sets the add-to-cart button.
 */
package cn.zenratix.chongmingandroidvip.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.event.ShopAddCartEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MallSearchCouponBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.CMRoundedCornersTransform;
import cn.zenratix.chongmingandroidvip.view.XLabelListView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallProductView extends FrameLayout {

    private ImageView imageView;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvPrice;
    private XLabelListView labelListView;

    /**
     * View.inflate with this as the parent returns this FrameLayout itself, so click listeners set
     * on view cover the whole card.
     */
    private View view;
    /**
     * Number of cards per row; getImageWidth divides the usable screen width by it.
     */
    private final  int spanCount=2;
    private ImageView ivAddCart;

    public MallProductView(Context context) {
        this(context, null);
    }

    public MallProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both shorter constructors chain here, so the card is inflated and its image sized
        // exactly once, whichever constructor runs.
        initView();
    }

    private void initView() {
        view = View.inflate(getContext(), R.layout.view_mall_product, this);

        imageView = findViewById(R.id.iv_mall_product);
        tvTitle = findViewById(R.id.tv_mall_product_title);
        tvSubTitle = findViewById(R.id.tv_mall_product_subtitle);
        tvPrice = findViewById(R.id.tv_mall_product_price);
        labelListView = findViewById(R.id.view_mall_product_label_list);
        ivAddCart = findViewById(R.id.ivAddCart);

        // The size is taken from the screen width rather than the parent, so the image stays the
        // same square size in any container.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = getImageWidth();
        layoutParams.height = getImageWidth();

        imageView.setLayoutParams(layoutParams);
    }

    public void setView(MallProductBean productBean) {
        // Rounds with a 4dp radius and flags only the first two corners.
        CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ScreenUtils.dip2px(getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        // Glide's override(int) requests a square of that many pixels, matching the ImageView's
        // size, and centerCrop fills it.
        RequestOptions options = new RequestOptions().centerCrop()
                .override(getImageWidth())
                .transform(transform);

        Glide.with(getContext()).load(productBean.getImageUrl()).apply(options).into(imageView);

        tvSubTitle.setText(productBean.getSellPoint());
        // ObjectUtils.isEmpty covers null and "", and visibility is reset on every bind because
        // the card may be recycled.
        if (ObjectUtils.isEmpty(productBean.getSellPoint())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
        }
        // The price is converted with getYuan and formatted by getFloatStr2 before "¥ " is put in
        // front.
        tvPrice.setText(String.format("¥ %s", XMathUtil.getFloatStr2(XMathUtil.getYuan(productBean.getPrice()))));

        // Splits the coupon label on commas, so "a,b" gives two entries; a null coupon object or
        // an empty label leaves the list empty.
        List<String> status = new ArrayList<>();
        if (productBean.getCouponPriceVo() != null) {
            if (ObjectUtils.isNotEmpty(productBean.getCouponPriceVo().getCouponLabel())) {
                status.addAll(Arrays.asList(productBean.getCouponPriceVo().getCouponLabel().split(",")));
            }
        }

        tvTitle.setText(productBean.getTitle());

        // The listener is replaced on each bind so that a recycled card opens its current product;
        // the id is passed as a Long.
        view.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                return;
            }

            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", productBean.getId(), Long.class)
                    .start();
        });
    }

    public void setView(MallHomeActivityProductBean productBean) {
        CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ScreenUtils.dip2px(getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().centerCrop()
                .override(getImageWidth())
                .transform(transform);

        Glide.with(getContext()).load(productBean.getImageUrl()).apply(options).into(imageView);

        tvSubTitle.setText(productBean.getSellPoint());
        if (ObjectUtils.isEmpty(productBean.getSellPoint())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
        }
        tvPrice.setText(String.format("¥ %s", XMathUtil.getFloatStr2(XMathUtil.getYuan(productBean.getPrice()))));
        // The cart icon follows isShowCart. A tap posts ShopAddCartEvent on the default EventBus,
        // and that event's subscribers add the product to the cart.
        ivAddCart.setVisibility(productBean.isShowCart()? VISIBLE:GONE);
        ivAddCart.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            EventBus.getDefault().post(new ShopAddCartEvent(productBean));
        });

        List<String> status = new ArrayList<>();
        if (productBean.getCouponPriceVo() != null) {
            if (ObjectUtils.isNotEmpty(productBean.getCouponPriceVo().getCouponLabel())) {
                status.addAll(Arrays.asList(productBean.getCouponPriceVo().getCouponLabel().split(",")));
            }
        }

        tvTitle.setText(productBean.getTitle());

        view.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                return;
            }

            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", productBean.getId(), Long.class)
                    .start();
        });
    }

    /**
     * Same card binding as the other overloads for a coupon search result; the cart button is not
     * touched.
     */
    public void setView(MallSearchCouponBean.DataBean productBean) {
        CMRoundedCornersTransform transform = new CMRoundedCornersTransform(getContext(), ScreenUtils.dip2px(getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().centerCrop()
                .override(getImageWidth())
                .transform(transform);

        Glide.with(getContext()).load(productBean.getImageUrl()).apply(options).into(imageView);

        tvSubTitle.setText(productBean.getSellPoint());
        if (ObjectUtils.isEmpty(productBean.getSellPoint())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
        }
        tvPrice.setText(String.format("¥ %s", XMathUtil.getFloatStr2(XMathUtil.getYuan(productBean.getPrice()))));

        List<String> status = new ArrayList<>();
        if (productBean.getCouponPriceVo() != null) {
            if (ObjectUtils.isNotEmpty(productBean.getCouponPriceVo().getCouponLabel())) {
                status.addAll(Arrays.asList(productBean.getCouponPriceVo().getCouponLabel().split(",")));
            }
        }

        tvTitle.setText(productBean.getTitle());

        view.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                return;
            }

            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", productBean.getId(), Long.class)
                    .start();
        });
    }

    /**
     * Example: a 1080px-wide screen at density 3 gives 21dp as 63px, and (1080 − 63) / 2 = 508px
     * after integer division.
     */
    private int getImageWidth() {
        //外间距11  item间间距10
        return (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 21)) / spanCount;
    }
}

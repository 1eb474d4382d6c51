/*
 * Centered popup that presents a gift of coupons when opened. convertView does the work in order:
 * it stores the open time per user in SharedPreferences, colors each coupon and collects its id,
 * and reports the gift through CMGiftCouponPresenter. Only then does it fill the header image,
 * background colors, title and coupon list. The presenter's view callbacks are empty, so the
 * report's outcome never changes what is shown. onStart sets the window to 75% of the screen
 * width.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.mall.adapter.CMGiftCouponAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.CMGiftCouponPresenter;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.model.CMGiftImgBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RoundRelativeLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页礼包弹窗（发放优惠券），与 MallGiftTimeDialog 同一布局；打开即上报已读
 */
public class MallGiftCouponDialog extends BaseAwesomeDialog implements CMGiftCouponContract.IView {

    /**
     * With no count, the title falls back to "新人礼包已到账".
     */
    public static MallGiftCouponDialog newInstance(CMGiftCouponBean.DataBean cmGift) {
        return newInstance(cmGift, 0);
    }

    public static MallGiftCouponDialog newInstance(CMGiftCouponBean.DataBean cmGift, int couponCount) {
        MallGiftCouponDialog dialog = new MallGiftCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cmGift", cmGift);
        bundle.putInt("couponCount", couponCount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_gift_coupon_time;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The key is "gift_second" plus the user id. A missing id reads as 0, so the time is
        // stored under "gift_second0".
        int userId = SPUtils.getInstance().getInt("userId", 0);
        SPUtils.getInstance().put("gift_second" + userId, System.currentTimeMillis());
        CMGiftCouponBean.DataBean dataBean = (CMGiftCouponBean.DataBean) getArguments().getSerializable("cmGift");
        List<String> couponList = new ArrayList<>();
        // Each coupon takes the gift's color1 as its background before the adapter gets the list.
        // Its id is collected as a string for the report, for example ids 12 and 15 become ["12",
        // "15"].
        if (ObjectUtils.isNotEmpty(dataBean.getCoupons())) {
            for (CMGiftCouponBean.DataBean.CouponsBean coupon : dataBean.getCoupons()) {
                coupon.setBgColor(dataBean.getColor1());
                couponList.add(coupon.getCouponId() + "");
            }
        }
        // Runs each time convertView runs. A new presenter is created and is not kept by the
        // dialog.
        new CMGiftCouponPresenter(this).postCMGift(dataBean.getType(), dataBean.getId(), couponList);
        setOutCancel(false);

        RoundRelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
        RoundRelativeLayout rlBottom = rootView.findViewById(R.id.rlBottom);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
        rootView.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        Glide.with(mContext).load(dataBean.getTopImgSrc()).into((ImageView) rootView.findViewById(R.id.ivCouponGift));
        rlContent.setVisibility(View.VISIBLE);
        rlContent.setCornerRadius(12);
        rlContent.setRoundMode(5);
        // Color.parseColor throws IllegalArgumentException on an unparsable color1. color2 is
        // parsed only when it is non-empty; otherwise the bottom keeps its layout background.
        rlContent.setBackgroundColor(Color.parseColor(dataBean.getColor1()));
        rlBottom.setCornerRadius(12);
        rlBottom.setRoundMode(5);
        if (ObjectUtils.isNotEmpty(dataBean.getColor2())) {
            rlBottom.setBackgroundColor(Color.parseColor(dataBean.getColor2()));
        }
        tvTitle.setVisibility(View.VISIBLE);
        int count = getArguments().getInt("couponCount");
        // For example, a count of 3 gives "恭喜获得3张优惠券". A count of 0 or less shows the new-user
        // text.
        tvTitle.setText(count > 0 ? "恭喜获得" + count + "张优惠券" : "新人礼包已到账");
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(new CMGiftCouponAdapter(mContext, dataBean.getCoupons(), this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is 75% of the screen and truncated to an int, for example 1080 px gives 810.
        // It is applied in onStart, after the dialog window exists.
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(attributes);
    }

    /**
     * The view callbacks below do nothing, so neither loading state nor the report result affects
     * the dialog.
     */
    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean dataBean) {
    }

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean dataBean) {
    }

    @Override
    public void showPostCMGift(boolean isSuccess) {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

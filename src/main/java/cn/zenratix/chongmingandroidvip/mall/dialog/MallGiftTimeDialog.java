/*
 * Shows a centered pop-up for coupons that are about to expire, built from a coupon bean passed in
 * the fragment arguments. convertView first stores the current time under a per-user preferences
 * key and dismisses if no bean was supplied. Otherwise it asks CMGiftCouponPresenter to post the
 * gift type, id and coupon ids, then binds the views. initView must run before initTimeView,
 * because initTimeView uses the view fields that initView looks up. onStart sizes the window to
 * three quarters of the screen width, and of the presenter callbacks only showPostCMGift acts,
 * logging on success.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import cn.zenratix.chongmingandroidvip.mall.adapter.CMGiftTimeAdapter;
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

/** 商城优惠券到期的弹窗 */
public class MallGiftTimeDialog extends BaseAwesomeDialog implements CMGiftCouponContract.IView {
    private ImageView ivCouponGift;
    private RoundRelativeLayout rlContent;
    private RecyclerView rvContent;
    private TextView tvTitle;
    private RoundRelativeLayout rlBottom;

    /**
     * Read from the arguments in convertView; initTimeView takes colors, the top image and the
     * coupon list from it, and writes a background color into each coupon.
     */
    private CMGiftCouponBean.DataBean dataBean;

    public static MallGiftTimeDialog newInstance() {
        return new MallGiftTimeDialog();
    }

    /**
     * Stores the bean under key "cmGift", which convertView reads back. The no-argument
     * newInstance leaves the arguments null, so that dialog dismisses itself in convertView.
     */
    public static MallGiftTimeDialog newInstance(CMGiftCouponBean.DataBean cmGift) {
        MallGiftTimeDialog dialog = new MallGiftTimeDialog();
        Bundle bundle = new Bundle();

        bundle.putSerializable("cmGift", cmGift);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The timestamp is written before the argument check, so it is recorded even when the
        // dialog dismisses at once. With no stored user id the key ends in 0, as "gift_second0".
        int userId = SPUtils.getInstance().getInt("userId", 0);
        SPUtils.getInstance().put("gift_second" + userId, System.currentTimeMillis());
        if (getArguments() == null || ObjectUtils.isEmpty(getArguments().getSerializable("cmGift"))) {
            this.dismiss();
            return;
        }
        dataBean = (CMGiftCouponBean.DataBean) getArguments().getSerializable("cmGift");
        CMGiftCouponPresenter giftCouponPresenter = new CMGiftCouponPresenter(this);

        List<String> couponList = new ArrayList<>();
        // The null check sits in the loop condition, so a bean without a coupon list posts an
        // empty list. Each id is turned into a string by appending "".
        for (int i = 0; dataBean.getCoupons() != null && i < dataBean.getCoupons().size(); i++) {
            couponList.add(i, dataBean.getCoupons().get(i).getCouponId() + "");
        }
        giftCouponPresenter.postCMGift(dataBean.getType(), dataBean.getId(), couponList);

        setOutCancel(false);

        initView();
        initTimeView();
    }

    private void initView() {
        ivCouponGift = rootView.findViewById(R.id.ivCouponGift);
        rlContent = rootView.findViewById(R.id.rlContent);
        rvContent = rootView.findViewById(R.id.rvContent);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        rlBottom = rootView.findViewById(R.id.rlBottom);

        // The close icon dismisses the dialog.
        rootView.findViewById(R.id.ivClose).setOnClickListener(v -> this.dismiss());
    }

    private void initTimeView() {
        tvTitle.setVisibility(View.VISIBLE);
        rlContent.setVisibility(View.VISIBLE);

        rlContent.setCornerRadius(12);
        rlContent.setRoundMode(5);
        // color1 is applied unconditionally, while color2 is applied only when non-empty;
        // otherwise the bottom keeps the background the layout gives it.
        rlContent.setBackgroundColor(Color.parseColor(dataBean.getColor1()));
        //底部只用颜色和原型角度
        rlBottom.setCornerRadius(12);
        rlBottom.setRoundMode(5);
        if (ObjectUtils.isNotEmpty(dataBean.getColor2())) {
            rlBottom.setBackgroundColor(Color.parseColor(dataBean.getColor2()));
        }
        Glide.with(mContext).load(dataBean.getTopImgSrc()).into(ivCouponGift);

        tvTitle.setText("您有一张优惠券即将到期");

        Log.e("lvsl", "initTimeView: ");
        // With no coupons the title, colors and top image are still shown, but the list gets no
        // adapter.
        if (ObjectUtils.isEmpty(dataBean.getCoupons()) || dataBean.getCoupons().size() == 0) {
            return;
        }
        // Each coupon gets color1 as its background color, so the list items match the content
        // panel; this changes the beans held by dataBean.
        for (int i = 0; i < dataBean.getCoupons().size(); i++) {
            dataBean.getCoupons().get(i).setBgColor(dataBean.getColor1());
        }
        CMGiftTimeAdapter cmGiftTimeAdapter =
                new CMGiftTimeAdapter(mContext, dataBean.getCoupons(), this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(cmGiftTimeAdapter);
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_gift_coupon_time;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is 75% of the screen width, so a 1080 px screen gives 810 px.
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }

    @Override
    public void showPostCMGift(boolean boo) {
        // The result is only logged; a false result is ignored and the dialog stays open.
        if (boo) {
            Log.i("lvsl", "弹窗打开了: ");
        }
    }

    @Override
    public void showGiftCouponView(CMGiftCouponBean.DataBean dataBean) {}

    @Override
    public void showGiftImgView(CMGiftImgBean.DataBean dataBean) {}

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}
}

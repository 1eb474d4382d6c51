/*
 * Bottom dialog showing a shopping-cart price breakdown: total, movePrice, coupon, total discount
 * and amount to pay, taken from a DiscountDetailBean. The caller fills the bean's strings and
 * passes it to newInstance. initEnv reads the bean back from the arguments, and initView copies
 * each string into its binding's text view unchanged. initView relies on initEnv having loaded the
 * bean. onStart pins the window to the bottom and lifts it by 50 dp.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroidvip.base.BaseDialog;
import cn.zenratix.chongmingandroidvip.databinding.DialogMallDiscountBinding;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

/**
 * 购物车 优惠明细
 */
public class MallShoppingCartDiscountDetailDialog
        extends BaseDialog<DialogMallDiscountBinding>  {

    /**
     * Null when the arguments hold no "bean"; initView then leaves the views untouched.
     */
    private DiscountDetailBean discountDetailBean;

    public static MallShoppingCartDiscountDetailDialog newInstance(
            DiscountDetailBean discountDetailBean) {
        MallShoppingCartDiscountDetailDialog dialog =
                new MallShoppingCartDiscountDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", discountDetailBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int returnWidthPercent() {
        return 1;
    }

    @Override
    public void initEnv() {
        // requireArguments throws IllegalStateException when the dialog was built with the
        // constructor instead of newInstance, because it then has no arguments.
        discountDetailBean =
                (DiscountDetailBean) requireArguments().getSerializable("bean");
    }

    @Override
    public void initView() {
        if (ObjectUtils.isEmpty(discountDetailBean)) {return;}

        // The strings are shown exactly as the caller formatted them; no amounts are computed
        // here.
        mViewBinding.tvAllPrice.setText(discountDetailBean.getAllPrice());
        mViewBinding.tvMovePrice.setText(discountDetailBean.getMovePrice());
        mViewBinding.tvCouponPrice.setText(discountDetailBean.getCouponPrice());
        mViewBinding.tvAllDiscount.setText(discountDetailBean.getAllDiscount());
        mViewBinding.tvPayPrice.setText(discountDetailBean.getPayPrice());
        // Cancel-on-outside is set only after the bean has been shown, so with no bean the early
        // return skips it.
        setCancelOutside(true);
    }

    @Override
    public void reqData() {}

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // 50 dp converted to pixels, for example 150 px at density 3, lifts the bottom-aligned
        // window by that offset.
        attributes.y = (int) ScreenUtils.dip2px(mContext, 50.0f);
        window.setAttributes(attributes);
    }

    /**
     * Serializable so it can travel in the Bundle. Every field is a preformatted string, so the
     * bean carries no arithmetic.
     */
    public static class DiscountDetailBean implements Serializable {
        private static final long serialVersionUID = 4660478516704079332L;
        private String allPrice;
        private String movePrice;
        private String couponPrice;
        private String allDiscount;
        private String payPrice;

        public String getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public String getMovePrice() {
            return movePrice;
        }

        public void setMovePrice(String movePrice) {
            this.movePrice = movePrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getAllDiscount() {
            return allDiscount;
        }

        public void setAllDiscount(String allDiscount) {
            this.allDiscount = allDiscount;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }
    }
}

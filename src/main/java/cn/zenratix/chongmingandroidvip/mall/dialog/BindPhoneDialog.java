/*
 * Hosts a two-page phone-binding flow in a dialog, using a pager that does not swipe: a
 * phone-entry fragment at index 0 and a code-entry fragment at index 1. convertView reads the
 * optional type and close-icon flag from the arguments, builds both fragments and wires their
 * callbacks. The entry page's next action stores the phone, signature and timestamp and moves to
 * page 1, and the code page's back action returns to page 0. The getters expose the stored values,
 * which stay null until the first step fires.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.mall.ui.BindPhoneFragment;
import cn.zenratix.chongmingandroidvip.mall.ui.InputCodeFragment;
import cn.zenratix.chongmingandroidvip.view.NoSlideViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

/**
 * Des ：绑定手机弹窗
 */
public class BindPhoneDialog extends BaseAwesomeDialog {
    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.viewPager)
    NoSlideViewPager viewPager;
    @BindView(R.id.fl_close)
    FrameLayout flClose;

    /**
     * Filled only by the phone page's next callback, so these stay null until the user gets past
     * the first step.
     */
    private String mSignature;
    private String mTimestamp;
    private String cellphone;
    /**
     * Defaults to false, so the close area shows unless the boolean factory asked to hide it.
     */
    private boolean hideDismissIcon = false;
    /**
     * Taken from the "Type" argument; null when the dialog was built without one.
     */
    private String type;
    /**
     * InputCodeFragment calls bindPhoneListener once the phone is bound. bindListener is stored only.
     */
    public OnBindListener bindListener;
    public BindPhoneSuccessListener bindPhoneListener;

    public BindPhoneDialog() {
    }

    public static BindPhoneDialog newInstance() {
        return new BindPhoneDialog();
    }

    /**
     * Each factory sets only its own argument, so a dialog built with a type still shows the close
     * area, and one built with the flag has no type.
     */
    public static BindPhoneDialog newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog();
        bindPhoneDialog.setArguments(bundle);
        return bindPhoneDialog;
    }

    public static BindPhoneDialog newInstance(boolean hideDismissIcon) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideDismissIcon", hideDismissIcon);
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog();
        bindPhoneDialog.setArguments(bundle);
        return bindPhoneDialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Arguments are absent only for the no-argument factories, which leaves type null and
        // hideDismissIcon false.
        if (getArguments() != null) {
            type = getArguments().getString("Type");
            hideDismissIcon = getArguments().getBoolean("hideDismissIcon", false);
        }
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        BindPhoneFragment bindPhoneFragment;
        // A null or empty type falls back to the plain factory, so the phone fragment gets a type
        // only when one was passed; for example, newInstance("x") leads to
        // BindPhoneFragment.newInstance("x").
        if (ObjectUtils.isEmpty(type)) {
            bindPhoneFragment = BindPhoneFragment.newInstance();
        } else {
            bindPhoneFragment = BindPhoneFragment.newInstance(type);
        }
        InputCodeFragment inputCodeFragment = InputCodeFragment.newInstance();

        // Order matters: index 0 must be the phone page and index 1 the code page, to match the
        // setCurrentItem calls below.
        fragmentList.add(bindPhoneFragment);
        fragmentList.add(inputCodeFragment);
        viewPager.setAdapter(new BaseVPAdapter(getChildFragmentManager(), fragmentList));

        // All three values are saved before the page switch, so the getters already return them
        // once the code page shows. The viewPager check skips the switch when the view is no
        // longer bound.
        bindPhoneFragment.setNextListener((phone, signature, timestamp) -> {
            LogUtils.d("手机号码 --------- " + phone);
            this.cellphone = phone;
            this.mSignature = signature;
            this.mTimestamp = timestamp;
            if (ObjectUtils.isNotEmpty(viewPager)) {
                viewPager.setCurrentItem(1);
            }
        });

        inputCodeFragment.setBackListener(() -> {
            if (ObjectUtils.isNotEmpty(viewPager)) {
                viewPager.setCurrentItem(0);
            }
        });
        // INVISIBLE rather than GONE keeps the close area's space in the layout while it is
        // hidden.
        flClose.setVisibility(hideDismissIcon ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.fl_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String getBindPhone() {
        return cellphone;
    }

    public String getSignature() {
        return mSignature;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public interface OnBindListener {
        boolean bindSuccess(boolean type);
    }

    public interface BindPhoneSuccessListener {
        void onSuccess(String phone);
    }

    /**
     * Both setters return the dialog, typed as the base class, so calls can be chained.
     */
    public BaseAwesomeDialog setBindSuccessListener(OnBindListener listener) {
        this.bindListener = listener;
        return this;
    }

    public BaseAwesomeDialog setBindPhoneSuccessListener(BindPhoneSuccessListener listener) {
        this.bindPhoneListener = listener;
        return this;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_bind_phone;
    }

}

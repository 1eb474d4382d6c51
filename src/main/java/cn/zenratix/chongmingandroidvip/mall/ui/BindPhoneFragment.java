/*
 * Lets the user type a phone number to bind, showing a clear icon whenever any text is present and
 * enabling the next button only while StringUtils.isPhone accepts the text. Pressing next first
 * asks the server whether the number is already registered. A "404" reply leads to a second
 * request for a verification code, and a "200" reply to that request hands the phone, signature
 * and timestamp to the OnNextPagerListener. The optional "Type" argument only decides whether the
 * title is shown. fetchData uses the views that initView looks up, so it must run after init.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseFragment;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.StringUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.view.ZpPhoneEditText;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 绑定手机
 */
public class BindPhoneFragment extends LazyLoadFragment {

    /**
     * Set through setNextListener and may stay null, in which case a successful code request skips
     * the hand-off to the next page.
     */
    public OnNextPagerListener listener;
    private ZpPhoneEditText edtInputPhone;
    private ImageView ivClear;
    private Button btnNext;
    /**
     * Stays null when the fragment comes from the no-argument factory.
     */
    private String mType;
    private TextView tvTtitle;

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    /**
     * Stores the type under the "Type" key that init reads back, so the two keys must match.
     */
    public static BindPhoneFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bind_phone;
    }

    @Override
    public void init() {
        // Arguments are null when the no-argument newInstance was used, so mType keeps its null
        // default.
        if (getArguments() != null) {
            mType = getArguments().getString("Type");
        }
        initView();
        // ObjectUtils.isEmpty treats null and "" alike, so a missing or empty type shows the title
        // and any other value hides it.
        if (ObjectUtils.isEmpty(mType)) {
            tvTtitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the rest of the layout does
            // not shift.
            tvTtitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads from rootView, so it needs the layout from getLayoutId to be inflated already.
     */
    private void initView() {
        edtInputPhone = (ZpPhoneEditText) rootView.findViewById(R.id.edt_input_phone);
        ivClear = (ImageView) rootView.findViewById(R.id.iv_clear);
        btnNext = (Button) rootView.findViewById(R.id.btn_next);
        tvTtitle = (TextView) rootView.findViewById(R.id.tv_title);
    }

    @Override
    public void fetchData() {
        // Re-evaluated on every edit, so the clear icon and the button follow the current text;
        // until the first edit their state comes from the layout.
        edtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads through getPhoneText, the same accessor the next button uses, so the check
                // and the request see the same string.
                String phone = edtInputPhone.getPhoneText();
                if (ObjectUtils.isEmpty(phone)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);

                }

                // The text colour follows the enabled state: dark while the number passes isPhone,
                // white while it does not.
                if (StringUtils.isPhone(phone)) {
                    btnNext.setEnabled(true);
                    btnNext.setTextColor(getResources().getColor(R.color.color_151D27));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setTextColor(getResources().getColor(R.color.white));
                }

            }
        });

    }

    /**
     * Called by the debouncing listeners in the view-binding class. Clearing with setText("") also
     * fires the watcher, which hides the icon and disables next.
     */
    @OnClick({R.id.btn_next, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Next can only be pressed while isPhone passes, so the number sent here has
                // passed that check.
                isRegister(edtInputPhone.getPhoneText());
                break;
            case R.id.iv_clear:
                edtInputPhone.setText("");
                break;
            default:
                break;
        }
    }


    /**
     * Returns this typed as BaseFragment so the call can be chained where a BaseFragment is
     * expected.
     */
    public BaseFragment setNextListener(OnNextPagerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs the request on the io scheduler and delivers to the main thread, so the toasts and the
     * follow-up getPhoneCode start from the UI thread.
     */
    private void isRegister(String phone) {
        ApiFactory
                .getInstance()
                .getApi(Api.class)
                .isRegisted(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Putting the literal first keeps a null code from throwing. "200" means
                        // the number is already bound, "404" moves on to the code request, and any
                        // other code gives no feedback.
                        if ("200".equals(simpleBean.getCode())) {
                            //手机号已绑定
                            ToastUtils.showToast(getActivity(), "该手机号已绑定");
                        } else if ("404".equals(simpleBean.getCode())) {
                            getPhoneCode(phone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(getActivity(), "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success needs both non-null data and code "200". Code "40003" is checked only when data is
     * null, and every other combination ends silently.
     */
    private void getPhoneCode(String phone) {
        ApiFactory
                .getInstance()
                .getApi(Api.class)
                .getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneCodeInfo phoneCodeInfo) {
                        if (phoneCodeInfo.getData() != null) {
                            if (phoneCodeInfo.getCode().equals("200")) {

                                String signature = phoneCodeInfo.getData().getSignature();
                                // The long becomes a String through concatenation, e.g. 123456789
                                // becomes "123456789", to fit the listener's signature.
                                long timestamp = phoneCodeInfo.getData().getTimestamp();
                                if (listener != null) {
                                    listener.onNextPager(phone, signature, timestamp + "");
                                }
                                ToastUtils.showToast(getActivity(), phoneCodeInfo.getData().getVerifyCode());
                            }
                        } else {
                            if (phoneCodeInfo.getCode().equals("40003")) {
                                ToastUtils.showToast(getActivity(), "验证码发送太频繁，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(getActivity(), "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Receives the values needed on the next page once a code request succeeds.
     */
    public interface OnNextPagerListener {
        void onNextPager(String phone, String signature, String timestamp);
    }
}

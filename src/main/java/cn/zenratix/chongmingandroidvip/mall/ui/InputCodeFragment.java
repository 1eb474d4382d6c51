/*
 * Second page of the phone-binding dialog. It takes the phone number and code credentials from the
 * parent BindPhoneDialog, lets the user request a new code, and sends the bind request when the
 * code view's input listener fires. onResume reloads the number, signature and timestamp from the
 * dialog each time the page shows, and a successful resend replaces the signature and timestamp
 * locally. On a successful bind the number is stored in SPUtils, the dialog's listener is told,
 * and the dialog is dismissed. Every request goes through request, which adds it to one
 * CompositeDisposable that is cleared in onDestroyView.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import com.blankj.utilcode.util.SPUtils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseFragment;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
import cn.zenratix.chongmingandroidvip.databinding.ItemInputCodeBinding;
import cn.zenratix.chongmingandroidvip.mall.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroidvip.model.BindPhoneBean;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 绑定手机第二页：输入发到上一页手机号的验证码，输满 6 位即绑定
 */
public class InputCodeFragment extends LazyLoadFragment {

    private ItemInputCodeBinding mViewBinding;
    private OnBackListener backListener;
    /**
     * Filled in onResume from the dialog. A successful resend overwrites signature and timestamp,
     * and bindPhone sends whichever pair is current.
     */
    private String mPhone, mSignature, mTimestamp;
    /**
     * Holds every request subscription so onDestroyView can drop them together. clear, unlike
     * dispose, leaves the container usable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static InputCodeFragment newInstance() {
        return new InputCodeFragment();
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener must be set before
     * the back text is tapped, because the click calls it directly.
     */
    public BaseFragment setBackListener(OnBackListener listener) {
        this.backListener = listener;
        return this;
    }

    public interface OnBackListener {
        void onBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_input_code;
    }

    @Override
    public void init() {
        mViewBinding = ItemInputCodeBinding.bind(rootView);
        // Back, resend and code entry are the only three actions on this page. All of them use
        // state that onResume fills in.
        mViewBinding.tvBack.setOnClickListener(v -> backListener.onBack());
        mViewBinding.tvCodeAgain.setOnClickListener(v -> getPhoneCode());
        mViewBinding.pcVerCode.setOnInputListener(this::bindPhone);
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次翻到本页，取上一页填的手机号和验证码凭据
        BindPhoneDialog dialog = (BindPhoneDialog) getParentFragment();
        // getParentFragment is cast to BindPhoneDialog, so this page only works when it is hosted
        // inside that dialog.
        mPhone = dialog.getBindPhone();
        mSignature = dialog.getSignature();
        mTimestamp = dialog.getTimestamp();
        mViewBinding.tvPhone.setText("验证码已发送至 " + mPhone);
        // Clears any code typed earlier, so coming back to the page starts a fresh entry.
        mViewBinding.pcVerCode.setText("");
    }

    private void getPhoneCode() {
        request(ApiFactory.getInstance().getApi(Api.class).getPhoneCode(mPhone), info -> {
            if ("200".equals(info.getCode()) && info.getData() != null) {
                mSignature = info.getData().getSignature();
                // Concatenating with "" turns the returned timestamp into the String form that
                // bindPhone puts into its map.
                mTimestamp = info.getData().getTimestamp() + "";
                ToastUtils.showToast(getActivity(), info.getData().getVerifyCode());
            } else {
                ToastUtils.showToast(getActivity(), info.getMessage());
            }
        });
    }

    /**
     * code is the text passed by the code view's listener. The four keys are the form fields of
     * the bind request.
     */
    private void bindPhone(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", mPhone);
        map.put("verifyCode", code);
        map.put("timestamp", mTimestamp);
        map.put("signature", mSignature);
        request(ApiFactory.getInstance().getApi(Api.class).bindPhone(map), (BindPhoneBean bean) -> {
            // For any code other than "200", the server message is shown and the page stays open,
            // so the user can fix the code or resend it.
            if (!"200".equals(bean.code)) {
                ToastUtils.showToast(getActivity(), bean.message);
                return;
            }
            ToastUtils.showToast(getActivity(), "绑定成功");
            SPUtils.getInstance().put("cellphone", mPhone);
            BindPhoneDialog dialog = (BindPhoneDialog) getParentFragment();
            // The dialog's listener is optional. When it is set, it receives the bound number
            // before the dialog closes.
            if (dialog.bindPhoneListener != null) dialog.bindPhoneListener.onSuccess(mPhone);
            dialog.dismiss();
        });
    }

    /**
     * Subscribes on the io scheduler, delivers on the main thread and records the subscription in
     * mDisposables. Any error goes to a toast through RxExceptionUtil instead of reaching onNext.
     */
    private <T> void request(Observable<T> call, Consumer<T> onNext) {
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, e -> ToastUtils.showToast(getActivity(), RxExceptionUtil.exceptionHandler(e))));
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass tears down the view, so no pending result callback runs
        // for a view that is gone.
        mDisposables.clear();
        super.onDestroyView();
    }
}

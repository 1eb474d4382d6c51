/*
 * Changes the account phone number in two stages that share one activity class, both driven by the
 * intent extras. In the "setPhone" stage, a code sent to the current number is checked, and on
 * success the content is replaced in place with a new-number form. That form validates the number,
 * requests a code for it, and restarts this activity with flag "newPhone", the new number and the
 * timestamp and signature from the code response. In the "newPhone" stage, confirm calls rebind.
 * On success it stores the number, posts it on EventBus and finishes. Every request goes through
 * request, and every failure is reported by toast.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Intent;

import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityChangePhoneBinding;
import cn.zenratix.chongmingandroidvip.databinding.ActivityInputNewPhoneBinding;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.utils.StringUtils;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换手机号：flag 为 "setPhone" 时先验证原手机号的验证码，再填新手机号；
 * 新手机号收到验证码后本页以 flag "newPhone" 再打开一次，验证通过即换绑
 */
public class ChangePhoneActivity extends BaseSwipeBackActivity {

    private ActivityChangePhoneBinding mViewBinding;
    private String mPhone, mFlag, mSignature;
    private long mTimestamp;

    @Override
    protected void initEnv() {
        super.initEnv();
        // Extras fill the stage state. A missing timestamp reads as 0 and a missing signature as
        // null, until tvGetCode replaces them with fresh values.
        mPhone = getIntent().getStringExtra("cellphone");
        mFlag = getIntent().getStringExtra("flag");
        mTimestamp = getIntent().getLongExtra("timestamp", 0);
        mSignature = getIntent().getStringExtra("signature");
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Only "setPhone" selects the old-number title. Any other flag, including a missing one,
        // shows the new-number title.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("setPhone".equals(mFlag) ? "验证原手机号" : "验证新手机号");
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        mViewBinding.edtInputCode.setHint(StringUtils.formatPhone(mPhone) + " 的验证码");
        mViewBinding.ivClearPhone.setOnClickListener(v -> mViewBinding.edtInputCode.setText(""));
        // Fresh timestamp and signature values overwrite the fields because confirm sends them
        // with the code. A stale pair from an earlier send would be sent otherwise.
        mViewBinding.tvGetCode.setOnClickListener(v -> getPhoneCode(mPhone, info -> {
            mTimestamp = info.getData().getTimestamp();
            mSignature = info.getData().getSignature();
            showToast("验证码发送成功");
        }));
        mViewBinding.btnConfirm.setOnClickListener(v -> confirm(mViewBinding.edtInputCode.getText().toString().trim()));
    }

    @Override
    protected void loadData() {
    }

    private void confirm(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", mPhone);
        map.put("verifyCode", code);
        map.put("timestamp", mTimestamp + "");
        map.put("signature", mSignature);
        Api api = ApiFactory.getInstance().getApi(Api.class);
        // In the first stage, the code is checked against the current number. A server code of
        // "200" swaps in the new-number form; any other code toasts the message.
        if ("setPhone".equals(mFlag)) {
            request(api.checkVerifyCode(mPhone, map), (SimpleBean bean) -> {
                if ("200".equals(bean.getCode())) showNewPhoneInput();
                else showToast(bean.getMessage());
            });
        } else {
            // In the second stage, rebind succeeds only on code "200". The number is then saved
            // under "cellphone" and posted on the default EventBus as a plain String, so
            // subscribers for String events receive it, and the activity finishes.
            request(api.rebind(map), bean -> {
                if (!"200".equals(bean.code)) {
                    showToast(bean.message);
                    return;
                }
                showToast("手机号修改成功");
                SPUtils.getInstance().put("cellphone", mPhone);
                EventBus.getDefault().post(mPhone);
                finish();
            });
        }
    }

    /**
     * 原手机号验证通过后，填写新手机号并给它发验证码
     */
    private void showNewPhoneInput() {
        // Replacing the content view drops the old binding's views. From here on the activity
        // shows only this form, and its back button finishes the activity.
        ActivityInputNewPhoneBinding binding = ActivityInputNewPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTopTitle.tvToolbarTitle.setText("输入新手机号");
        binding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        binding.ivClearPhone.setOnClickListener(v -> binding.edtInputNewPhone.setText(""));
        binding.btnNext.setOnClickListener(v -> {
            String phone = binding.edtInputNewPhone.getText().toString().trim();
            // A number that fails StringUtils.isPhone stops here with a toast and no code request.
            if (!StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                return;
            }
            getPhoneCode(phone, info -> {
                // The new-number stage runs as a fresh instance with its own extras. This one
                // finishes, so back navigation does not return to the old-number screen.
                Intent i = new Intent(mContext, ChangePhoneActivity.class);
                i.putExtra("cellphone", phone);
                i.putExtra("flag", "newPhone");
                i.putExtra("timestamp", info.getData().getTimestamp());
                i.putExtra("signature", info.getData().getSignature());
                startActivity(i);
                finish();
            });
        });
    }

    /**
     * onSent runs only when the response code is "200" and data is present. Otherwise the server
     * message is toasted and the caller's step does not run.
     */
    private void getPhoneCode(String phone, Consumer<PhoneCodeInfo> onSent) {
        request(ApiFactory.getInstance().getApi(Api.class).getPhoneCode(phone), info -> {
            if ("200".equals(info.getCode()) && info.getData() != null) onSent.accept(info);
            else showToast(info.getMessage());
        });
    }

    /**
     * The call is subscribed on io and observed on the main thread, so handlers can touch views.
     * Any error becomes a toast, and onNext is skipped.
     */
    private <T> void request(Observable<T> call, Consumer<T> onNext) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, e -> showToast(RxExceptionUtil.exceptionHandler(e)));
    }
}

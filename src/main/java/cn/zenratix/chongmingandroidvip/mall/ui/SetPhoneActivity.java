/*
 * Shows the user's current phone number, formatted by StringUtils.formatPhone, and starts a phone
 * change by asking the server for a verification code for that number. Tapping the change button
 * calls getPhoneCode. A successful response opens ChangePhoneActivity with the phone, a "setPhone"
 * flag, and the timestamp and signature from the response. Each subscription goes into
 * mDisposables, which onDestroy clears.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivitySetPhoneBinding;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.CMBaseUrl;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.utils.StringUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述: 手机号
 */
public class SetPhoneActivity extends BaseSwipeBackActivity  {

    private ActivitySetPhoneBinding mViewBinding;

    private String mPhone;

    /**
     * timestamp and signature are copied from a successful code response and passed on to
     * ChangePhoneActivity.
     */
    private long timestamp;

    private String signature;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void setupContentView() {

        mViewBinding = ActivitySetPhoneBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("手机号码");
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        mPhone = getIntent().getStringExtra("cellphone");
    }

    @Override
    protected void setupView() {
        if (ObjectUtils.isNotEmpty(mPhone)) {
            mViewBinding.tvPhoneOld.setText(StringUtils.formatPhone(mPhone));
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes any pending request, so its callbacks no longer run
        // against the closing activity.
        mDisposables.clear();
        super.onDestroy();
    }

    @OnClick({R.id.rl_toolbar_back, R.id.btn_change_phone})
    public void onViewClicked(View view) {

        // When triggerFastClick reports a quick repeat for this view id, the click is ignored
        // before the switch.
        if (TriggerClickUtils.triggerFastClick(view.getId())){
            return;
        }

        switch (view.getId()) {
            // 关闭
            case R.id.rl_toolbar_back:
                finish();
                break;

            // 发送验证码
            case R.id.btn_change_phone:
                getPhoneCode();
                break;
        }
    }

    private void getPhoneCode(){
        // The request runs on the io scheduler and its results are observed on the main thread, so
        // the callbacks can update views and start activities.
        ApiFactory.getInstance().getApi(Api.class).getPhoneCode(mPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy can dispose an unfinished request.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(PhoneCodeInfo phoneCodeInfo) {
                        // Data present with code "200" opens the next screen. Data present with
                        // any other code shows nothing. Data absent with code "40003" shows
                        // send_too_often. Data absent with any other code shows the server
                        // message.
                        if (null != phoneCodeInfo.getData()){
                            if (phoneCodeInfo.getCode().equals("200")){
                                timestamp = phoneCodeInfo.getData().getTimestamp();
                                signature = phoneCodeInfo.getData().getSignature();
                                Intent i = new Intent(mContext, ChangePhoneActivity.class);
                                i.putExtra("cellphone", mPhone);
                                i.putExtra("flag", "setPhone");
                                i.putExtra("timestamp",timestamp);
                                i.putExtra("signature",signature);
                                startActivity(i);
                                // 在debug环境下显示验证码
                                if (CMBaseUrl.getBuildType().equals("debug"))
                                    showToast(phoneCodeInfo.getData().getVerifyCode());
                            }
                        }else {
                            if (phoneCodeInfo.getCode().equals("40003")){
                                showToast(R.string.send_too_often);
                            }else {
                                showToast(phoneCodeInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures are turned into a message by
                        // RxExceptionUtil and shown as a toast.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

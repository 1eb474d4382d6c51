/*
 * Drives a phone-number and SMS-code login screen. A valid number in the phone field shows the
 * get-code button. Tapping it saves the number and asks registerPresenter whether the number is
 * registered; a "200" reply to onIsRegisted requests a code, and onGetPhoneCode keeps that reply's
 * timestamp and signature in fields. A six-character code, or a tap on login, sends those fields
 * to the verify endpoint. A correct code leads to phone login and then a user-info fetch; that
 * result is saved to SPUtils and posted on EventBus before the screen finishes. EventBus
 * registration in initEnv is paired with unregistration in onDestroy, which also cancels the
 * resend countdown.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseActivity;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityLoginBinding;
import cn.zenratix.chongmingandroidvip.event.CMSaveInfoEvent;
import cn.zenratix.chongmingandroidvip.event.CMUserIdEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.LoginByPhoneInfo;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.CMBaseUrl;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;
import cn.zenratix.chongmingandroidvip.utils.RSAUtils;
import cn.zenratix.chongmingandroidvip.utils.StringUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.SoftKeyBoardListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements RegisterView, View.OnClickListener {
    /**
     * Request code checked in onActivityResult: only a RESULT_OK result under this code passes
     * RESULT_OK back to the caller and closes this screen.
     */
    private static final int REQUEST_REGISTER = 520;

    private ActivityLoginBinding mViewBinding;

    /**
     * Built in initEnv with this activity as its view. Its replies come back through onIsRegisted,
     * onGetPhoneCode, loginByCellphone and onError.
     */
    private RegisterPresenterImpl registerPresenter;//获取验证码接口

    /**
     * Seeded from "last_login_phone", then overwritten each time the phone field holds a valid
     * number. It is not cleared when the field turns invalid, so it keeps the last valid number.
     */
    private String mPhoneNum;

    /**
     * Latest text of etCode, written only by the watcher that onGetPhoneCode adds; stays null
     * until a code has been requested.
     */
    private String code;
    /**
     * Taken from the get-code reply and sent back unchanged to checkVerifyCode. The signature is
     * also sent to loginByPhone.
     */
    private long timestamp;
    private String signature;

    /**
     * Login reply, stored once getUserInfo returns data; onEvent reads it later to save the user
     * and open the main screen.
     */
    private LoginByPhoneInfo mInfo;
    private LoginProtocol protocol;

    /**
     * Makes sure repeated code requests attach the verifying watcher to etCode once; each extra
     * watcher would fire its own verify call per edit.
     */
    private boolean mCodeWatcherAdded;
    /**
     * Held so onDestroy can cancel the countdown; each startTimer call replaces it.
     */
    private CountDownTimer mTimer;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Needed for handleEvent and onEvent to receive posts; undone in onDestroy.
        EventBus.getDefault().register(this);
        registerPresenter = new RegisterPresenterImpl(this);
        // Read for every build type, but setupView only puts it into the phone field in debug
        // builds.
        mPhoneNum = SPUtils.getInstance("cm_file_common").getString("last_login_phone");
    }

    @Override
    protected void setupView() {
        // Hidden until the phone watcher sees a valid number.
        mViewBinding.tvGetCode.setVisibility(View.GONE);
        // setText here runs before decidePhone attaches the phone watcher, so the get-code button
        // has to be shown by hand for a prefilled debug number.
        if (CMBaseUrl.getBuildType().equals("debug")) {
            if (ObjectUtils.isNotEmpty(mPhoneNum)) {
                mViewBinding.edtInputPhone.setText(mPhoneNum);
                mViewBinding.tvGetCode.setVisibility(View.VISIBLE);
            }
        }
        decidePhone();
        // The clear icon shows only while the keyboard is up and the phone field is non-empty;
        // hiding the keyboard also drops focus from the field.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.edtInputPhone.setFocusable(true);
                if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPhone.getPhoneText().trim())) {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.edtInputPhone.clearFocus();
                mViewBinding.ivClear.setVisibility(View.INVISIBLE);
            }
        });

        mViewBinding.tvGetCode.setOnClickListener(this);
        mViewBinding.ivClear.setOnClickListener(this);
        mViewBinding.tvCannotCode.setOnClickListener(this);
        mViewBinding.tvLogin.setOnClickListener(this);
        mViewBinding.includeTop.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        protocol = new LoginProtocol();
        // The key request runs once per screen load; a failure is only printed, and RSAUtils keeps
        // whatever key it held before.
        getPublicKey();
    }

    /**
     * 取服务端 RSA 公钥并保存，供 RSAUtils 加密时读取。
     */
    private void getPublicKey() {
        ApiFactory.getInstance().getApi(Api.class).getPublicKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> RSAUtils.setRSAKey(bean.getData()), Throwable::printStackTrace);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must match; any other result, such as a cancelled or unrelated request,
        // leaves the screen open.
        if (ObjectUtils.equals(RESULT_OK, resultCode)) {
            if (ObjectUtils.equals(REQUEST_REGISTER, requestCode)) {
                //注册成功时
                LoginActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String msg) {
        if (ObjectUtils.isNotEmpty(msg)) {
            mViewBinding.edtInputPhone.setText(msg);
        }
    }

    private void decidePhone() {
        mViewBinding.edtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validity is judged on getPhoneText(), not on the raw Editable passed in.
                String phoneText = mViewBinding.edtInputPhone.getPhoneText();
                boolean phone = StringUtils.isPhone(phoneText);
                if (ObjectUtils.isEmpty(phoneText)) {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                }
                // A valid number shows get-code, enables login and moves focus to the code field.
                // An invalid one hides get-code and disables login. The login button is shared
                // with the code watcher, so the last watcher to fire decides its state: a valid
                // number enables login even while the code field is empty.
                if (phone) {
                    mViewBinding.tvGetCode.setVisibility(View.VISIBLE);
                    mViewBinding.tvLogin.setEnabled(true);
                    mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.color_171D26));
                    mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.selector_btn_login));
                    mPhoneNum = phoneText;
                    mViewBinding.etCode.requestFocus();
                } else {
                    mViewBinding.tvGetCode.setVisibility(View.GONE);
                    mViewBinding.tvLogin.setEnabled(false);
                    mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                    mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                }
            }
        });
        //验证码输满6位时启用登录按钮
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves the button as it was. Any other length toggles it: six
                // characters enable login, while lengths 1 to 5 or 7 and up disable it.
                if (ObjectUtils.isNotEmpty(s)) {
                    if (s.length() == 6) {
                        mViewBinding.tvLogin.setEnabled(true);
                        mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.color_171D26));
                        mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.selector_btn_login));
                    } else {
                        mViewBinding.tvLogin.setEnabled(false);
                        mViewBinding.tvLogin.setTextColor(getResources().getColor(R.color.white));
                        mViewBinding.tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onIsRegisted(SimpleBean bean) {
        // Only a "200" reply goes on to request a code; any other code is dropped here without a
        // message.
        if (bean.getCode().equals("200")) {
            registerPresenter.getPhoneCode(mPhoneNum);
        }
    }

    @Override
    public void onGetPhoneCode(PhoneCodeInfo info) {
        if (null != info && info.getData() != null) {
            // Release and pre builds only confirm the send; every other build type shows the code
            // itself in the toast.
            if (CMBaseUrl.getBuildType().equals("release") || CMBaseUrl.getBuildType().equals("pre")) {
                showToast("验证码发送成功");
            } else {
                showToast(info.getData().getVerifyCode());
            }

            timestamp = info.getData().getTimestamp();
            signature = info.getData().getSignature();

            // Starts the 60-second countdown that keeps get-code disabled.
            startTimer(mViewBinding.tvGetCode);

            // This second watcher on etCode stores the code and verifies it on its own. For
            // example, typing "123456" calls isVerifyCode when the sixth digit lands, and editing
            // any character while the text stays six or more characters long calls it again.
            if (!mCodeWatcherAdded && ObjectUtils.isNotEmpty(mViewBinding.etCode)) {
                mCodeWatcherAdded = true;
                mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        code = s.toString();

                        if (ObjectUtils.isEmpty(timestamp) || ObjectUtils.isEmpty(signature) || ObjectUtils.isEmpty(code) || ObjectUtils.isEmpty(mPhoneNum)) {
                            return;
                        }

                        // Codes shorter than six are ignored; there is no upper bound, so longer
                        // text is still sent.
                        if (code.length() < 6) {
                            return;
                        }

                        isVerifyCode(String.valueOf(timestamp), signature, code, mPhoneNum);
                    }
                });
            }
        } else {
            // With no data in the reply, "40003" shows send_too_often and every other code shows
            // the server's message.
            if (info.getCode().equals("40003")) {
                showToast(R.string.send_too_often);
            } else {
                showToast(info.getMessage());
            }
        }

    }

    @Override
    public void loginByCellphone(LoginByPhoneInfo info) {
        // On "200" this writes the same four keys as saveUserInfo and puts the token into the
        // shared client's default headers, so later requests from that client carry it.
        if (info.getCode().equals("200")) {
            SPUtils.getInstance().put("userId", info.getData().getUserId());
            SPUtils.getInstance().put("token", info.getData().getToken());
            SPUtils.getInstance().put("cellphone", info.getData().getCellphone());
            SPUtils.getInstance().put("channel", info.getData().getChannel());
            NetInstance.getFsClient().addDefaultCommonHeaderParams("token", info.getData().getToken());
        }
    }

    @Override
    public void onError(String retMsg) {
        showToast(retMsg);
    }

    private void isRegister(String cellphone) {
        registerPresenter.isRegister(cellphone);
    }

    /**
     * The phone is passed both as the call argument and inside the map. "200" moves on to
     * loginByPhoneCode, "40001" shows wrong_sms, any other code is silent, and transport errors
     * are toasted through RxExceptionUtil.
     */
    private void isVerifyCode(String timestamp, String signature, String verifyCode, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("signature", signature);
        map.put("verifyCode", verifyCode);
        map.put("cellphone", phone);
        ApiFactory.getInstance().getApi(Api.class).checkVerifyCode(phone, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if (simpleBean.getCode().equals("200")) {
                            //验证码正确,调用登录接口
                            loginByPhoneCode();
                        } else if (simpleBean.getCode().equals("40001")) {
                            //验证码错误，弹框
                            showToast(R.string.wrong_sms);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The SMS code itself is not sent; the earlier verify step and the signature from the code
     * request stand in for it. Only a "200" reply with data leads to the user-info fetch; other
     * codes and user-info errors end silently.
     */
    private void loginByPhoneCode() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cellphone", mPhoneNum);
        paramsMap.put("signature", signature);
        paramsMap.put("appPlatform", "ANDROID");
        ApiFactory.getInstance().getApi(Api.class).loginByPhone(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginByPhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginByPhoneInfo info) {
                        // This local shadows the code field, so the field keeps the entered SMS
                        // code.
                        String code = info.getCode();
                        switch (code) {
                            case "200":
                                if (info.getData() == null) {
                                    return;
                                }
                                //去取用户个人信息，判断vip状态，
                                ApiFactory.getInstance().getApi(Api.class).getUserInfo(info.getData().getUserId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<UserInfo>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(UserInfo userInfo) {
                                                // Nothing is saved and the screen stays open unless
                                                // user info comes back with data.
                                                if (userInfo.data != null) {
                                                    //登陆成功保存信息
                                                    saveUserInfo(info.getData());
                                                    mInfo = info;
                                                    // The VIP flag is stored next to the login keys and
                                                    // sent in the event just below.
                                                    SPUtils.getInstance().put("userVIP", userInfo.data.isVip());
                                                    //通知用户ID及VIP状态
                                                    EventBus.getDefault().post(new CMUserIdEvent(userInfo.data.id, userInfo.data.isVip()));
                                                    // finish() only schedules teardown, so the device
                                                    // upload on the next line still runs.
                                                    finish();
                                                    //上传设备信息ID
                                                    updateDeviceToken();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CMSaveInfoEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        saveUserInfo(mInfo.getData());
        SPUtils.getInstance().put("channel", mInfo.getData().getChannel());
        //跳转主页
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).put("mChannel", mInfo.getData().getChannel())
                .put("mUserId", mInfo.getData().getUserId()).start();
        //finish掉
        finish();
        updateDeviceToken();
    }

    /**
     * Writes userId, token, cellphone and channel to the default SPUtils store and sets the token
     * header. LogoutDialog clears this same store.
     */
    private void saveUserInfo(LoginByPhoneInfo.DataBean data) {
        SPUtils.getInstance().put("userId", data.getUserId());
        SPUtils.getInstance().put("token", data.getToken());
        SPUtils.getInstance().put("cellphone", data.getCellphone());
        SPUtils.getInstance().put("channel", data.getChannel());
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", data.getToken());
    }

    /**
     * protocol is only set in loadData, so a call before that does nothing. The result handler
     * ignores both outcomes.
     */
    private void updateDeviceToken() {
        if (ObjectUtils.isEmpty(protocol)) return;
        // The ANDROID_ID string is passed as-is; LoginProtocol drops an empty one without a
        // request.
        String deviceID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        protocol.upDateDeviceToken(deviceID, new HttpResultHandler<Object>() {
            @Override
            public void success(Object entity) {
            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }

    /**
     * Disables the button and greys it, then counts down. With 45,000 ms left, the label reads
     * "(45s)". On finish the button is enabled again, shows reacquire_code and turns blue.
     */
    private void startTimer(TextView tvGetCode) {
        if (ObjectUtils.isEmpty(tvGetCode)) return;
        final TextView cloneGetCode = tvGetCode;
        cloneGetCode.setEnabled(false);
        cloneGetCode.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        // 1 * 60 * 1000 = 60,000 ms total, ticking every 1,000 ms.
        mTimer = new CountDownTimer(1 * 60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                cloneGetCode.setText("重新获取 (" + millisUntilFinished / 1000 + "s)");
                cloneGetCode.setTypeface(Typeface.SANS_SERIF);
            }

            @Override
            public void onFinish() {
                if (ObjectUtils.isNotEmpty(cloneGetCode)) {
                    cloneGetCode.setEnabled(true);
                }
                cloneGetCode.setText(R.string.reacquire_code);
                cloneGetCode.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                cloneGetCode.setTextColor(getResources().getColor(R.color.color_4E92FF));
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within TriggerClickUtils' window are swallowed before
        // any branch runs.
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.tvGetCode:
                // Saves the number before the check so the next debug launch can prefill it.
                SPUtils.getInstance("cm_file_common").put("last_login_phone", mPhoneNum);
                isRegister(mPhoneNum);
                break;
            case R.id.iv_clear:
                mViewBinding.edtInputPhone.setText("");
                break;
            case R.id.tvCannotCode:
                MainHelper.jump2H5(CMUrlConfig.getLoginRegisterTips());
                break;
            case R.id.tvLogin:
                // Same guard as the code watcher but without the length check, so a code shorter
                // than six is still sent from here.
                if (ObjectUtils.isEmpty(timestamp) || ObjectUtils.isEmpty(signature) || ObjectUtils.isEmpty(code) || ObjectUtils.isEmpty(mPhoneNum)) {
                    return;
                }
                isVerifyCode(String.valueOf(timestamp), signature, code, mPhoneNum);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Pairs with the registration in initEnv so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

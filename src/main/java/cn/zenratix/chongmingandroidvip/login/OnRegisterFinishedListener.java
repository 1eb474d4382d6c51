/*
 * Callback contract for registration-related requests: it reports the registration check, a sent
 * code, a completed registration, a phone-code login, or an error message.
 */
package cn.zenratix.chongmingandroidvip.login;

import cn.zenratix.chongmingandroidvip.model.LoginByPhoneInfo;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.RegisterInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;

/**
 * 登陆回调函数
 */

public interface OnRegisterFinishedListener {
    void onIsRegisterSuccess(SimpleBean register);

    /**
     * Receives a message string meant for display, instead of a response object.
     */
    void onError(String msg);

    void onSuccess(RegisterInfo registerInfo);

    void onGetPhoneCodeSuccess(PhoneCodeInfo info);

    //通过手机 验证码 登陆成功
    void onLoginByCellphoneSuccess(LoginByPhoneInfo info);
}

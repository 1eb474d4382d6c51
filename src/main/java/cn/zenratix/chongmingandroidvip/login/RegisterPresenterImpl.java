/*
 * Connects a RegisterView to a RegisterModelImpl that this class creates itself. View actions are
 * passed to the model with this presenter as the listener. The model's callbacks then come back
 * here and are forwarded to the matching view method. Every forward is skipped when registerView
 * is null.
 */
package cn.zenratix.chongmingandroidvip.login;

import cn.zenratix.chongmingandroidvip.model.LoginByPhoneInfo;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.RegisterInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;

public class RegisterPresenterImpl implements RegisterPresenter, OnRegisterFinishedListener {
    RegisterView registerView;
    RegisterModel registerModel;

    /**
     * The view is taken as given and may be null. The model is always a new RegisterModelImpl, so
     * it cannot be swapped without changing this constructor.
     */
    public RegisterPresenterImpl(RegisterView registerView) {
        this.registerView = registerView;
        this.registerModel = new RegisterModelImpl();
    }

    @Override
    public void onSuccess(RegisterInfo registerInfo) {

    }

    @Override
    public void onIsRegisterSuccess(SimpleBean simpleBean) {
        if (registerView != null) {
            registerView.onIsRegisted(simpleBean);
        }
    }

    @Override
    public void onGetPhoneCodeSuccess(PhoneCodeInfo phoneCodeInfo) {
        if (registerView != null) {
            registerView.onGetPhoneCode(phoneCodeInfo);
        }
    }

    /**
     * Forwards to the view's loginByCellphone. RegisterModelImpl's two requests report only
     * through onIsRegisterSuccess, onGetPhoneCodeSuccess and onError.
     */
    @Override
    public void onLoginByCellphoneSuccess(LoginByPhoneInfo loginByPhoneInfo) {
        if (registerView != null) {
            registerView.loginByCellphone(loginByPhoneInfo);
        }
    }

    @Override
    public void onError(String error) {
        if (registerView != null) {
            registerView.onError(error);
        }
    }

    @Override
    public void isRegister(String phone) {
        // Passing this as the listener makes the answer arrive on the main thread, through either
        // onIsRegisterSuccess or onError.
        registerModel.isRegister(phone,this);
    }

    @Override
    public void getPhoneCode(String phone) {
        // The model method for the code request is named getPhone. Its result arrives at
        // onGetPhoneCodeSuccess.
        registerModel.getPhone(phone,this);
    }

    @Override
    public void onDestroy() {

    }
}

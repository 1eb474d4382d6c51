/*
 * Callbacks a registration screen implements. RegisterPresenterImpl calls them on the main thread
 * with server results or an error message.
 */
package cn.zenratix.chongmingandroidvip.login;

import cn.zenratix.chongmingandroidvip.model.LoginByPhoneInfo;
import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;

public interface RegisterView {
    void onGetPhoneCode(PhoneCodeInfo phoneCodeInfo);
    void onIsRegisted(SimpleBean simpleBean);
    void loginByCellphone(LoginByPhoneInfo loginByPhoneInfo);
    void onError(String error);
}

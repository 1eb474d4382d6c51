/*
 * Registration-screen actions: the registration check, the SMS code request, and teardown.
 */
package cn.zenratix.chongmingandroidvip.login;

public interface RegisterPresenter {
    void isRegister(String phone);

    void getPhoneCode(String phone);

    void onDestroy();
}

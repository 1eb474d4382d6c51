/*
 * Request contract that runs the registration check or a phone-code request and reports back
 * through the given listener.
 */
package cn.zenratix.chongmingandroidvip.login;

/**
 * 接口类
 */
public interface RegisterModel {
    void isRegister(String cellphone, OnRegisterFinishedListener listener);
    void getPhone(String phone, OnRegisterFinishedListener listener);
}

/*
 * Registration result holding a code and a message, with no accessors.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 注册结果（OnRegisterFinishedListener.onSuccess 的参数，返回体同 BaseBean）。
 */
public class RegisterInfo {
    private String code;
    private String message;
}

/*
 * Response with a code and a readable message.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 确认收货的返回。
 */
public class ConfirmOrderBean {
    private String code;
    private String message;

    public String getMessage() {
        return message;
    }
}

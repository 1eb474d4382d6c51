/*
 * Minimal response with a string code and a message, both read-only.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 通用返回 {code, message}。
 */
public class BaseBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

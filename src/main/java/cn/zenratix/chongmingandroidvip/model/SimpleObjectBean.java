/*
 * Generic response with an untyped data field.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 通用返回 {code, message, data}，data 为任意对象。
 */
public class SimpleObjectBean {
    private String code;
    private String message;
    /**
     * data has no getter or setter, so only code and message are reachable through methods.
     */
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

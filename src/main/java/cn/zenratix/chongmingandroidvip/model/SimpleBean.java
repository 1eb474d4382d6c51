/*
 * Generic response whose data is a single String, for example a public key.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 通用返回 {code, message, data}，data 为字符串（如公钥）。
 */
public class SimpleBean {
    /**
     * Fields are public and also have getters and setters, so callers can read and write them
     * either way with the same effect.
     */
    public String code;
    public String message;
    public String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

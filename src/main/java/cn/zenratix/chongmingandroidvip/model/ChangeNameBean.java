/*
 * Response with a string code and a message, both read-only.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 修改昵称/签名的返回。
 */
public class ChangeNameBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

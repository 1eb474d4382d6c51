/*
 * Plain data holder filled by a json parser; its fields have only getters.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 返回体 {code, message, data}。code 由字符串或数字解析为 int。
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private T data;

    public HttpResult() {
    }

    /**
     * Builds a local failure result and leaves data null; for example, GsonUtils returns code -1
     * this way when parsing fails.
     */
    public HttpResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

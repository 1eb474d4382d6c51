package cn.zenratix.chongmingandroidvip.model;

/**
 * 发现详情。
 */
public class DiscoverDetailBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

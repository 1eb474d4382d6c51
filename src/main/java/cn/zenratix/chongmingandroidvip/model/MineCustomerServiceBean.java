package cn.zenratix.chongmingandroidvip.model;

/**
 * 客服消息列表。
 */
public class MineCustomerServiceBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

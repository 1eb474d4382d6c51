/*
 * Holds the result of a refund request: a success flag, a message and the id of the refund.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 申请/修改退款的返回。
 */
public class ApplyRefundBean {
    /**
     * A primitive, so it reads false when it is not filled.
     */
    private boolean success;
    private String code;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String refundId;

        public String getRefundId() {
            return refundId;
        }
    }
}

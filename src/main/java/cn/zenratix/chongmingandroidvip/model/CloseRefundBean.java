/*
 * Result of closing a refund: a message and a data object with one success flag.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 撤销退款的返回。
 */
public class CloseRefundBean {
    private String code;
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isSuccess;

        /**
         * Named isIsSuccess after the field isSuccess. It reads false when unset.
         */
        public boolean isIsSuccess() {
            return isSuccess;
        }
    }
}

/*
 * Result of cancelling an order: a code, a message, and a data object with a single success flag.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 取消订单的返回。
 */
public class CancleOrderBean {
    private String code;
    private String message;
    private DataBean data;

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

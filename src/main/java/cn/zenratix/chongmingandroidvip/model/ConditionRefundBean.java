/*
 * Read-only response whose data holds the refund fee as a string and two boolean flags.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 可退款条件：退款金额、是否需退货、是否全额。
 */
public class ConditionRefundBean {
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
        /**
         * Kept as a string, not a number.
         */
        private String refundFee;
        /**
         * The field is spelled hasRetrunGoods, and its getter is isHasRetrunGoods.
         */
        private boolean hasRetrunGoods;
        private boolean isFullRefund;

        public String getRefundFee() {
            return refundFee;
        }

        public boolean isHasRetrunGoods() {
            return hasRetrunGoods;
        }

        public boolean isIsFullRefund() {
            return isFullRefund;
        }
    }
}

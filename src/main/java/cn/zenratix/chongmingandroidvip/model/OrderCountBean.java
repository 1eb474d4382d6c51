/*
 * Holds the number of orders in each of four states (awaiting payment, shipment, receipt and
 * review) inside a data object; only data has a getter, so code and message cannot be read through
 * methods.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 各状态订单数。
 */
public class OrderCountBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Counts default to 0 when absent, so a missing field reads the same as no orders in that
     * state.
     */
    public static class DataBean {
        private int needPayCount;
        private int needSendCount;
        private int needReceiveCount;
        private int needCommentCount;

        public int getNeedPayCount() {
            return needPayCount;
        }

        public int getNeedSendCount() {
            return needSendCount;
        }

        public int getNeedReceiveCount() {
            return needReceiveCount;
        }

        public int getNeedCommentCount() {
            return needCommentCount;
        }
    }
}

/*
 * Holds a refund detail response: a code, a message and a data object with the refund's ids,
 * status, reason, amount, description, version, created and modified times, plus a nested
 * logistics record. Every refund field is read-only; only the receiver, mobile and address of the
 * logistics record can be changed.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;

/**
 * 退款详情。
 */
public class RefundDetailBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Read-only refund record; refundId names the refund, while tid and oid point at the order and
     * the order line it belongs to.
     */
    public static class DataBean {
        private String refundId;
        private String tid;
        private String oid;
        private String status;
        private String reason;
        /**
         * The refund amount is a String, unlike the float prices in OrderBean, so parse it before
         * any arithmetic.
         */
        private String refundFee;
        private String demandDesc;
        /**
         * A long version number alongside the refund; keep it unchanged when sending the refund
         * back.
         */
        private long version;
        /**
         * created and modified are Strings here, while other beans in this package keep times as
         * longs, so the two styles cannot be compared directly.
         */
        private String created;
        private String modified;
        /**
         * May be null when the response has no logistics part.
         */
        private LogisticsBean logistics;

        public String getRefundId() {
            return refundId;
        }

        public String getTid() {
            return tid;
        }

        public String getOid() {
            return oid;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public long getVersion() {
            return version;
        }

        public String getCreated() {
            return created;
        }

        public String getModified() {
            return modified;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        /**
         * Serializable although the enclosing DataBean is not, so this record alone can be passed
         * through an Intent; serializing a DataBean that holds it throws NotSerializableException.
         */
        public static class LogisticsBean implements Serializable {
            private String logisticsNo;
            private String receiver;
            private String mobile;
            private String address;

            /**
             * logisticsNo has no setter, so only the contact fields below can be edited.
             */
            public String getLogisticsNo() {
                return logisticsNo;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}

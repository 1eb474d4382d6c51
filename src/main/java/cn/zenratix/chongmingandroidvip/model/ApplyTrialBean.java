/*
 * Read-only view of one trial application. It gives the goods, the status, the reason and the time
 * of applying, the logistics details, an image and the delivery address. The outer class has no
 * fields, and only the nested DataBean carries data.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 我的试用申请（GET /api/trial/goods/application/{id} 的 data）
 */
public class ApplyTrialBean {

    public static class DataBean {
        private int trialGoodsId;
        private String goodsName;
        private String status;
        private String applyReason;
        /**
         * The application time is a long, while the status is a string.
         */
        private long applyTime;
        /**
         * Stays 0 when the data omits it, as do the other int fields.
         */
        private int discoverId;
        /**
         * The logistics number and company are strings and read null when they are absent from the
         * data.
         */
        private String logisticsNumber;
        private String logisticsCompany;
        private GoodsImageBean goodsImage;
        private DeliveryAddressBean deliveryAddress;

        public int getTrialGoodsId() {
            return trialGoodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getStatus() {
            return status;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public int getDiscoverId() {
            return discoverId;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public DeliveryAddressBean getDeliveryAddress() {
            return deliveryAddress;
        }

        /**
         * Keeps only the image URL, not its width and height as CMTrialLisBean does.
         */
        public static class GoodsImageBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * The read side of the address block. Its field names match
         * ApplyToTrialBean.DeliveryAddressBean, but the two types are separate.
         */
        public static class DeliveryAddressBean {
            private String receiver;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getReceiver() {
                return receiver;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}

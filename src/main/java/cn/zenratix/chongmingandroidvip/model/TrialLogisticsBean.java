/*
 * Holds a trial product's shipment: carrier, tracking number, state, a list of tracking events,
 * the product image nested under the application info, and the delivery address. Every part is
 * read-only through getters and any nested part may be null.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 试用商品的物流：快递公司、单号、状态、轨迹、商品图与收货地址
 */
public class TrialLogisticsBean {

    public static class DataBean {
        private String company;
        private String logisticsNumber;
        /**
         * Shipment state kept as a raw String and not interpreted here.
         */
        private String state;
        /**
         * Tracking events in the order received; this class does not sort them.
         */
        private List<TracksBean> tracks;
        private TrialGoodsApplicationInfoBean trialGoodsApplicationInfo;
        private DeliveryAddressBean deliveryAddress;

        public String getCompany() {
            return company;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getState() {
            return state;
        }

        public List<TracksBean> getTracks() {
            return tracks;
        }

        public TrialGoodsApplicationInfoBean getTrialGoodsApplicationInfo() {
            return trialGoodsApplicationInfo;
        }

        public DeliveryAddressBean getDeliveryAddress() {
            return deliveryAddress;
        }

        /**
         * One tracking event: a description in context and its time as a long.
         */
        public static class TracksBean {
            private String context;
            private long time;

            public String getContext() {
                return context;
            }

            public long getTime() {
                return time;
            }
        }

        /**
         * Gets to the image through two levels, application info and then goodsImage; check each
         * for null.
         */
        public static class TrialGoodsApplicationInfoBean {
            private GoodsImageBean goodsImage;

            public GoodsImageBean getGoodsImage() {
                return goodsImage;
            }

            /**
             * A separate type from TrialDetailBean's GoodsImageBean although it has the same
             * shape, so the two cannot be assigned to each other.
             */
            public static class GoodsImageBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Read-only address with the same fields as TrialAddressBean.DataBean, but a different
         * type.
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

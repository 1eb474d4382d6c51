/*
 * Holds the detail of one gift exchange: the gift and delivery-address record, plus a logistics
 * record whose tracks list the shipment's steps. The outer class has no members, and DataBean
 * carries both halves. Each nested type exposes only getters, so its fields keep null or zero
 * unless set by reflective mapping.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 礼品兑换详情（GET /api/mall/app/exchange/{id} 的 data）
 */
public class ExchangeDetailBean {

    /**
     * Pairs the exchange record with its logistics record. Either getter returns null if nothing
     * filled that part, so check it before reading deeper.
     */
    public static class DataBean {
        private GiftExchangeDetailVOBean giftExchangeDetailVO;
        private LogisticsInfoGiftBean logisticsInfoGift;

        public GiftExchangeDetailVOBean getGiftExchangeDetailVO() {
            return giftExchangeDetailVO;
        }

        public LogisticsInfoGiftBean getLogisticsInfoGift() {
            return logisticsInfoGift;
        }

        /**
         * The address is held in four separate strings, so a full address has to be joined from
         * province, city, district and address by the caller.
         */
        public static class GiftExchangeDetailVOBean {
            private String title;
            private String picture;
            private int num;
            private int consumePoints;
            private int status;
            private String receiver;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public int getNum() {
                return num;
            }

            public int getConsumePoints() {
                return consumePoints;
            }

            public int getStatus() {
                return status;
            }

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

        /**
         * Carrier, tracking number, state text and the track entries. tracks is null, not an empty
         * list, when no entries were mapped.
         */
        public static class LogisticsInfoGiftBean {
            private String company;
            private String logisticsNumber;
            private String state;
            private List<TracksBean> tracks;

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

            /**
             * One track entry: a line of text and its time as a long. MallLogisticsMessageBean and
             * its DataBean each keep one of these through getExchangeTracksBean.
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
        }
    }
}

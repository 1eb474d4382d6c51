/*
 * Read-only record of a prize: its name, image, price and a status string. It also holds the
 * recipient, phone, and province, city, district and street address. Only the nested DataBean
 * carries data.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 抽奖奖品记录：奖品与收货地址。
 */
public class CMConfirmAddressBean {

    public static class DataBean {
        private String name;
        private String image;
        /**
         * 价格，单位分
         */
        private long price;
        /**
         * TO_SET 待设定地址、TO_SEND 待发货、SENT 已发货
         */
        private String status;
        /**
         * The recipient fields are plain strings and read null when they are absent from the data.
         */
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /**
         * For example, a value of 1990 here means 19.90 yuan.
         */
        public long getPrice() {
            return price;
        }

        public String getStatus() {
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
}

/*
 * Holds a delivery address for trials or redemptions, split into receiver, mobile, province, city,
 * district and street address.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用/兑换的收货地址。
 */
public class TrialAddressBean {

    /**
     * Every field has a getter and setter, so the address can be read from the server, edited
     * locally and copied field by field into a TrialConfirmBean.
     */
    public static class DataBean {
        private String receiver;
        private String mobile;
        /**
         * Province, city and district are separate Strings; the detailed address holds only the
         * rest of the address.
         */
        private String province;
        private String city;
        private String district;
        private String address;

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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

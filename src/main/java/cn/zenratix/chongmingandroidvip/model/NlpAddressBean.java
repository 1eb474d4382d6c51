/*
 * Holds the result of address recognition: a code and message, then a DataBean with the person,
 * the phone number and the address split into province, city, county and detail. All values are
 * strings with getters only, so any part not present in the result stays null.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 地址识别结果。
 */
public class NlpAddressBean {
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

    public static class DataBean {
        private String person;
        private String phonenum;
        private String province;
        private String city;
        private String county;
        private String detail;

        public String getPerson() {
            return person;
        }

        public String getPhonenum() {
            return phonenum;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getDetail() {
            return detail;
        }
    }
}

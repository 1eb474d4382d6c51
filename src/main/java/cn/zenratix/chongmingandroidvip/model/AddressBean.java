/*
 * Holds a response with a string code, a message and a list of shipping addresses. Each address
 * has an id, a recipient name, a phone, a province, city and county, and a street detail. Only
 * getters are exposed.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表。
 */
public class AddressBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, unlike the outer class, so a single address can be passed on its own.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String userName;
        private String tel;
        private String province;
        private String city;
        private String county;
        private String addressDetail;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getTel() {
            return tel;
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

        public String getAddressDetail() {
            return addressDetail;
        }
    }
}

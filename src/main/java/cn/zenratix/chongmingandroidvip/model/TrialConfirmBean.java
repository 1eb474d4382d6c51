/*
 * Request body with the same six fields as TrialAddressBean; callers fill it through setters. Only
 * mobile can be read back, for example to check it before sending.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 确认试用收货地址（PATCH 请求体）
 */
public class TrialConfirmBean {
    private String receiver;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

/*
 * Request body built field by field through setters. It holds a gift id, a quantity, and a
 * recipient with a phone and a province, city, district and street address.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 积分兑换礼品（POST /api/mall/app/exchange/gift 请求体）
 */
public class ApplyToExchangeBean {
    private int id;
    /**
     * Quantity of the gift, an int, so an unset count stays 0.
     */
    private int num;
    private String receiver;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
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

    /**
     * address is the only field that can also be read back here.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

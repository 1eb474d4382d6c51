/*
 * Carries three area names fixed at construction with no setters, so a receiver reads the same
 * values the sender passed; the constructor does not check them for null.
 */
package cn.zenratix.chongmingandroidvip.event;

/**
 * 选中的省、市、区名称（ChoseAreaDialog 发出）
 */
public class ChoseAddressEvent {
    private final String province;
    private final String city;
    private final String county;

    public ChoseAddressEvent(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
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
}

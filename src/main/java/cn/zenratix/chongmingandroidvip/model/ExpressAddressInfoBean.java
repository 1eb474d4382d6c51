/*
 * Immutable receiver record for one parcel: the constructor fixes name, phone and address, and
 * they are only read afterwards. It is Serializable and holds only Strings, so standard Java
 * serialization writes it whole.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;

/**
 * 包裹的收货信息：收货人、电话、地址
 */
public class ExpressAddressInfoBean implements Serializable {
    private final String receiverName;
    private final String receiverTel;
    private final String address;

    /**
     * Arguments are stored as given; a null is accepted and comes back from the matching getter.
     */
    public ExpressAddressInfoBean(String receiverName, String receiverTel, String address) {
        this.receiverName = receiverName;
        this.receiverTel = receiverTel;
        this.address = address;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getAddress() {
        return address;
    }
}

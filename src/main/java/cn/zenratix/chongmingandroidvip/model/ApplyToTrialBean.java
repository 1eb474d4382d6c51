/*
 * Request body for a trial application. It holds the trial goods id, a reason, and a delivery
 * address that is built separately and attached with setDeliveryAddress.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用申请（POST /api/trial/goods/application 请求体）
 */
public class ApplyToTrialBean {
    private int trialGoodsId;
    private String applyReason;
    /**
     * Null until setDeliveryAddress is called. The getter returns the same instance that was set,
     * so later setter calls on that instance change this request.
     */
    private DeliveryAddressBean deliveryAddress;

    public void setTrialGoodsId(int trialGoodsId) {
        this.trialGoodsId = trialGoodsId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public DeliveryAddressBean getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddressBean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * A recipient block that can only be written. It is a different type from the delivery address
     * read back in ApplyTrialBean.
     */
    public static class DeliveryAddressBean {
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;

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

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

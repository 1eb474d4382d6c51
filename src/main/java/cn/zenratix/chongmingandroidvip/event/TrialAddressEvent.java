/*
 * Immutable wrapper around one AddressBean.DataBean; the constructor argument is stored as is and
 * returned unchanged by getBean.
 */
package cn.zenratix.chongmingandroidvip.event;

import cn.zenratix.chongmingandroidvip.model.AddressBean;

public class TrialAddressEvent {

    private final AddressBean.DataBean bean;

    public TrialAddressEvent(AddressBean.DataBean bAddress) {
        this.bean = bAddress;
    }

    public AddressBean.DataBean getBean() {
        return bean;
    }
}

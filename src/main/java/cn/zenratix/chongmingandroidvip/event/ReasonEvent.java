/*
 * Immutable wrapper around one ReasonBean.DataBean reference; the getter returns that same object,
 * so changes to it are shared.
 */
package cn.zenratix.chongmingandroidvip.event;

import cn.zenratix.chongmingandroidvip.model.ReasonBean;

public class ReasonEvent {

    private final ReasonBean.DataBean dataBean;

    public ReasonEvent(ReasonBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ReasonBean.DataBean getDataBean() {
        return dataBean;
    }
}

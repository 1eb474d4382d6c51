/*
 * Event object that carries one confirm flag, fixed in the constructor, with no getter.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 退款确认弹窗的确认事件
 */
public class ReasonConfirmBean {
    private final boolean confirm;

    public ReasonConfirmBean(boolean confirm) {
        this.confirm = confirm;
    }
}

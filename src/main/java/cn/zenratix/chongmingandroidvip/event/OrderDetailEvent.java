/*
 * Immutable carrier of one boolean, fixed at construction and read through isAppraise.
 */
package cn.zenratix.chongmingandroidvip.event;

public class OrderDetailEvent {

    private final boolean isAppraise;

    public OrderDetailEvent(boolean isAppraise) {
        this.isAppraise = isAppraise;
    }

    public boolean isAppraise() {
        return isAppraise;
    }
}

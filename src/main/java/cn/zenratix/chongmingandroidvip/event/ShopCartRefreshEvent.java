/*
 * Immutable carrier of one add flag, fixed at construction and read via isAdd.
 */
package cn.zenratix.chongmingandroidvip.event;

public class ShopCartRefreshEvent {
    private final boolean isAdd;

    public ShopCartRefreshEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}

/*
 * Immutable carrier of a single has-network boolean supplied at construction.
 */
package cn.zenratix.chongmingandroidvip.event;

public class NoNetWorkEvent {

    private final boolean isHaveNet;

    public NoNetWorkEvent(boolean isHaveNet) {
        this.isHaveNet = isHaveNet;
    }

    public boolean isHaveNet() {
        return isHaveNet;
    }
}

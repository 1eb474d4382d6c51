/*
 * Immutable pair of an int user id and a VIP flag, both fixed at construction and only readable
 * afterward.
 */
package cn.zenratix.chongmingandroidvip.event;

public class CMUserIdEvent {

    private final int mUserId;

    private final boolean isVip;

    public CMUserIdEvent(int mUserId, boolean isVip) {
        this.mUserId = mUserId;
        this.isVip = isVip;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean isVip() {
        return isVip;
    }
}

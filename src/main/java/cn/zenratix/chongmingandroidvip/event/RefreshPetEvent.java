/*
 * Mutable holder of one long rear time, zero until setRearTime assigns it.
 */
package cn.zenratix.chongmingandroidvip.event;

public class RefreshPetEvent {
    private long rearTime;

    public long getRearTime() {
        return rearTime;
    }

    public void setRearTime(long rearTime) {
        this.rearTime = rearTime;
    }
}

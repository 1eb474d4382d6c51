/*
 * Holds two int positions with getters and setters; both start at 0 until set, so a receiver
 * cannot tell an unset position from the first one.
 */
package cn.zenratix.chongmingandroidvip.event;

/**
 * 说明:  H5/其他页面要求首页切换到某个 tab（mainPosition 为 tab 下标）
 */
public class CMWebEvent {
    private int mainPosition;
    private int communityPosition;

    public int getMainPosition() {
        return mainPosition;
    }

    public void setMainPosition(int mainPosition) {
        this.mainPosition = mainPosition;
    }

    public int getCommunityPosition() {
        return communityPosition;
    }

    public void setCommunityPosition(int communityPosition) {
        this.communityPosition = communityPosition;
    }
}

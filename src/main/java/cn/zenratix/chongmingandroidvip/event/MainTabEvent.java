/*
 * Immutable carrier of one boolean, fixed at construction and read back through isHideTab.
 */
package cn.zenratix.chongmingandroidvip.event;

/**
 * 说明:  首页tab隐藏、出现Event
 */
public class MainTabEvent {

    private final boolean isHideTab;

    public MainTabEvent(boolean hideTab) {
        this.isHideTab = hideTab;
    }

    public boolean isHideTab() {
        return isHideTab;
    }
}

/*
 * Mutable holder of one socket-open flag, false until setOpenSocket is called with true.
 */
package cn.zenratix.chongmingandroidvip.event;

/**
 * 说明
 *  重连弹窗Event开关
 */
public class MainEvent {

    private boolean isOpenSocket;

    public boolean isOpenSocket() {
        return isOpenSocket;
    }

    public void setOpenSocket(boolean openSocket) {
        isOpenSocket = openSocket;
    }
}

/*
 * Debounces repeated actions by comparing the current time with one shared lastClickTime. Every
 * method reads and overwrites it, so a call to any of them moves the window for the others.
 */
package cn.zenratix.chongmingandroidvip.utils;

public class TriggerClickUtils {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static int targetID = -1;
    private static final int MIN_SOCKET_DELAY_TIME = 10000;


    /**
     * 不能快速点击控件
     *
     * @return
     */
    public static boolean triggerFastClick(int currentID) {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // Blocks only a repeat on the same id within 1000 ms. Time and id are stored even on a
        // blocked call, so taps on id 5 at 0, 500 and 1400 ms return false, true, true.
        if ((currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) && (targetID == currentID)) {
            flag = true;
        }
        targetID = currentID;
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 不能快速点击控件
     *
     * @return
     */
    public static boolean triggerFastClick() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime < MIN_CLICK_DELAY_TIME)) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * 不能快速点击socket
     *
     * @return
     */
    public static boolean socketFastShow() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // Applies a 10,000 ms window to the same shared timestamp that the click checks use.
        if ((currentTime - lastClickTime < MIN_SOCKET_DELAY_TIME)) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }
}

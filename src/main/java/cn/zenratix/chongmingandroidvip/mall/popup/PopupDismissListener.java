/*
 * Callback that the popups call after their inner window is dismissed.
 */
package cn.zenratix.chongmingandroidvip.mall.popup;

public interface PopupDismissListener {
    void dismiss();
}

/*
 * Lifecycle callbacks for a page; two of them carry a boolean state flag.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 页面生命周期事件。
 */
public interface Lifecycle {
    void onStart();

    void onStop(boolean hasFocus);

    void onPause(boolean isFinishing);

    void onDestroy();
}

/*
 * Receives the failure count once a group of concurrent requests finishes.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

public interface ConcurrentResultListener {
    void allFinished(int failedCount);
}

/*
 * Hands out one shared cached thread pool, created lazily on the first call with double-checked
 * locking. The volatile field lets other threads see the finished instance.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolExecutorUtils {
    private static volatile ExecutorService mThreadPoolExecutor;

    public static ExecutorService getThreadPoolExecutor() {
        if (mThreadPoolExecutor == null) {
            synchronized (ThreadPoolExecutorUtils.class) {
                if (mThreadPoolExecutor == null) {
                    mThreadPoolExecutor = Executors.newCachedThreadPool();
                }
            }
        }
        return mThreadPoolExecutor;
    }
}

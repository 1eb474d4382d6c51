/*
 * Emits time, time-1, … down to 0 once a second, starting at once, then completes; 3 gives 3, 2,
 * 1, 0, and a time of 0 or less is emitted once.
 */
package cn.zenratix.chongmingandroidvip.utils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class XCountDownTimeUtil {
    public static Observable<Long> getCountDownObservable(final long time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> time - aLong)
                .takeUntil(aLong -> aLong <= 0);
    }
}

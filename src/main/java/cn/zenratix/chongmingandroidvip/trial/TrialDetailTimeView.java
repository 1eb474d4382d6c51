/*
 * Shows a countdown of a remaining duration split into day, hour, minute and second text views.
 * The countdown is driven by an RxJava observable that is subscribed on a single background
 * scheduler and delivers values on the main thread. setView stores the duration in milliseconds
 * and restarts the subscription, and each emitted value is treated as remaining seconds and
 * written back into the shared currentMillisSecond field. Detaching turns that field into an
 * absolute deadline and reattaching turns it back into a duration, so time spent off screen still
 * counts down.
 */
package cn.zenratix.chongmingandroidvip.trial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.utils.TimeUtil;
import cn.zenratix.chongmingandroidvip.utils.XCountDownTimeUtil;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TrialDetailTimeView extends FrameLayout {

    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private Disposable disposable;
    /**
     * Holds the remaining milliseconds while the countdown runs, but an absolute
     * System.currentTimeMillis deadline while the view is detached; onDetachedFromWindow and
     * onAttachedToWindow convert between the two.
     */
    private long currentMillisSecond;
    private TextView tvDay;
    /**
     * Both listeners are notified only on ticks where more than 24 hours remain.
     */
    private MaxDayListener listener;
    private TimeEndListener endListener;

    public TrialDetailTimeView(Context context) {
        this(context, null);
    }

    public TrialDetailTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrialDetailTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_trial_time_count_down_detail, this);
        tvHour = findViewById(R.id.tv_time_count_down_hour);
        tvMinute = findViewById(R.id.tv_time_count_down_minute);
        tvSecond = findViewById(R.id.tv_time_count_down_second);
        tvDay = findViewById(R.id.tvDay);
    }

    /**
     * Expects a remaining duration in milliseconds, not a deadline; any running countdown is
     * replaced.
     */
    public void setView(long currentMillisSecond) {
        this.currentMillisSecond = currentMillisSecond;
        startCountDown();
    }

    private void startCountDown() {
        // Cancels the previous subscription first so two observables never write to the same text
        // views.
        dispose();
        // A zero or negative duration starts nothing and leaves the last shown digits as they are.
        if (currentMillisSecond > 0) {
            // Integer division drops sub-second remainders, e.g. 5999 ms becomes 5 seconds.
            Observable<Long> observable = XCountDownTimeUtil.getCountDownObservable(currentMillisSecond / 1000);
            observable.subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that dispose() and the check in onAttachedToWindow can tell
                            // whether a countdown is live.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Keeps the field current, so a detach mid-count saves the latest
                            // remaining time.
                            currentMillisSecond = aLong * 1000;

                            long seconds = aLong;
                            long[] timeArray;
                            int hour = Integer.parseInt(XMathUtil.transformLong2Str(TimeUtil.getTimeArray(seconds)[0]));
                            // Whole days are split off only when index 0 of the time array is
                            // strictly more than 24 hours. For example, 100000 s gives 27 hours,
                            // so days = 1, seconds becomes 13600, and the views show day 1 with 3,
                            // 46, 40. Exactly 86400 s still shows 24 hours and hides the day view.
                            if (hour > 24) {
                                int days = hour / 24;
                                seconds -= days * 24 * 3600;
                                tvDay.setVisibility(VISIBLE);
                                tvDay.setText(String.valueOf(days));

                                if (ObjectUtils.isNotEmpty(listener)) {
                                    listener.showDays(days);
                                }

                                if (ObjectUtils.isNotEmpty(endListener)) {
                                    // Receives the raw remaining seconds value, not milliseconds.
                                    endListener.showTimeEnd(aLong);
                                }

                            } else {
                                tvDay.setVisibility(GONE);
                            }
                            // Recomputed from the reduced seconds, so the hour field stays below
                            // 24 whenever the day view is shown.
                            timeArray = TimeUtil.getTimeArray(seconds);

                            // Each text view is null-checked before it is written, so a layout
                            // without one of these ids does not stop the other fields updating.
                            if (tvHour != null)
                                tvHour.setText(XMathUtil.transformLong2Str(timeArray[0]));
                            if (tvMinute != null)
                                tvMinute.setText(XMathUtil.transformLong2Str(timeArray[1]));
                            if (tvSecond != null)
                                tvSecond.setText(XMathUtil.transformLong2Str(timeArray[2]));


                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Setting the field back to null is what lets onAttachedToWindow restart the countdown.
     */
    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when no subscription is live, so a countdown already started by setView
        // before the first attach is left alone.
        if (disposable == null) {
            // The field holds a deadline here. For example, a deadline of now + 60000 becomes
            // 60000 ms again, while a deadline that has passed becomes 0, which starts nothing.
            if (currentMillisSecond > System.currentTimeMillis()) {
                currentMillisSecond -= System.currentTimeMillis();
            } else {
                currentMillisSecond = 0;
            }
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates while off screen, then stores now + remaining as a deadline; a zero value
        // stays 0 so it is never read back as a future deadline.
        dispose();
        if (currentMillisSecond > 0) {
            currentMillisSecond += System.currentTimeMillis();
        }
        super.onDetachedFromWindow();
    }


    public interface MaxDayListener {
        void showDays(int day);
    }

    public void setListener(MaxDayListener listenr) {
        this.listener = listenr;
    }


    public void setEndListener(TimeEndListener endListener) {
        this.endListener = endListener;
    }

    public interface TimeEndListener {
        void showTimeEnd(long millionSeconds);
    }
}

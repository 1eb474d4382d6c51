/*
 * Shows a bottom sheet that holds an embedded date-and-time wheel picker and hands the chosen
 * moment to a caller as epoch milliseconds. convertView seeds the time field with the current
 * clock and builds the picker inside the fragment2 container. Each wheel change overwrites time,
 * so it holds the latest scrolled value. The dialog's own cancel and commit buttons then report
 * either 0 or that time through OnCommitListener, and both dismiss. onStart makes the window
 * full-width at the bottom and passes false to setOutCancel.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class MinePetTimeRemindDialog extends BaseAwesomeDialog {
    private TimePickerView pvTime;
    @BindView(R.id.fragment2)
    FrameLayout fragment2;
    /**
     * Epoch milliseconds of the picker's current position. It starts as the moment convertView
     * ran, so committing without scrolling reports that instant.
     */
    private long time;
    private OnCommitListener listener;

    public static MinePetTimeRemindDialog newInstance() {
        return new MinePetTimeRemindDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_tima_pet_remind;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        time = System.currentTimeMillis();
        initTimePicker();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth(mContext);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        setOutCancel(false);

    }

    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Rebuilds the current year, month, day, hour and minute from formatted strings. Calendar
        // months are zero-based, hence the minus one: a formatted "03" becomes 2, the index of
        // March. Seconds keep their current value, because the five-argument set does not touch
        // them.
        calendar.set(Integer.parseInt(DateUtils.getDateToString(System.currentTimeMillis(), "yyyy")),
                Integer.parseInt(DateUtils.getDateToString(System.currentTimeMillis(), "MM")) - 1,
                Integer.parseInt(DateUtils.getDateToString(System.currentTimeMillis(), "dd")),
                Integer.parseInt(DateUtils.getDateToString(System.currentTimeMillis(), "HH")),
                Integer.parseInt(DateUtils.getDateToString(System.currentTimeMillis(), "mm")));
        Calendar startDate = Calendar.getInstance();
        // These are the lower and upper bounds for the wheels. The month arguments are zero-based,
        // so 0 and 11 are the first and last months of those years.
        startDate.set(1975, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2095, 11, 31);
        // The selection callback does nothing, so time is updated only by the change listener as
        // the wheels move.
        pvTime = new TimePickerBuilder(mContext, (date1, v1) -> {//选中事件回调
        })
                .setTimeSelectChangeListener(date -> time = date.getTime())
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    WheelView year =  (WheelView) v.findViewById(R.id.year);
                    year.setTextSize(45);
                    year.setCyclic(true);
                    tvSubmit.setOnClickListener(view -> pvTime.returnData());
                    ivCancel.setOnClickListener(view -> {
                    });
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setItemVisibleCount(7)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setDecorView(fragment2)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .isAlphaGradient(true)
                .setDividerColor(mContext.getResources().getColor(R.color.color_C8C7CC))
                .setTextColorCenter(mContext.getResources().getColor(R.color.color_171D26))
                .setTextColorOut(mContext.getResources().getColor(R.color.color_999999))
                .build();
        pvTime.show();
        pvTime.setKeyBackCancelable(false);
    }

    @OnClick({R.id.tvCancel, R.id.tvCommit})
    public void onClickView(View view) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {//禁止快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.tvCancel:
                if (listener != null) {
                    // Cancel reports 0 rather than a time, so callers must read 0 as no choice.
                    // Both branches dismiss whether or not a listener is set.
                    listener.commit(0);
                }
                dismiss();
                break;
            case R.id.tvCommit:
                if (listener != null) {
                    listener.commit(time);
                }
                dismiss();
                break;
        }
    }

    public void setListener(OnCommitListener listener) {
        this.listener = listener;
    }

    public interface OnCommitListener {
        void commit(long time);
    }

}

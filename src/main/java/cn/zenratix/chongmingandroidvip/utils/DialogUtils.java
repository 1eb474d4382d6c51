/*
 * Shows a bottom-anchored dialog with year, month and day wheels and reports the chosen date as
 * text. The wheels start from today or, when editing, from the pet's stored date. The day wheel is
 * rebuilt each time the year or month changes, so it only offers days that exist in that month.
 * Confirming reads all three wheel indexes back into year, month and day numbers. The result goes
 * to the single shared listener; cancelling calls that listener's cancel method instead.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import cn.zenratix.chongmingandroidvip.databinding.LayoutPickerDateBinding;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹框：年月日滚轮选日期，选好后以 yyyy.MM.dd（同 DateUtils.longToDate1）回调
 */
public class DialogUtils {
    /**
     * Created on the first call to getInstance, so every caller shares one object and therefore
     * one listener.
     */
    private static DialogUtils instance;
    private OnDialogListener listener;

    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    /**
     * Replaces any earlier listener and returns this for chaining. The field is read when a button
     * is tapped, so the most recent listener gets the callbacks even for a dialog opened earlier.
     */
    public DialogUtils setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param type 1 生日，2 到家日期；编辑宠物（isAdd 为 false）时从宠物已有的日期起选，否则从今天起选
     */
    public void setDateDialog(boolean isAdd, int type, Context context, PetsListBean.DataBean bean) {
        Calendar date = Calendar.getInstance();
        int thisYear = date.get(Calendar.YEAR);
        // Type 1 takes the birth time and any other type takes the arrival time. A null bean gives
        // 0, and so does an unset time; 0 leaves the wheels on today.
        long old = bean == null ? 0 : type == 1 ? bean.bornDateTime : bean.rearTime;
        if (!isAdd && old > 0) {
            date.setTimeInMillis(old);
        }
        LayoutPickerDateBinding binding = LayoutPickerDateBinding.inflate(LayoutInflater.from(context));
        // The year wheel runs from thisYear - 30 to thisYear, so index 30 is the current year and
        // the year is always thisYear - 30 + index.
        binding.loopYear.setArrayList(numbers(thisYear - 30, thisYear, "%d年"));
        // For a stored year Y the index is Y - thisYear + 30. Math.max keeps a date more than 30
        // years back at index 0, the oldest year offered.
        binding.loopYear.setCurrentItem(Math.max(0, date.get(Calendar.YEAR) - thisYear + 30));
        binding.loopMonth.setArrayList(numbers(1, 12, "%d月"));
        // Calendar.MONTH is zero-based, so it lines up directly with the index of 1月 to 12月.
        binding.loopMonth.setCurrentItem(date.get(Calendar.MONTH));
        // Rebuilds the day list for the selected year and month and keeps the chosen day where it
        // can. For example, with day index 30 (31日) selected and February of a non-leap year
        // chosen, the actual maximum is 28, day = min(30, 27) = 27, and the wheel shows 28日.
        Runnable days = () -> {
            Calendar month = Calendar.getInstance();
            month.set(thisYear - 30 + binding.loopYear.getSelectedItem(), binding.loopMonth.getSelectedItem(), 1);
            int day = Math.min(binding.loopDay.getSelectedItem(), month.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
            binding.loopDay.setArrayList(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%d日"));
            binding.loopDay.setCurrentItem(day);
        };
        // A full 31-day list is set first so that the starting day can be selected whatever it is.
        // days.run then trims the list to the real month length.
        binding.loopDay.setArrayList(numbers(1, 31, "%d日"));
        binding.loopDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        days.run();
        // The listeners are attached only after the wheels are set up, so the setup calls above do
        // not rebuild the day list a second time.
        binding.loopYear.setListener(index -> days.run());
        binding.loopMonth.setListener(index -> days.run());

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onCancelListener();
        });
        // Each part is turned back from an index. For example, year index 30, month index 1 and
        // day index 4 give "<thisYear>.02.05", with month and day zero-padded to two digits.
        binding.txFinish.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelectListener(String.format(Locale.CHINA, "%d.%02d.%02d", thisYear - 30 + binding.loopYear.getSelectedItem(),
                        binding.loopMonth.getSelectedItem() + 1, binding.loopDay.getSelectedItem() + 1));
            }
        });
        dialog.show();
    }

    /**
     * Both ends are included: numbers(1, 12, "%d月") gives 12 entries, 1月 to 12月.
     */
    private static ArrayList<String> numbers(int from, int to, String format) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, format, i));
        }
        return list;
    }

    public interface OnDialogListener {
        void onSelectListener(String timeSelect);

        void onCancelListener();
    }
}

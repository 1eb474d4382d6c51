/*
 * Bottom picker made of three non-cyclic LoopView wheels: a fixed "每" label, a number from 1 to
 * 30, and a unit of 天, 月 or 年. convertView fills the lists once, selects the first item of each
 * wheel and copies it into interval and timeType. The wheel listeners then update those two fields
 * as the user scrolls. On confirm, onClickView dismisses and hands the commit listener the number
 * and a unit code; on cancel it dismisses and notifies the cancel listener. Both listeners must be
 * set through setListener and setCancelListener before the user taps.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.LoopView;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class MinePetIntervalDialog extends BaseAwesomeDialog {
    @BindView(R.id.lvText) LoopView lvText;
    @BindView(R.id.lvInterval) LoopView lvInterval;
    @BindView(R.id.lvTimeType) LoopView lvTimeType;
    /**
     * interval and timeType are set to the first wheel items in convertView, then change inside
     * the wheel listeners.
     */
    private int interval = 0;
    private String timeType = "";
    private OnCommitListener commitListener;
    private OnCancelListener cancelListener;
    /**
     * The lists are final and filled only while empty, so rebuilding the view reuses them without
     * duplicate entries.
     */
    private final ArrayList<String> textList = new ArrayList<>();
    private final ArrayList<String> dateList = new ArrayList<>();
    private final ArrayList<String> typeList = new ArrayList<>();

    public static MinePetIntervalDialog newInstance() {
        return new MinePetIntervalDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pet_mine_interval;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        if (ObjectUtils.isEmpty(textList)) {
            textList.add("每");
        }
        lvText.setArrayList(textList);
        lvText.setTextSize(16.0f);
        lvText.setCurrentItem(0);
        lvText.setListener(position -> {});
        lvText.setCyclic(false); // 禁止循环

        if (ObjectUtils.isEmpty(dateList)) {
            // Yields "1" to "30"; 31 is excluded.
            for (int i = 1; i < 31; i++) {
                dateList.add(i + "");
            }
        }
        lvInterval.setArrayList(dateList);
        lvInterval.setTextSize(16.0f);
        lvInterval.setCurrentItem(0);
        // Resets interval to 1 each time the view is built, matching the wheel's first item.
        interval = Integer.parseInt(dateList.get(0));
        lvInterval.setListener(position -> interval = Integer.parseInt(dateList.get(position)));
        lvInterval.setCyclic(false); // 禁止循环

        if (ObjectUtils.isEmpty(typeList)) {
            typeList.add("天");
            typeList.add("月");
            typeList.add("年");
        }
        lvTimeType.setArrayList(typeList);
        lvTimeType.setCurrentItem(0);
        // timeType starts as 天, the first unit.
        timeType = typeList.get(0);
        lvTimeType.setTextSize(16.0f);
        lvTimeType.setListener(position -> timeType = typeList.get(position));
        lvTimeType.setCyclic(false); // 禁止循环
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        attributes.width = ScreenUtils.getScreenWidth(mContext);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);

        setOutCancel(false);
    }

    @OnClick({R.id.tvCancel, R.id.tvCommit})
    public void onClickView(View view) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvCancel:
                // Dismisses before notifying, so cancel closes the dialog even when no listener is
                // set.
                this.dismiss();
                if (ObjectUtils.isNotEmpty(cancelListener)) {
                    cancelListener.Cancel();
                }
                break;
            case R.id.tvCommit:
                // With no commit listener, the confirm button does nothing and the dialog stays
                // open.
                if (ObjectUtils.isNotEmpty(commitListener)) {
                    this.dismiss();
                    // The unit code is the unit's position plus one, as a string: 天 gives "1", 月
                    // gives "2", 年 gives "3". Picking 2 and 月 calls commit(2, "2").
                    commitListener.commit(interval, String.valueOf(typeList.indexOf(timeType) + 1));
                }
                break;
            default:
                break;
        }
    }

    public void setListener(OnCommitListener listener) {
        this.commitListener = listener;
    }

    public void setCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Receives an interval from 1 to 30 and a unit code from "1" to "3".
     */
    public interface OnCommitListener {
        void commit(int interval, String type);
    }

    public interface OnCancelListener {
        void Cancel();
    }
}

/*
 * Asks the user to confirm a refund submission. Confirming posts a ReasonConfirmBean built with
 * true on the default EventBus and closes the dialog; cancelling only closes it. The result
 * reaches whatever subscribes to that event type, because the dialog stores nothing itself.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.model.ReasonConfirmBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交退款申请 确认弹窗
 */
public class RefundConfirmDialog extends BaseAwesomeDialog implements View.OnClickListener {
    public static RefundConfirmDialog newInstance() {
        return new RefundConfirmDialog();
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseAwesomeDialog dialog) {
        // Views are looked up on rootView here instead of bound by annotation, so this class
        // serves as their click listener.
        rootView.findViewById(R.id.tvRefund).setOnClickListener(this);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // 75 percent of screen width; for example, a 1080 pixel screen gives 810.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_refund;
    }

    @Override
    public void onClick(View v) {
        // When triggerFastClick returns true for this view id, the click is ignored.
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvCancel:
                // 取消提交
                dismiss();
                break;
            case R.id.tvRefund:
                // 确认提交
                EventBus.getDefault().post(new ReasonConfirmBean(true));
                dismiss();
                break;
            default:
                break;
        }
    }
}

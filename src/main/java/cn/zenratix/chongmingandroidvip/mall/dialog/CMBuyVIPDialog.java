/*
 * Asks the user to confirm a VIP purchase. Either button reports its choice to the optional
 * listener, true for commit and false for cancel, and then the dialog closes.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;

import com.blankj.utilcode.util.ObjectUtils;

public class CMBuyVIPDialog extends BaseAwesomeDialog {

    private ClickListener listener;

    public static CMBuyVIPDialog newInstance() {
        CMBuyVIPDialog fragment = new CMBuyVIPDialog();
        return fragment;
    }


    /**
     * Nothing to set up here; the layout is fixed and the buttons are wired through the click
     * annotation.
     */
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {

    }

    @OnClick({R.id.tvCancel, R.id.tvCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (ObjectUtils.isNotEmpty(listener))
                    listener.click(false);
                break;
            case R.id.tvCommit:
                if (ObjectUtils.isNotEmpty(listener))
                    listener.click(true);
                break;
        }
        // Dismiss follows the listener on every handled click, whether or not a listener is set.
        dismiss();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_buy_vip;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the concrete type, so chained calls stay on CMBuyVIPDialog.
     */
    public CMBuyVIPDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ClickListener {
        /**
         * 点击按钮回调
         *
         * @param isOk true 确认按钮，false 取消按钮
         */
        void click(boolean isOk);
    }
}

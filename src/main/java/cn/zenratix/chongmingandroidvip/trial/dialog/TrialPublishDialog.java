/*
 * Shows a bottom sheet listing publish targets fetched through CMTrialListProtocol and returns the
 * user's choice to an OnCommitListener. convertView builds the protocol and adapter before calling
 * reqData, so the success callback always has an adapter to fill. The adapter can report a picked
 * row through onSelect, which records its index in position; tapping the header row clears every
 * row and sets position back to -1. On commit the dialog dismisses and passes
 * dataList.get(position), or null when no row is chosen.
 */
package cn.zenratix.chongmingandroidvip.trial.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.model.TrialPublishBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.trial.adapter.TrialPublishAdapter;
import cn.zenratix.chongmingandroidvip.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发放到发布到
 */
public class TrialPublishDialog extends BaseAwesomeDialog {

    @BindView(R.id.ivHeadSelect)
    ImageView ivHeadSelect;

    @BindView(R.id.rvContent)
    RecyclerView rvContent;

    /**
     * Optional; a commit with no listener set just dismisses the dialog.
     */
    private OnCommitListener commitListener;

    private CMTrialListProtocol trialListProtocol;
    private TrialPublishAdapter trialPublishAdapter;
    /**
     * Index into dataList of the chosen row, or -1 when the header option is chosen, which is also
     * the starting state.
     */
    private int position = -1;
    /**
     * Starts empty and is replaced by the server list on a non-empty response, so position indexes
     * the same rows the adapter shows.
     */
    private List<TrialPublishBean.DataBean> dataList = new ArrayList<>();

    public static TrialPublishDialog newInstance() {
        return new TrialPublishDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_trial_publish;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The header check starts visible, matching the starting position of -1.
        ivHeadSelect.setVisibility(View.VISIBLE);

        trialListProtocol = new CMTrialListProtocol();
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The dialog passes itself so the adapter can call onSelect; the adapter starts with null
        // data until reqData fills it.
        trialPublishAdapter = new TrialPublishAdapter(mContext, null, this);
        rvContent.setAdapter(trialPublishAdapter);
        reqData();
    }

    private void reqData() {
        trialListProtocol.getTrialPublishData(new HttpResultHandler<List<TrialPublishBean.DataBean>>() {

            @Override
            public void success(List<TrialPublishBean.DataBean> dataBeanList) {
                // A null or empty response keeps the current list and adapter contents unchanged.
                if (ObjectUtils.isNotEmpty(dataBeanList) && dataBeanList.size() > 0) {
                    dataList = dataBeanList;
                    trialPublishAdapter.setNewData(dataBeanList);
                }
            }

            @Override
            public void fail(String code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.7);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);

        setOutCancel(true);
    }

    @OnClick({R.id.ivClose, R.id.rlHead, R.id.tvCommit})
    public void onClickView(View view) {
        // Drops a tap that TriggerClickUtils reports as coming too fast on the same view id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;

            case R.id.rlHead:
                clearStatus();
                position = -1;
                break;

            case R.id.tvCommit:
                // Dismisses before calling the listener, so the listener runs with the dialog
                // already closing.
                dismiss();
                if (ObjectUtils.isNotEmpty(commitListener)) {
                    if (position != -1) {
                        commitListener.onCommit(dataList.get(position));
                    } else {
                        commitListener.onCommit(null);
                    }
                }
                break;
        }
    }

    private void clearStatus() {
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelect(false);
        }
        trialPublishAdapter.notifyDataSetChanged();
        ivHeadSelect.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the header check but leaves the row select flags to the caller; only clearStatus
     * unsets them.
     */
    public void onSelect(int pos) {
        position = pos;
        ivHeadSelect.setVisibility(View.GONE);
    }

    public void setCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface OnCommitListener {
        void onCommit(TrialPublishBean.DataBean data);
    }

}

/*
 * Shows a scrollable, single-choice list of pet entries and passes the chosen entry to a listener.
 * A caller first fills this instance through one of the newInstance overloads and then sets the
 * listener. convertView later picks the checked row in three steps: existing check flags, then
 * currentId, then isFirst. It then builds the adapter over that same list. Row clicks rewrite the
 * check flags in the shared list and update selectedPosition, which each exit reads when it calls
 * the listener.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.mall.adapter.PetListSelectAdapter;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.view.VpRecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Lets the user pick one pet from data. Every exit reports to the listener: the item at selectedPosition
 * plus the whole list, with isSelect telling which exit was taken.
 */
public class PetListSelectDialog extends BaseAwesomeDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recyclerview)
    VpRecyclerView recyclerview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.write_hand)
    TextView writeHand;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.rl_outSide)
    RelativeLayout rlOutSide;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Drives only whether the writeHand view is visible or gone.
     */
    private boolean isShowHand;
    /**
     * The list object the caller passed in, not a copy, so changes to the check flags made here
     * show in the caller's list and in the adapter.
     */
    ArrayList<PetsListBean.DataBean> data;
    PetListSelectAdapter adapter;
    String mTitle = "";
    String mCancel = "";
    private boolean isFirst;
    /**
     * Stays 0 when the five-argument overload is used, so a row whose id equals 0 would still be
     * matched in convertView.
     */
    private int currentId;
    int selectedPosition = 0;

    /**
     * Fills this instance rather than creating one and returns it for chaining; it must run before
     * convertView, which calls data.size() and fails if data was never set.
     */
    public PetListSelectDialog newInstance(String title, String cancel, boolean isShowHand, boolean isFirst, ArrayList<PetsListBean.DataBean> obj) {
        mTitle = title;
        mCancel = cancel;
        data = obj;
        this.isShowHand = isShowHand;
        this.isFirst = isFirst;
        return this;
    }

    /**
     * Same as the other overload, but also sets the id whose row gets checked when the view is
     * built.
     */
    public PetListSelectDialog newInstance(String title, String cancel, boolean isShowHand, boolean isFirst, ArrayList<PetsListBean.DataBean> obj, int currentId) {
        mTitle = title;
        mCancel = cancel;
        data = obj;
        this.isShowHand = isShowHand;
        this.isFirst = isFirst;
        this.currentId = currentId;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.pet_list_select_dialog;
    }

    private void initListener() {
        // A click makes the clicked row the checked one and records it in selectedPosition for later
        // callbacks.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;

            // Finds the last checked row; with no row checked it stays 0, so a click on row 0
            // takes the first branch.
            int init = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()){
                    init = i;
                }
            }

            // Clicking the checked row only re-marks it; otherwise the clicked row is checked and
            // every other row is cleared. Example: four rows, row 1 checked, click row 3 gives
            // init 1, so row 3 is set and rows 0, 1 and 2 are cleared.
            if (position == init){
                data.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }else {
                data.get(position).setCheck(true);
                for (int i = 0; i < data.size(); i++) {
                    if (i != position){
                        data.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Can be null; the exits below catch and print the resulting exception.
     */
    OnSelectItemOrDeleteListener listener;

    /**
     * A tap outside reports isSelect false. A null listener or an out-of-range selectedPosition is
     * printed, not thrown.
     */
    @Override
    protected void onOutSideCancelListener() {
        super.onOutSideCancelListener();
        try {
            listener.onSelectItemListener(false, data.get(selectedPosition), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // More than five rows caps the scroll area at 385dp converted to pixels; five or fewer
        // keeps the layout's own height.
        if (data.size() > 5) {
            scroll.getLayoutParams().height = ScreenUtils.dip2px(mContext, 385);
        }

        if (isShowHand) {
            writeHand.setVisibility(View.VISIBLE);
        } else {
            writeHand.setVisibility(View.GONE);
        }

        tvTitle.setText(mTitle);
        tvCancel.setText(mCancel);
        // The refresh layout is used only for overscroll bounce and drag; pull-to-refresh and
        // load-more are turned off.
        refresh.setEnableOverScrollBounce(true);
        refresh.setEnableOverScrollDrag(true);
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);

        // selectedPosition comes from checks already in data. The currentId and isFirst checks below may
        // then move it.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()){
                selectedPosition = i;
            }
        }

        // A row whose id matches currentId becomes the only checked row.
        for (int i = 0; i < data.size(); i++) {
            // If several rows match, the last match decides both the check flags and
            // selectedPosition.
            if (data.get(i).getId() == currentId){
                for (int j = 0; j < data.size(); j++) {
                    data.get(j).setCheck(j == i);
                }
                selectedPosition = i;
            }
        }

        // isFirst overrides both earlier steps by checking only row 0; on an empty list nothing
        // changes.
        if (isFirst) {
            if (ObjectUtils.isNotEmpty(data)) {
                for (int j = 0; j < data.size(); j++) {
                    data.get(j).setCheck(j == 0);
                }
                selectedPosition = 0;
            }
        }

        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created only after the flags are final, so it first draws the settled
        // check state.
        adapter = new PetListSelectAdapter(data);
        recyclerview.setAdapter(adapter);

        // Must follow adapter creation, because the click listener is attached to this adapter.
        initListener();
    }

    @OnClick({R.id.iv_delete, R.id.ll_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Returns early only when the listener and the list are both empty. Any other
                // failure in the callback is printed, and the dialog is still dismissed.
                if (ObjectUtils.isEmpty(listener) && ObjectUtils.isEmpty(data)) return;
                try {
                    // The delete icon reports isSelect false and then closes the dialog.
                    listener.onSelectItemListener(false, data.get(selectedPosition), data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            case R.id.ll_cancel:
                if (ObjectUtils.isEmpty(listener) && ObjectUtils.isEmpty(data) ) return;
                try {
                    // The cancel row reports isSelect true and does not call dismiss here.
                    listener.onSelectItemListener(true, data.get(selectedPosition), data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public PetListSelectDialog setOnSelectItemOrDeleteListener(OnSelectItemOrDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSelectItemOrDeleteListener {
        void onSelectItemListener(boolean isSelect, PetsListBean.DataBean item, ArrayList<PetsListBean.DataBean> data);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}

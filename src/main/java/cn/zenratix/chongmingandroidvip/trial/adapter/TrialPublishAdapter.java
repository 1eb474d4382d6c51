/*
 * Provides a single-choice list of trial activities inside a TrialPublishDialog. Each row shows
 * the goods name and image, and a check mark when the row's select flag is set. A tap clears every
 * flag, sets the tapped row's flag, redraws the list and reports the position to the dialog.
 */
package cn.zenratix.chongmingandroidvip.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.TrialPublishBean;
import cn.zenratix.chongmingandroidvip.trial.dialog.TrialPublishDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 试用活动选择
 */
public class TrialPublishAdapter extends BaseRVAdapter<TrialPublishBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The owning dialog, which is notified of each selection.
     */
    private final TrialPublishDialog dialog;

    public TrialPublishAdapter(Context context, List<TrialPublishBean.DataBean> list, TrialPublishDialog dialog) {
        super(context, R.layout.item_trial_publish, list);
        this.dialog = dialog;
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialPublishBean.DataBean bean) {
        //设置图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_avatar);
        helper.setText(R.id.tvTitle, bean.getGoodsName());
        Glide.with(mContext).load(bean.getGoodsImage().getUrl()).apply(options).into((ImageView) helper.getView(R.id.ivHead));
        //是否选择
        helper.getView(R.id.ivSelect).setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * item 点击
     *
     * @param adapter  BaseQuickAdapter
     * @param view     View
     * @param position int
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing all flags first keeps the selection to one row; for example, tapping row 2
        // after row 0 leaves only row 2 flagged.
        clearStatus();
        mData.get(position).setSelect(true);
        // A full refresh redraws both the old and the new selection, because the previously
        // selected position is not stored.
        notifyDataSetChanged();
        // The dialog receives the index into mData after the flags and views have been updated.
        dialog.onSelect(position);
    }

    /**
     * 清空所有选择的状态
     */
    private void clearStatus() {
        // Loops over every item in mData, so the number of flags cleared matches the list size.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
    }
}

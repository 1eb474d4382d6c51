/*
 * Shows a list of category rows built from MallCouponSearchBean entries, with at most one row
 * highlighted after any tap, and passes the tapped row's index to MallSearchCouponActivity. The
 * selection is stored in each entry's select flag. A tap clears every flag, sets the tapped one
 * and then redraws the whole list.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.mall.ui.MallSearchCouponActivity;
import cn.zenratix.chongmingandroidvip.model.MallCouponSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品一级分类adapter
 */
public class MallInfoAdapter extends BaseRVAdapter<MallCouponSearchBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Receives the chosen index on every row tap and is kept for the adapter's lifetime.
     */
    private final MallSearchCouponActivity activity;

    public MallInfoAdapter(Context context, List<MallCouponSearchBean.DataBean> data, MallSearchCouponActivity activity) {
        super(context, R.layout.item_mall_product_sort, data);
        this.activity = activity;

        setOnItemClickListener(this);

    }

    @Override
    protected void bindView(BaseViewHolder helper, MallCouponSearchBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getActivityName());
        // A selected row gets red text, a visible tick icon and a light grey background; any other
        // row gets grey text, no icon and a white background.
        helper.setTextColor(R.id.tvTitle, item.isSelect() ? mContext.getResources().getColor(R.color.color_FF2442) : mContext.getResources().getColor(R.color.color_AAAAAA));
        helper.setGone(R.id.ivSelect, item.isSelect());
        helper.setBackgroundColor(R.id.ctBg, item.isSelect() ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first keeps single selection, even if the data arrived with several
        // flags already set.
        clearStatus();
        mData.get(position).setSelect(true);
        // The activity is told the index before the redraw, so it acts on the new choice while the
        // list still shows the old highlight.
        activity.choseCategory(position);
        notifyDataSetChanged();
    }

    private void clearStatus() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
    }
}

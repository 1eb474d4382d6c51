/*
 * Renders the mall's sub-category sort options as a tappable list and keeps one highlighted.
 * Tapping a row clears every selection flag, sets the tapped item's flag, reports the position to
 * the owning product-list activity and redraws all rows. Each bind then reads the flag to choose
 * the title colour, the tick icon and the background.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.mall.ui.MallProductListActivity;
import cn.zenratix.chongmingandroidvip.model.MallProductSortBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallProductListSortAdapter extends BaseRVAdapter<MallProductSortBean.DataBean.RecommendSubCategoriesBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives the tapped index through choseSort, so that index is a position in this adapter's
     * data list.
     */
    private final MallProductListActivity activity;

    public MallProductListSortAdapter(Context context, List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> mList, MallProductListActivity activity) {
        super(context, R.layout.item_mall_product_sort, mList);
        this.activity = activity;
        // The adapter is its own item-click listener, so taps land in onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallProductSortBean.DataBean.RecommendSubCategoriesBean item) {

        helper.setText(R.id.tvTitle, item.getCategoryName());
        helper.setTextColor(R.id.tvTitle, (item.isSelect() ? mContext.getResources().getColor(R.color.color_FF2442) : mContext.getResources().getColor(R.color.color_AAAAAA)));
        // In this adapter library setGone(id, true) makes the view visible, so only the selected
        // row shows the tick.
        helper.setGone(R.id.ivSelect, item.isSelect());
        //选中后背景颜色
        helper.setBackgroundColor(R.id.ctBg, (item.isSelect() ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.color_FFFFFF)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first leaves exactly one item selected after a tap.
        clearStatus();
        mData.get(position).setSelect(true);
        activity.choseSort(position);
        // A full refresh is needed because the row that lost its selection can be anywhere in the
        // list and must repaint too.
        notifyDataSetChanged();
    }

    private void clearStatus() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
    }
}

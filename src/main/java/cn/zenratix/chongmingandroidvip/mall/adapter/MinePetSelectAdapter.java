/*
 * Shows the note types a pet reminder can have as a single-choice list. bindView turns each status
 * code into a label and icon and shows the tick on the selected entry. A tap clears every entry's
 * select flag, sets the tapped one and redraws the list, so the selection lives in the beans
 * themselves.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.MinePetSelectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MinePetSelectAdapter extends BaseRVAdapter<MinePetSelectBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public MinePetSelectAdapter(Context context, List<MinePetSelectBean.DataBean> list) {
        super(context, R.layout.item_mine_pet_select, list);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MinePetSelectBean.DataBean item) {
        // Only the five known status codes set the label and icon. Any other code leaves whatever
        // the recycled view last showed.
        switch (item.getStatus()){
            case "WEIGHT": {
                helper.setText(R.id.tvStatus,"体重");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_ti_zhong);
                break;
            }
            case "BATH": {
                helper.setText(R.id.tvStatus,"洗澡");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_xi_zao);
                break;
            }
            case "REPELLENT": {
                helper.setText(R.id.tvStatus,"驱虫");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qu_chong);
                break;
            }
            case "VACCINE": {
                helper.setText(R.id.tvStatus,"疫苗");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_yi_miao);
                break;
            }
            case "OTHER": {
                helper.setText(R.id.tvStatus,"其他");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qi_ta);
                break;
            }
        }

        // The tick follows the bean's flag, so it stays correct after a refresh.
        helper.getView(R.id.ivSelect).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置成单选
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
        mData.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }
}

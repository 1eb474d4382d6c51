/*
 * Shows one page indicator dot per item, using the chosen or unchosen drawable as the ivIndicator
 * background depending on the item's isChose flag.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.CMSearchIndicatorBean;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 搜索页面指示器控制
 */

public class CMSearchIndicatorAdapter extends BaseRVAdapter<CMSearchIndicatorBean.DataBean, BaseViewHolder> {

    public CMSearchIndicatorAdapter(Context mContext, List<CMSearchIndicatorBean.DataBean> mList) {
        super(mContext, R.layout.item_search_header_indicator, mList);
        this.mContext = mContext;
    }

    @Override
    protected void bindView(BaseViewHolder holder, CMSearchIndicatorBean.DataBean item) {
        // The background is set on every bind, so recycled holders always reflect the current
        // flag.
        holder.getView(R.id.ivIndicator).setBackgroundResource(item.isChose() ? R.drawable.icon_indicator_chosed : R.drawable.icon_indicator_un_chosed);
    }
}

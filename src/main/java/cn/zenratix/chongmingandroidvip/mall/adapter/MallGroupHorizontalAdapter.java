/*
 * Binds a horizontal row of group member avatars, choosing the success or failure item layout once
 * at construction, marking the leader and adding a left spacer before the first avatar.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 猫超-拼团人水平
 */
public class MallGroupHorizontalAdapter extends BaseRVAdapter<MallGroupPeopleBean.DataBean.ItemsBean, BaseViewHolder> {

    public MallGroupHorizontalAdapter(Context context, boolean isSuccess, List<MallGroupPeopleBean.DataBean.ItemsBean> homeBean) {
        // The layout is fixed for the adapter's lifetime; showing the other outcome needs a new
        // adapter.
        super(context, isSuccess ? R.layout.item_mall_group_hori_success : R.layout.item_mall_group_hori_fail,homeBean);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallGroupPeopleBean.DataBean.ItemsBean bean) {
        holder.getView(R.id.tvLead).setVisibility(bean.isIsHead() ? View.VISIBLE : View.GONE);    //是否展示团长
        Glide.with(mContext).load(bean.getFansPicture()).into((ImageView) holder.getView(R.id.ivHead));
        holder.getView(R.id.viewSpace).setVisibility(holder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);  //左边间距
    }
}

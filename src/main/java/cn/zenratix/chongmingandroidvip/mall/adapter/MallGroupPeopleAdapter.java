/*
 * Binds each group member as a row with avatar, nickname and pay time followed by "参团", loading
 * the avatar through Glide.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 猫超-拼团人
 */
public class MallGroupPeopleAdapter extends BaseRVAdapter<MallGroupPeopleBean.DataBean.ItemsBean, BaseViewHolder> {

    public MallGroupPeopleAdapter(Context context, List<MallGroupPeopleBean.DataBean.ItemsBean> homeBean) {
        super(context, R.layout.item_group_people,homeBean);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallGroupPeopleBean.DataBean.ItemsBean bean) {
        Glide.with(mContext).load(bean.getFansPicture()).into((ImageView) holder.getView(R.id.ivHead));
        // The pay time is shown as received, with no formatting.
        holder.setText(R.id.tvName, bean.getFansNickName())
                .setText(R.id.tvTime, bean.getPayTime() + "参团");
    }
}

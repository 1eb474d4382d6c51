/*
 * Lists ongoing group-buy teams, each row showing the leader's avatar, nickname and how many
 * people can still join. Tapping a row's join button opens the in-app web activity on that team's
 * detail page. The page address is built from the shop number and shop id in YouZanConfig plus the
 * row's group alias.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 猫超-拼团列表
 */
public class MallGroupGoListAdapter extends BaseRVAdapter<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    public MallGroupGoListAdapter(Context context, List<MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean> homeBean) {
        super(context, R.layout.item_mall_group_list,homeBean);
        // Registers itself so taps on tvGroupGo1 reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallGroupGoListBean.DataBean.MarketingBean.ActivitiesBean.OngoingGroupBean bean) {
        Glide.with(mContext).load(bean.getFansPicture()).into((ImageView) holder.getView(R.id.ivGroupList1));
        // Remaining join count with the "人" suffix appended, e.g. 3 gives "3人".
        holder.setText(R.id.tvGroupList1, bean.getFansNickname())
                .setText(R.id.tvGroupNum1,  bean.getRemainJoinNum() + "人");
        // Only this child view is wired for clicks.
        holder.addOnClickListener(R.id.tvGroupGo1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Repeated fast taps on the same view id are dropped.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tvGroupGo1) {
            //有赞跳转路径：https://shop<shop_num>.youzan.com/wscump/collage/groupon/detail?kdt_id=<shop_id>&alias=<alias>&type=4
            String groupUrl = "https://shop" + YouZanConfig.getInstance().getShopNum() + ".youzan.com/wscump/collage/groupon/detail?kdt_id=" + YouZanConfig.getInstance().getShopId() + "&alias=" + mData.get(i).getGroupAlias() + "&type=4";
            // The alias comes from the row at the tapped position, so each button opens its own
            // team; shop values are read from the shared config instance at click time.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                    .put("url", groupUrl)   //有赞拼团详情地址
                    .put("isGroup", true)   //是否为拼团商品
                    .put("url_type", 1)   //拼团商品
                    .start();
        }
    }
}

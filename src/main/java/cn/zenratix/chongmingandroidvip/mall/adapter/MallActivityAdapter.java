/*
 * Lists mall promotion activities, each showing its tag name, its description and an action
 * button. The button's label and target both depend on umpType. Non-time-limited activities are
 * routed further by linkType to either a coupon search screen or an H5 link.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallActivityAdapter extends BaseRVAdapter<MallCouponInfo.UmpActivityListBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    public MallActivityAdapter(Context context,
                                       List<MallCouponInfo.UmpActivityListBean> data) {
        super(context, R.layout.item_mall_activity, data);
        // Child clicks reach onItemChildClick only for views registered with addOnClickListener in
        // bindView.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallCouponInfo.UmpActivityListBean beans) {
        helper.setText(R.id.tvStatus, beans.getActivityTagName())
                .setText(R.id.tvTitle, beans.getDescription());
        // This default label covers an empty umpType.
        helper.setText(R.id.tv_product_detail_receive, "去逛逛");

        // Any non-empty umpType other than TIMELIMITED_DISCOUNT gets "去凑单"; the time-limited type
        // keeps "去逛逛".
        if (ObjectUtils.isNotEmpty(beans.getUmpType())) {
            if (!beans.getUmpType().equals("TIMELIMITED_DISCOUNT")) {
                helper.setText(R.id.tv_product_detail_receive, "去凑单");
            } else {
                helper.setText(R.id.tv_product_detail_receive, "去逛逛");
            }
        }

        // Hides the spacer under the last item only, e.g. with 3 items only position 2 hides it.
        helper.getView(R.id.viewSpace).setVisibility(helper.getAdapterPosition() == mData.size() - 1
                ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.tv_product_detail_receive);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_product_detail_receive){//去领取或者前往h5
            if (ObjectUtils.isNotEmpty(mData.get(position).getUmpType())
                    && mData.get(position).getUmpType().equals("TIMELIMITED_DISCOUNT")) {
                //限时折扣：去逛逛
                MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
            }else {
                // linkType 0 opens coupon search filtered by activityId, titled with the tag name.
                // linkType 1 opens the link in H5 only when the link is non-empty. Any other value
                // does nothing.
                if (mData.get(position).getLinkType() == 0) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                            .put("activityId", (long) mData.get(position).getActivityId())
                            .put("isFrom", "coupon")
                            .put("isEdit", true)
                            .put("headViewTitle", mData.get(position).getActivityTagName())
                            .start();
                } else if (mData.get(position).getLinkType() == 1) {
                    if (ObjectUtils.isNotEmpty(mData.get(position).getLink())) {
                        MainHelper.jump2H5((String) mData.get(position).getLink());
                    }
                }
            }
        }
    }
}

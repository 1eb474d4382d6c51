/*
 * Lists the current user's trial applications. Each row shows the goods name, a status label and
 * colour chosen from the status string, a review button, and a cover scaled to the goods image's
 * aspect ratio. The review button's label depends on discoverId, and the button is visible only
 * for some statuses. Tapping a row opens the trial apply screen for that item. llGo is a
 * registered child click target. empClick, a hook from BaseRVAdapter, runs the base behaviour and
 * then opens the trial list screen.
 */
package cn.zenratix.chongmingandroidvip.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MineTrialBean;
import cn.zenratix.chongmingandroidvip.trial.fragment.MineTrailFragment;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的试用列表适配器
 */
public class MineTrialListAdapter extends BaseRVAdapter<MineTrialBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds the MineTrailFragment that was passed in when the adapter was created.
     */
    private final MineTrailFragment fragment;
    private String mPhone;

    public MineTrialListAdapter(Context context, List<MineTrialBean.DataBean> list, MineTrailFragment fragment) {
        super(context, R.layout.item_mine_trial, list);
        this.fragment = fragment;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MineTrialBean.DataBean bean) {
        helper.setText(R.id.tvTitle, bean.getGoodsName());
        //是否可点击
        helper.getView(R.id.llGo).setVisibility(View.GONE);
        //状态
        helper.setText(R.id.tvGo, bean.getDiscoverId() == 0 ? "写测评" : "我的测评");
        // Only TRIALING and FINISHED make llGo visible. A null status throws NullPointerException
        // in the string switch.
        switch (bean.getStatus()) {
            case "TO_BE_SHIPPED":
                //待发货
                helper.setText(R.id.tvStatus, "待发货");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            case "TRIALING":
                //体验中
                helper.setText(R.id.tvStatus, "体验中");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.VISIBLE);
                break;
            case "FINISHED":
                //已完成
                helper.setText(R.id.tvStatus, "已完成");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_FF9700));
                helper.getView(R.id.llGo).setVisibility(View.VISIBLE);
                break;
            case "INIT":
                //待审核
                helper.setText(R.id.tvStatus, "待审核");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            case "TO_BE_CONFIRM":
                //待确认信息
                helper.setText(R.id.tvStatus, "待确认信息");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            case "NOT_PASS":
                //未通过
                helper.setText(R.id.tvStatus, "未通过");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        //调整高度，按比例
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) helper.getView(R.id.ivCover).getLayoutParams();
        // Half the screen width minus 10 is the target cover width; for example, a 720-pixel
        // screen gives 350.
        float imgWidth = ScreenUtils.getScreenWidth(mContext) / 2 - 10;
        //宽高比
        float ratio = bean.getGoodsImage().getWidth() != 0 ?
                (float) bean.getGoodsImage().getHeight() / bean.getGoodsImage().getWidth()
                : 0f;

        // Worked example: a 600×600 image at a width of 350 has a ratio of 1.0, giving a height of
        // 350.
        layoutParams.height = Math.round(imgWidth * ratio);
        // The layout params are reapplied so the view is measured again with the new height.
        helper.getView(R.id.ivCover).setLayoutParams(layoutParams);
        //图片
        Glide.with(mContext).load(bean.getGoodsImage().getUrl()).into((ImageView) helper.getView(R.id.ivCover));
        //事件处理
        helper.addOnClickListener(R.id.llGo);
    }

    /**
     * 点击事件
     *
     * @param adapter  BaseQuickAdapter
     * @param view     View
     * @param position int
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when triggerFastClick flags a repeated tap on this view id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        //跳转申请页面
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                .put("id", String.valueOf(mData.get(position).getId()))
                .start();
    }

    /**
     * 事件
     *
     * @param adapter  BaseQuickAdapter
     * @param view     view
     * @param position postion
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Receives taps on llGo, which is registered in bindView. Repeated fast taps are dropped
        // here.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
    }

    @Override
    public void empClick() {
        // The base empClick runs before navigation, and the trial list screen is opened after it.
        super.empClick();
        //跳转试用列表页面
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_LIST)
                .start();

    }

}

/*
 * Renders the trial product list. Each row shows the goods name, the quantity, a status label and
 * colour chosen from the status string, and a cover whose height is scaled to the goods image's
 * aspect ratio. Tapping a row opens the trial detail screen with that item's id and status. The
 * status label is also registered as a child click target, so taps on it go to onItemChildClick.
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
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 试用item
 */
public class CMTrialListAdapter extends BaseRVAdapter<CMTrialLisBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    public CMTrialListAdapter(Context context, List<CMTrialLisBean.DataBean> list) {
        super(context, R.layout.item_cm_trial, list);
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }


    @Override
    protected void bindView(BaseViewHolder helper, CMTrialLisBean.DataBean bean) {
        // The quantity is shown as "数量：" plus the count plus "件"; for example, 3 becomes "数量：3件".
        helper.setText(R.id.tvTitle, bean.getGoodsName())
                .setText(R.id.tvNum, "数量：" + bean.getGoodsNum() + "件");
        // A null status would throw NullPointerException in this string switch. An unrecognised
        // status leaves tvStatus and ivStartIcon as a recycled row last set them.
        switch (bean.getStatus()) {
            case "END":
                //申请已结束
                helper.setText(R.id.tvStatus, "申请结束");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.getView(R.id.ivStartIcon).setVisibility(View.GONE);
                break;
            case "APPLYING":
                //申请中
                helper.setText(R.id.tvStatus, "申请试用");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_FF9700));
                helper.getView(R.id.ivStartIcon).setVisibility(View.GONE);
                break;
            case "NOT_START":
                //即将开始
                helper.setText(R.id.tvStatus, "即将开始");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_FF9700));
                // Only NOT_START shows the start icon. Each case sets its visibility, so a
                // recycled row does not keep the icon from another status.
                helper.getView(R.id.ivStartIcon).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        //调整高度，按比例
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) helper.getView(R.id.ivCover).getLayoutParams();
        // The image width is taken as half the screen width minus 10; a 1080-pixel screen gives
        // 530.
        float imgWidth = ScreenUtils.getScreenWidth(mContext) / 2 - 10;
        //宽高比
        float ratio = bean.getGoodsImage().getWidth() != 0 ?
                (float) bean.getGoodsImage().getHeight() / bean.getGoodsImage().getWidth()
                : 0f;

        // Worked example: an 800×1000 image at a width of 530 has a ratio of 1.25, so the height
        // is round(662.5) = 663.
        layoutParams.height = Math.round(imgWidth * ratio);
        // The params are set back on the view so that the changed height takes effect on the next
        // layout pass.
        helper.getView(R.id.ivCover).setLayoutParams(layoutParams);
        //图片
        Glide.with(mContext).load(bean.getGoodsImage().getUrl()).into((ImageView) helper.getView(R.id.ivCover));
        //事件处理
        helper.addOnClickListener(R.id.tvStatus);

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
        // A repeated fast tap on the same view id returns early, which avoids opening the detail
        // screen twice.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        //跳转详情页面
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_DETAIL)
                .put("id", String.valueOf(mData.get(position).getId()))
                .put("status", mData.get(position).getStatus())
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
    }


}

/*
 * Shows trial reports as item_trial_detail_report rows, each with a cover image, the author's
 * avatar and name, the report text, a video badge and a vote count. The vote icon and the count
 * colour follow whether the current user has voted. The constructor keeps the hosting
 * CMTrialDetailActivity, reads the stored user id and phone, and registers the adapter as both
 * item and child click listener. bindView registers the user area and the vote area as child click
 * targets, so taps there reach onItemChildClick rather than onItemClick.
 */
package cn.zenratix.chongmingandroidvip.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.trial.activity.CMTrialDetailActivity;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CMTrialDetailReportAdapter extends BaseRVAdapter<TrialDetailReportBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private final CMTrialDetailActivity activity;
    private final int mOwnerId;
    private final String mPhone;

    public CMTrialDetailReportAdapter(Context context, List<TrialDetailReportBean.DataBean> list, CMTrialDetailActivity activity) {
        super(context, R.layout.item_trial_detail_report, list);
        this.activity = activity;
        mOwnerId = SPUtils.getInstance().getInt("userId", 0);
        // Reads the stored "cellphone" preference; it is an empty string when none is saved.
        mPhone = SPUtils.getInstance().getString("cellphone", "");
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialDetailReportBean.DataBean bean) {
        // The image cover is loaded only when the report has at least one image. If a report has
        // neither images nor videos, no cover request is made for the row.
        if (ObjectUtils.isNotEmpty(bean.getImgUrls())) {
            Glide.with(mContext).load(bean.getImgUrls().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivCover));
        }

        if (ObjectUtils.isNotEmpty(bean.getVideoUrls())) {
            // This load runs after the image load above, so for a report that has both images and
            // videos, the first video's cover replaces the first image in ivCover.
            Glide.with(mContext).load(bean.getVideoUrls().get(0).getCoverUrl()).into((ImageView) helper.getView(R.id.ivCover));
        }

        // The video badge is visible only when the video list is non-empty.
        Glide.with(mContext).load(bean.getOwnerImgUrl()).into((ImageView) helper.getView(R.id.ivHead));
        //视频标志
        helper.getView(R.id.ivVideo).setVisibility(ObjectUtils.isEmpty(bean.getVideoUrls()) ? View.GONE : View.VISIBLE);
        // The vote count is appended to "" so that a String is passed, because an int argument to
        // setText would be read as a string resource id.
        helper.setText(R.id.tvTitle, bean.getContent())
                .setText(R.id.tvName, bean.getOwnerNickName())
                .setText(R.id.tvVotes, bean.getVotes() + "");
        // The isVoteFor flag picks icon_list_after for a voted report and icon_list_before
        // otherwise; the same flag picks the count colour below.
        helper.getView(R.id.ivVotes).setBackground(bean.isVoteFor() ?
                mContext.getResources().getDrawable(R.drawable.icon_list_after) :
                mContext.getResources().getDrawable(R.drawable.icon_list_before));
        //点赞数为零时，不显示数量
        helper.getView(R.id.tvVotes).setVisibility(bean.getVotes() > 0 ? View.VISIBLE : View.GONE);
        helper.setTextColor(R.id.tvVotes, bean.isVoteFor() ?
                mContext.getResources().getColor(R.color.color_FF5760) :
                mContext.getResources().getColor(R.color.color_6D6D6D));
        //头像点击
        helper.addOnClickListener(R.id.llUser);
        //点赞布局点击
        helper.addOnClickListener(R.id.llVotes);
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
        // Returns early when triggerFastClick reports a repeated tap on the same view id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
    }

    /**
     * 设置点赞状态
     *
     * @param position 列表position
     * @param isChecek 点赞类型 true：点赞 false：取消点赞
     * @param number   点赞数量
     */
    private void setVote(int position, boolean isChecek, int number, BaseQuickAdapter adapter) {
    }

    /**
     * Receives taps on the llUser and llVotes children registered in bindView; position is the
     * adapter index of the tapped row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

}

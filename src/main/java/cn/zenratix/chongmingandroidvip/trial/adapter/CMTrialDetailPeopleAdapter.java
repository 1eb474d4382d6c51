/*
 * Binds each trial participant to an item_trial_detail_people row, showing the owner's nickname
 * and loading the owner's avatar with Glide. A default-avatar placeholder shows while the image
 * loads. The constructor reads the current user's id from shared preferences and registers the
 * adapter as its own item click listener.
 */
package cn.zenratix.chongmingandroidvip.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 试用详情试用人Adapter
 */
public class CMTrialDetailPeopleAdapter extends BaseRVAdapter<TrialDetailPeopleBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    private final int mOwnerId;

    public CMTrialDetailPeopleAdapter(Context context, List<TrialDetailPeopleBean.DataBean> list) {
        super(context, R.layout.item_trial_detail_people, list);
        // Reads the stored "userId" preference, falling back to 0 when none is saved.
        mOwnerId = SPUtils.getInstance().getInt("userId", 0);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialDetailPeopleBean.DataBean bean) {
        //设置图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar);
        helper.setText(R.id.tvPeopleName, bean.getOwnerNickName());
        // The placeholder from options fills the avatar view until the owner image arrives. The
        // view is cast to ImageView because Glide's into needs an ImageView target.
        Glide.with(mContext).load(bean.getOwnerImgUrl()).apply(options).into((ImageView) helper.getView(R.id.ivPeopleCover));
    }

    /**
     * item点击
     *
     * @param adapter  BaseQuickAdapter
     * @param view     View
     * @param position int
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}

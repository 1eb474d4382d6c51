/*
 * Binds trial applicants to item_trial_people rows. Each row shows the owner's nickname and
 * avatar, and, when the applicant has a pet, a pet block with its category, name and image. Item
 * taps only pass through the fast-click check.
 */
package cn.zenratix.chongmingandroidvip.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 试用人adapter
 */
public class TrialPeopleAdapter extends BaseRVAdapter<TrialPeopleBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public TrialPeopleAdapter(Context context, List<TrialPeopleBean.DataBean> list) {
        super(context, R.layout.item_trial_people, list);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialPeopleBean.DataBean bean) {
        //设置图片
        RequestOptions options = new RequestOptions();
        // One options object with the default-avatar placeholder serves both the owner and the pet
        // image loads.
        options.placeholder(R.drawable.ic_default_avatar);
        helper.setText(R.id.tvName, bean.getOwnerNickName());
        Glide.with(mContext).load(bean.getOwnerImgUrl()).apply(options).into((ImageView) helper.getView(R.id.ivHead));
        // A missing pet hides the pet block. Both branches set the visibility, so a recycled row
        // never keeps another applicant's pet block.
        if (ObjectUtils.isEmpty(bean.getPet())) {
            helper.getView(R.id.llPetContent).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llPetContent).setVisibility(View.VISIBLE);
            // The pet text is the category and the name joined by a hyphen; for example, category
            // "Cat" and name "Mimi" show as "Cat-Mimi".
            helper.setText(R.id.tvPetName, bean.getPet().getCategoryName() + "-" + bean.getPet().getName());
            Glide.with(mContext).load(bean.getPet().getImgUrl()).apply(options).into((ImageView) helper.getView(R.id.ivPetHead));
        }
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
        // Taps that triggerFastClick flags as fast repeats return here.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
    }
}

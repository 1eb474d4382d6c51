/*
 * Lists the user's pets as cards, each with a photo, name, age converted from months by DateUtils,
 * and a gender icon. Tapping a card copies the pet's fields into a PetsListBean.DataBean and opens
 * the add-pet screen in view/edit mode with that bean. The user id comes from SharedPreferences
 * through SPUtils.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MinePetsListBean;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的-宠物（卡片）列表 - Adapter
 */
public class MinePetListAdapter extends BaseRVAdapter<MinePetsListBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stored user id, read once when the adapter is built, with 0 when the key is absent; every
     * opened pet is tagged with it.
     */
    private final int mUserId;

    public MinePetListAdapter(Context context, List<MinePetsListBean.DataBean> data) {
        super(context, R.layout.item_mine_center_pet, data);
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        // The adapter handles its own row clicks in onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MinePetsListBean.DataBean item) {
        GlideUtils.imageLoadDefaultImg(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.ivHead));

        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvAge, DateUtils.monthToYear(item.getAge()));

        // An empty gender hides the icon. "MALE" selects the male drawable, and any other
        // non-empty value selects the female one.
        if (ObjectUtils.isEmpty(item.getGender())) {
            helper.getView(R.id.ivPetGender).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ivPetGender).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivPetGender).setBackgroundResource(item.getGender().equals("MALE") ? R.drawable.ic_pet_sex_male : R.drawable.ic_pet_sex_female);
        }
    }

    /**
     * Returns early on a quick repeat click; otherwise it builds the bean from the tapped row and
     * starts the add-pet activity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) return;

        PetsListBean.DataBean dataBean = new PetsListBean.DataBean();
        dataBean.id = mData.get(position).getId();
        dataBean.imgUrl = mData.get(position).getImgUrl();
        // The bean's type field receives the category name, while the row's own type goes into the
        // channel below.
        dataBean.type = mData.get(position).getCategoryName();
        dataBean.name = mData.get(position).getName();
        // The integer age in months is stored as a string; a value such as 14 becomes "14".
        dataBean.age = String.valueOf(mData.get(position).getAge());
        dataBean.userId = mUserId;
        dataBean.gender = mData.get(position).getGender();
        dataBean.constellation = mData.get(position).getConstellation();
        dataBean.rearTime = mData.get(position).getRearTime();
        //渠道类型
        dataBean.setChannel(mData.get(position).getType());
        // isAdd false marks an existing pet, and fromUserId repeats the stored user id placed in
        // the bean.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                .put("isAdd", false)
                .put("isShow", true)
                .put("isShowEdit", true)
                .put("beanHomePage", dataBean)
                .put("fromUserId", dataBean.userId)
                .start();
    }
}

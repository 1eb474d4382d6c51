/*
 * Renders search header cards for three result types: disease entries, breed entries and
 * can-it-eat entries. bindView shows the cover image only when a URL is present, then uses the
 * item's type to choose between a description line and a row of four life-stage labels. For the
 * can-it-eat type, setTextDrawable turns each stage's level into an icon drawn to the left of that
 * stage's label. The title and description text are written after the type switch.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CMSearchTopNormalAdapter extends BaseRVAdapter<SearchTopNormalBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public CMSearchTopNormalAdapter(Context context, List<SearchTopNormalBean.DataBean> mList) {
        super(context, R.layout.item_search_header_normal, mList);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, SearchTopNormalBean.DataBean item) {
        // An empty or null URL hides ivCover. Otherwise it is made visible and loaded through
        // Glide into the same view.
        if (ObjectUtils.isNotEmpty(item.getImgUrl())) {
            helper.getView(R.id.ivCover).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.ivCover));
        } else {
            helper.getView(R.id.ivCover).setVisibility(View.GONE);
        }

        // getType must not return null, because a switch on a null String throws
        // NullPointerException. An unrecognised type changes none of the views, so they keep the
        // state the recycled holder already had.
        switch (item.getType()) {
            case "DISEASE":
                helper.getView(R.id.llPetEat).setVisibility(View.GONE);
                helper.getView(R.id.tvDesc).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTips, "疾病百科");
                // setGone repeats the visibility set just above: true means VISIBLE and false
                // means GONE.
                helper.setGone(R.id.tvDesc, true);
                helper.setGone(R.id.llPetEat, false);
                break;
            case "PET_EAT":
                helper.getView(R.id.llPetEat).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvDesc).setVisibility(View.GONE);
                helper.setText(R.id.tvTips, "能不能吃");
                // Only the exact value "DOG" gives the puppy label. Any other pet type, including
                // null, gets the kitten label.
                helper.setText(R.id.tvNurse, TextUtils.equals(item.getPetType(), "DOG") ? "奶狗" : "奶猫");
                // Each of the four stages reads its own level, so the stages can show different
                // icons.
                setTextDrawable(item.getInfancy(), (TextView) helper.getView(R.id.tvNurse));
                setTextDrawable(item.getChildhood(), (TextView) helper.getView(R.id.tvYoung));
                setTextDrawable(item.getAdulthood(), (TextView) helper.getView(R.id.tvAdult));
                setTextDrawable(item.getOldAge(), (TextView) helper.getView(R.id.tvOld));
                helper.setGone(R.id.tvDesc, false);
                helper.setGone(R.id.llPetEat, true);
                break;
            case "PET_BREED":
                helper.getView(R.id.llPetEat).setVisibility(View.GONE);
                helper.getView(R.id.tvDesc).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTips, "品种百科");
                helper.setGone(R.id.tvDesc, true);
                helper.setGone(R.id.llPetEat, false);
                break;
            default:
                break;
        }
        // The description is written even when tvDesc is hidden, so its text is ready if a later
        // bind shows it.
        helper.setText(R.id.tvTitle, item.getName()).setText(R.id.tvDesc, item.getDescription());
    }

    //能否吃（1可以吃,2谨慎吃,3不能吃）
    private void setTextDrawable(int eatLevel, TextView textView) {
        // Level 1 maps to the can-eat icon, 2 to the careful icon and 3 to the cannot-eat icon.
        // Any other level leaves the label's existing drawable in place.
        switch (eatLevel) {
            case 1:
                Drawable drawableOld = mContext.getResources().getDrawable(R.drawable.icon_pet_eat_can);
                // setCompoundDrawables draws using the drawable's current bounds, so the bounds
                // are set to its minimum size first. Without them the icon would not appear at a
                // usable size.
                drawableOld.setBounds(0, 0, drawableOld.getMinimumWidth(), drawableOld.getMinimumHeight());
                textView.setCompoundDrawables(drawableOld, null, null, null);
                break;

            case 2:
                Drawable drawableYoung = mContext.getResources().getDrawable(R.drawable.icon_pet_eat_careful);
                drawableYoung.setBounds(0, 0, drawableYoung.getMinimumWidth(), drawableYoung.getMinimumHeight());
                textView.setCompoundDrawables(drawableYoung, null, null, null);
                break;

            case 3:
                Drawable drawableNurse = mContext.getResources().getDrawable(R.drawable.icon_pet_eat_no);
                drawableNurse.setBounds(0, 0, drawableNurse.getMinimumWidth(), drawableNurse.getMinimumHeight());
                textView.setCompoundDrawables(drawableNurse, null, null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }

    }
}

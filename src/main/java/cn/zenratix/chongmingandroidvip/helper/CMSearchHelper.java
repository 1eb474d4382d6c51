/*
 * Binds search-header content to a ConvenientBanner or a horizontal RecyclerView and keeps a
 * shared indicator adapter in step with what is showing. The two banner setters give the banner a
 * list plus a holder factory; the banner builds one holder per page, which inflates and fills that
 * page's view, auto-turns every six seconds and sends clicks to a special-topic web page. The
 * RecyclerView setter shows the normal items in a sideways row instead. Every path ends in
 * setIndicatorStatus, which clears all indicator entries and marks only the one at the current
 * position.
 */
package cn.zenratix.chongmingandroidvip.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.mall.adapter.CMSearchIndicatorAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.CMSearchTopNormalAdapter;
import cn.zenratix.chongmingandroidvip.model.SearchTopBannerBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CMSearchHelper {

    /**
     * Each page is a SearchBannerView, and a click opens the special-topic URL with the clicked
     * item's id appended. The list must be non-null, since its size decides looping at the end of
     * the chain: only a one-item list stops looping.
     */
    public static void setSearchBannerData(final List<SearchTopBannerBean.DataBean> bannerList,
                                           ConvenientBanner convenientBanner,
                                           final CMSearchIndicatorAdapter indicatorAdapter) {
        convenientBanner.startTurning(6000);
        // The factory makes a new holder for each page, because each holder keeps the views it
        // inflated in its own fields.
        convenientBanner.setPages(() -> new SearchBannerView(), bannerList).setOnItemClickListener(position -> {
            // When triggerFastClick returns true the click is ignored and no page opens.
            if (TriggerClickUtils.triggerFastClick()) {
                return;
            }
            // The URL is the special-topic prefix followed by the item id, e.g. the prefix plus 42
            // for an item whose id is 42.
            MainHelper.jump2H5(CMUrlConfig.getSpecialTopic() + bannerList.get(position).getId());
        }).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                setIndicatorStatus(indicatorAdapter, i);
            }
        }).setCanLoop(bannerList.size() != 1);
    }

    /**
     * 集合banner数据
     */
    public static void setSearchNormalData(final List<SearchTopNormalBean.DataBean> bannerList,
                                           ConvenientBanner convenientBanner,
                                           final CMSearchIndicatorAdapter indicatorAdapter) {
        convenientBanner.startTurning(6000);
        // Mirrors setSearchBannerData but uses SearchNormalView pages; clicks, the indicator and
        // the one-item loop rule work the same way.
        convenientBanner.setPages(() -> new SearchNormalView(), bannerList).setOnItemClickListener(position -> {
            if (TriggerClickUtils.triggerFastClick()) {
                return;
            }
            MainHelper.jump2H5(CMUrlConfig.getSpecialTopic() + bannerList.get(position).getId());
        }).setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                setIndicatorStatus(indicatorAdapter, i);
            }
        }).setCanLoop(bannerList.size() != 1);
    }

    /**
     * 集合数据
     */
    public static void setSearchNormalData(Context mContext,
                                           final List<SearchTopNormalBean.DataBean> topNormalList,
                                           RecyclerView searchTopRv,
                                           final CMSearchIndicatorAdapter indicatorAdapter) {
        // Horizontal and not reversed, so items run left to right in one row.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        searchTopRv.setLayoutManager(layoutmanager);
        final CMSearchTopNormalAdapter mAdapter = new CMSearchTopNormalAdapter(mContext, topNormalList);
        searchTopRv.setAdapter(mAdapter);
        // The listener is added rather than set, so calling this method twice on one RecyclerView
        // registers two listeners.
        searchTopRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutmanager.findFirstCompletelyVisibleItemPosition();
                // Runs on every scroll state change, including when a drag starts; if no item is
                // fully visible this is RecyclerView.NO_POSITION (-1), which setIndicatorStatus
                // catches, leaving every entry unchosen.
                setIndicatorStatus(indicatorAdapter, layoutmanager.findFirstCompletelyVisibleItemPosition());
            }

        });
    }

    /**
     * createView inflates item_search_header_normal once and caches its child views; UpdateUI then
     * refills those cached views for the item bound to that page.
     */
    private static class SearchNormalView implements Holder<SearchTopNormalBean.DataBean> {

        private RoundedImageView ivCover;
        private TextView tvTips;
        private TextView tvTitle;
        private TextView tvDesc;
        private LinearLayout llPetEat;
        private TextView tvNurse;
        private TextView tvYoung;
        private TextView tvAdult;
        private TextView tvOld;

        @Override
        public View createView(Context context) {
            View view = View.inflate(context, R.layout.item_search_header_normal, null);
            ivCover = (RoundedImageView) view.findViewById(R.id.ivCover);
            tvTips = (TextView) view.findViewById(R.id.tvTips);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvDesc = (TextView) view.findViewById(R.id.tvDesc);
            llPetEat = (LinearLayout) view.findViewById(R.id.llPetEat);
            tvNurse = (TextView) view.findViewById(R.id.tvNurse);
            tvYoung = (TextView) view.findViewById(R.id.tvYoung);
            tvAdult = (TextView) view.findViewById(R.id.tvAdult);
            tvOld = (TextView) view.findViewById(R.id.tvOld);
            return view;
        }

        /**
         * Shows the cover only for a non-empty URL, fills a section that depends on the item type,
         * then sets the title and description for every type.
         */
        @Override
        public void UpdateUI(Context context, int position, SearchTopNormalBean.DataBean data) {
            if (ObjectUtils.isNotEmpty(data.getImgUrl())) {
                ivCover.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getImgUrl()).into(ivCover);
            } else {
                ivCover.setVisibility(View.GONE);
            }
            // getType must be non-null, since a switch on a null String throws
            // NullPointerException; unknown types fall to default and keep the previous visibility
            // and tips text.
            switch (data.getType()) {
                case "PET_EAT":
                    llPetEat.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.GONE);
                    tvTips.setText("能不能吃");
                    // Any pet type other than DOG, including null, gets the 奶猫 label.
                    String str = TextUtils.equals(data.getPetType(), "DOG") ? "奶狗" : "奶猫";
                    tvNurse.setText(str);
                    setTextDrawable(context, data.getInfancy(), tvNurse);
                    setTextDrawable(context, data.getChildhood(), tvYoung);
                    setTextDrawable(context, data.getAdulthood(), tvAdult);
                    setTextDrawable(context, data.getOldAge(), tvOld);
                    tvDesc.setVisibility(View.GONE);
                    llPetEat.setVisibility(View.VISIBLE);

                    break;
                case "PET_BREED":
                    llPetEat.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvTips.setText("品种百科");
                    tvDesc.setVisibility(View.VISIBLE);
                    llPetEat.setVisibility(View.GONE);
                    break;
                case "DISEASE":
                    llPetEat.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvTips.setText("疾病百科");
                    tvDesc.setVisibility(View.VISIBLE);
                    llPetEat.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Set for every type, so PET_EAT items still hold description text in the hidden view.
            tvTitle.setText(data.getName());
            tvDesc.setText(data.getDescription());
        }

        /**
         * Maps status 1, 2 and 3 to the can, careful and no icons on the left of the text; any
         * other value leaves the view's current drawable in place.
         */
        private void setTextDrawable(Context context, int status, TextView textView) {
            switch (status) {
                case 1:
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_pet_eat_can);
                    // setCompoundDrawables draws with the drawable's existing bounds, so they are
                    // set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 2:
                    Drawable drawable1 = context.getResources().getDrawable(R.drawable.icon_pet_eat_careful);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    textView.setCompoundDrawables(drawable1, null, null, null);
                    break;
                case 3:
                    Drawable drawable2 = context.getResources().getDrawable(R.drawable.icon_pet_eat_no);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    textView.setCompoundDrawables(drawable2, null, null, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Page holder for top-banner items that caches the image, title and content views from
     * item_banner_search.
     */
    private static class SearchBannerView implements Holder<SearchTopBannerBean.DataBean> {

        private RoundedImageView ivImg;
        private TextView tvTitle;
        private TextView tvContent;

        @Override
        public View createView(Context context) {
            View view = View.inflate(context, R.layout.item_banner_search, null);
            ivImg = (RoundedImageView) view.findViewById(R.id.ivImg);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, SearchTopBannerBean.DataBean data) {
            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getIntroduction());
            // getImage() must be non-null, since its URL is read directly.
            Glide.with(context).load(data.getImage().getUrl()).into(ivImg);
        }
    }

    /**
     * 设置banner的状态
     * postion 表示选中的位置
     */
    private static void setIndicatorStatus(final CMSearchIndicatorAdapter indicatorAdapter, int position) {
        // Null or empty indicator data leaves nothing to mark.
        if (ObjectUtils.isEmpty(indicatorAdapter.getData())) {
            return;
        }
        // Clearing every entry first keeps at most one chosen, e.g. moving from page 2 to page 3
        // unmarks 2 before marking 3.
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).setChose(false);
        }
        // A negative index, or one at or past the list size, throws here; the exception is printed
        // and every entry stays unchosen.
        try {
            indicatorAdapter.getData().get(position).setChose(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Redraws all items because both the old and the new chosen entries changed.
        indicatorAdapter.notifyDataSetChanged();
    }

}

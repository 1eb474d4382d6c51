/*
 * Binds one review form for each ordered product. Each form has a header (cover, title and a line
 * of spec pairs), an optional five-star rating whose hint text depends on the score, a text box
 * whose edits go straight into the row's bean, and a horizontal strip of that product's review
 * images. The beans in mData hold the form state: typing calls setContent, and a star tap calls
 * setStar and then notifyItemChanged, so the rebind redraws the stars and hint from the bean. The
 * image strip is rebuilt on each bind by an inner BaseListAdapter, whose PictureViewHolder
 * instances share the row's URL list and bean.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseListAdapter;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.mall.ui.ApplyAppraiseActivity;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.view.SpaceItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplyAppraiseAdapter extends BaseRVAdapter<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * When false, the rating block is hidden and no star clicks are registered, so only the text
     * box and images are shown.
     */
    private final boolean isShowStar;

    private final ApplyAppraiseActivity activity;

    private final int mUserID;


    public ApplyAppraiseAdapter(Context context, List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> dataBeans, boolean isShowStar, ApplyAppraiseActivity activity) {
        super(context, R.layout.item_apply_appraise, dataBeans);
        this.isShowStar = isShowStar;
        this.activity = activity;

        // Reads the stored user id, or 0 when none is saved.
        mUserID = (int) SPUtils.getInstance().getInt("userId", 0);

        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder viewHolder, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean bean) {
        bindShopView(viewHolder, bean);

        bindStarView(viewHolder, bean);

        bindImgView(viewHolder, bean);
    }

    private void bindShopView(BaseViewHolder viewHolder, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean bean) {
        //图片
        GlideUtils.displayNoConnerSquareImg(mContext, bean.getPicPath(), viewHolder.getView(R.id.ivGoodsCover));
        //标题
        viewHolder.setText(R.id.tvTitle, bean.getTitle());

        // 描述
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> encodeSkuProperty = XJSONUtils.parse2List(bean.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        // Joins spec pairs as "k:v" separated by single spaces, so (Color, Red) and (Size, L) give
        // "Color:Red Size:L". Null entries and entries with an empty key are skipped, and an empty
        // list leaves the text empty.
        StringBuilder desc = new StringBuilder();
        if (ObjectUtils.isNotEmpty(encodeSkuProperty)) {
            for (int i = 0; i < encodeSkuProperty.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName skuName = encodeSkuProperty.get(i);
                if (skuName == null || ObjectUtils.isEmpty(skuName.getK())) {
                    continue;
                }
                // Only the first kept pair goes without a leading space, so the text never starts
                // with the separator.
                if (desc.length() == 0) {
                    desc.append(skuName.getK()).append(":").append(skuName.getV());
                } else {
                    desc.append(" ").append(skuName.getK()).append(":").append(skuName.getV());
                }
            }
        }

        viewHolder
                .setText(R.id.tvDesc, desc);
    }

    /***
     * 评分
     */
    private void bindStarView(BaseViewHolder viewHolder, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        viewHolder.getView(R.id.llGrade).setVisibility(isShowStar ? View.VISIBLE : View.GONE);
        //评价内容
        EditText etContent = viewHolder.getView(R.id.etContent);
        // A recycled EditText carries its current watcher in a tag keyed by R.id.etContent.
        // Removing it first stops the previous row's watcher from copying this row's text into
        // that other row's bean.
        Object oldWatcher = etContent.getTag(R.id.etContent);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is attached, so loading the saved content does
        // not call setContent again.
        etContent.setText(item.getContent());
        // Puts the cursor after the restored text.
        etContent.setSelection(etContent.getText().length());
        // The default hint for follow-up reviews; when stars are shown, the switch below replaces
        // it according to the score.
        etContent.setHint("这段时间使用体验如何？追加一下你的感受吧");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the whole current text back to the bean, so typed content
                // survives scrolling and rebinding.
                item.setContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etContent.addTextChangedListener(watcher);
        // Stored so that the next bind of this view can detach it.
        etContent.setTag(R.id.etContent, watcher);

        if (!isShowStar) {
            return;
        }
        // A score of N lights the first N stars with icon_star_good and leaves the rest as
        // icon_star_bad. Scores 1 to 4 have their own cases; any other value, including 5 and an
        // unset 0, falls to default, which lights all five stars with the top label and hint.
        switch (item.getStar()) {
            case 1:
                etContent.setHint("很抱歉商品没让你满意！告诉我们问题所在，我们来帮你解决。");
                viewHolder.setText(R.id.tvStartStatus, "很差");
                viewHolder.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_bad);
                viewHolder.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                viewHolder.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                viewHolder.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 2:
                etContent.setHint("遇到了什么问题，告诉我们吧");
                viewHolder.setText(R.id.tvStartStatus, "较差");
                viewHolder.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                viewHolder.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                viewHolder.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                etContent.setHint("商品有哪些地方需要改进，说说你的想法");
                viewHolder.setText(R.id.tvStartStatus, "一般");
                viewHolder.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                viewHolder.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 4:
                etContent.setHint("分享一下商品的使用感受吧");
                viewHolder.setText(R.id.tvStartStatus, "满意");
                viewHolder.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            default:
                etContent.setHint("看来宝贝不错，给其他宠友分享一下商品的优点吧");
                viewHolder.setText(R.id.tvStartStatus, "超赞");
                viewHolder.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                viewHolder.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_good);
                break;
        }

        // The five star icons are registered for onItemChildClick only when ratings are shown.
        viewHolder.addOnClickListener(R.id.ivStar1);
        viewHolder.addOnClickListener(R.id.ivStar2);
        viewHolder.addOnClickListener(R.id.ivStar3);
        viewHolder.addOnClickListener(R.id.ivStar4);
        viewHolder.addOnClickListener(R.id.ivStar5);
    }

    /**
     * 评价图片
     */
    private void bindImgView(BaseViewHolder viewHolder, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
        // requireNonNull throws if the strip has no item animator. Turning off change animations
        // lets updated items redraw in place without a crossfade.
        RecyclerView rvImg = viewHolder.getView(R.id.rvImg);
        ((SimpleItemAnimator) Objects.requireNonNull(rvImg.getItemAnimator())).setSupportsChangeAnimations(false);

        // Copies each image URL in order; with no images the list is empty and the strip shows
        // nothing.
        List<String> images = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(item.getImgUrls())) {
            for (int i = 0; i < item.getImgUrls().size(); i++) {
                images.add(item.getImgUrls().get(i).getUrl());
            }
        }
        ArrayList<Integer> selectList = new ArrayList<>();

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置为水平布局
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The layout manager, decoration and adapter are set on every bind, so a recycled row gets
        // a fresh adapter built for its own item.
        rvImg.setLayoutManager(linearLayoutManager);
        rvImg.addItemDecoration(new SpaceItemDecoration(0, 1));
        rvImg.setHasFixedSize(true);
        rvImg.setNestedScrollingEnabled(false);
        // The item count is the size of the URL list, and every holder it creates shares that same
        // list and this row's bean.
        BaseListAdapter adapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                return images.size();
            }

            @Override
            protected cn.zenratix.chongmingandroidvip.base.BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                //item_add_picutre_appraise

                View outView = LayoutInflater.from(ApplyAppraiseAdapter.this.mContext).inflate(R.layout.item_add_picutre_appraise, null);

                PictureViewHolder holder = new PictureViewHolder(outView);
                // Only the URL list and the bean are supplied; the adapter and add-image slots are
                // passed as null.
                holder.setPictureAdapter(null, images, null, item);
                return holder;
            }
        };
        rvImg.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped star's place sets the score, so ivStar3 stores 3 on the bean at that
        // position.
        switch (view.getId()) {
            case R.id.ivStar1:
                mData.get(position).setStar(1);
                break;
            case R.id.ivStar2:
                mData.get(position).setStar(2);
                break;
            case R.id.ivStar3:
                mData.get(position).setStar(3);
                break;
            case R.id.ivStar4:
                mData.get(position).setStar(4);
                break;
            case R.id.ivStar5:
                mData.get(position).setStar(5);
                break;
        }
        // Rebinds the row so bindStarView redraws the stars and hint for the new score; this runs
        // for whatever child id was clicked.
        notifyItemChanged(position);
    }

    /**
     * 展示评价图片的 viewholder
     */
    class PictureViewHolder extends cn.zenratix.chongmingandroidvip.base.BaseViewHolder {

        /**
         * Adapter, image list, add button and bean come from setPictureAdapter; imageList is empty
         * until that call replaces it.
         */
        BaseListAdapter pictureAdapter;
        List<String> imageList = new ArrayList<>();
        ImageView addImage;
        /**
         * The image view each review picture is loaded into.
         */
        private final ImageView ivAddPicture;
        private MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;

        public PictureViewHolder(View itemView) {

            super(itemView);

            //findViewById
            ivAddPicture = (ImageView) itemView.findViewById(R.id.iv_add_picture);
        }

        /**
         * Must be called before binding, because onBindViewHolder reads imageList and loads
         * nothing while it is empty.
         */
        public void setPictureAdapter(BaseListAdapter adapter, List<String> imageList, ImageView addImage, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item) {
            this.pictureAdapter = adapter;
            this.imageList = imageList;
            this.addImage = addImage;
            this.item = item;
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.shape_blank);

            RequestOptions optionsCorner = RequestOptions.bitmapTransform(new RoundedCorners(1));

            // Loads the URL at this holder's position into ivAddPicture, with corners rounded to a
            // radius of 1 pixel.
            if (ObjectUtils.isNotEmpty(imageList)) {
                Glide.with(ApplyAppraiseAdapter.this.mContext).load(imageList.get(position)).apply(optionsCorner).into(ivAddPicture);
            }
        }

        @Override
        public void onItemClick(View v, int position) {
            // Only passes the click on to the base holder.
            super.onItemClick(v, position);
        }
    }
}

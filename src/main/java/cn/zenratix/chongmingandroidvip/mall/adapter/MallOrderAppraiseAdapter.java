/*
 * Renders each order appraisal row in a RecyclerView and turns taps inside a row into an image
 * preview or a follow-up appraisal screen. bindView runs five binders, one each for the product,
 * the review text and stars, the review images, the follow-up review and the merchant replies.
 * Each binder reads one DataBean and writes to the recycled holder. The constructor registers the
 * adapter as its own child-click listener, so every id passed to addOnClickListener during binding
 * arrives in onItemChildClick. Click handling looks up the row in the inherited mData by position
 * and casts the inherited mContext to Activity, so the adapter must be built with an Activity
 * context.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.helper.PreViewerHelper;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroidvip.model.PictureAndVideoBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.xpicturelibrary.previewer.XImageComplex;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageActivity;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageInfo;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class keeps no fields of its own. Row data and the context come from the base class, and a
 * holder's view state survives recycling, so each binder sets the visibility of the views it
 * controls for the cases it handles.
 */
public class MallOrderAppraiseAdapter extends BaseRVAdapter<MallOrderAppraiseBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Positions later passed to onItemChildClick index the data list held by the base class.
     */
    public MallOrderAppraiseAdapter(Context context, List<MallOrderAppraiseBean.DataBean> dataList){
        super(context, R.layout.item_order_appraise, dataList);
        // Without this registration, the ids added with addOnClickListener in the binders would
        // produce no callbacks.
        setOnItemChildClickListener(this);
    }

    /**
     * Each binder reads only the item and writes its own group of views, so none depends on
     * another's result.
     */
    @Override
    protected void bindView(BaseViewHolder helper, MallOrderAppraiseBean.DataBean item) {
        bindShopView(helper,item);
        bindAppraiseData(helper,item);
        bindAppraiseImgData(helper,item);
        bindAddAppraise(helper,item);
        bindBusinessView(helper,item);

        // The follow-up button's click is registered on every bind, even when bindAddAppraise has
        // just made it invisible because a follow-up already exists.
        helper.addOnClickListener(R.id.tvAddToAppraise);
    }

    /**
     * Fills the product cover, the title and a one-line spec summary built from the SKU JSON.
     */
    private void bindShopView(BaseViewHolder helper, MallOrderAppraiseBean.DataBean item){
        GlideUtils.displayNoConnerSquareImg(mContext, item.getItemPic(), (ImageView) helper.getView(R.id.ivGoodsCover));
        helper.setText(R.id.tvTitle,item.getTitle());
        StringBuilder content = new StringBuilder();
        // skuInfo is parsed as a JSON list of k/v pairs. Entries that are null or have an empty
        // key are skipped. For example, [{k:"颜色",v:"红"},{k:"尺寸",v:"L"}] gives "颜色:红 尺寸:L".
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> list = XJSONUtils.parse2List(item.getSkuInfo(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        if(ObjectUtils.isNotEmpty(list)){
            for (int i = 0; i < list.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName propertie = list.get(i);
                if(propertie != null && !ObjectUtils.isEmpty(propertie.getK())) {
                    // Only the first kept pair is written without a leading space, so spaces fall
                    // between pairs and never at the start.
                    if (content.length() == 0) {
                        content.append(propertie.getK()).append(":").append(propertie.getV());
                    } else {
                        content.append(" ").append(propertie.getK()).append(":").append(propertie.getV());
                    }
                }
            }
        }
        // When no entry qualifies, an empty string is set, which clears text left by the previous
        // item bound to this holder.
        helper.setText(R.id.tvDesc,content);
    }

    /**
     * Fills the avatar, nickname, creation time, review text and the five-star row with its label.
     */
    private void bindAppraiseData(BaseViewHolder helper, MallOrderAppraiseBean.DataBean item){
        // A missing avatar falls back to a local drawable id, which is passed to the same image
        // helper in place of a URL.
        GlideUtils.displayNoConnerSquareImg(mContext,
                ObjectUtils.isEmpty(item.getAvatar()) ? Integer.valueOf(R.drawable.ic_default_avatar) : item.getAvatar(),
                (ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName,item.getNickName());
        // Concatenating with an empty string turns whatever longToDate returns into text for
        // setText.
        helper.setText(R.id.tvTime,"" + DateUtils.longToDate(item.getDateCreated()));
        // Empty review text is replaced by a fixed placeholder saying the user left no review
        // content.
        if(ObjectUtils.isEmpty(item.getContent())){
            helper.setText(R.id.tvContent,"这位宠友没有填写评价内容");
        }else{
            helper.setText(R.id.tvContent,item.getContent());
        }

        // Every branch sets the label and all five stars, so a recycled row never keeps stars from
        // an earlier item. Star k is lit when k is at most the rating. For example, rating 3
        // lights ivStar1 to ivStar3, leaves ivStar4 and ivStar5 unlit, and shows "一般".
        switch (item.getStar()) {
            case 1:
                helper.setText(R.id.tvStartStatus, "很差");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);

                break;
            case 2:
                helper.setText(R.id.tvStartStatus, "较差");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                helper.setText(R.id.tvStartStatus, "一般");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 4:
                helper.setText(R.id.tvStartStatus, "满意");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            // The default branch covers 5 and every value outside 1 to 4, including 0 and
            // negatives, and all of them show five lit stars with "超赞".
            default:
                helper.setText(R.id.tvStartStatus, "超赞");
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_good);
                break;
        }
    }

    /**
     * Shows up to three review images in fixed slots and registers clicks only on the slots it
     * shows.
     */
    private void bindAppraiseImgData(BaseViewHolder helper, MallOrderAppraiseBean.DataBean item){
        // The whole image row is hidden when the list is null or empty. In that case the
        // individual slots keep whatever state they had, out of sight.
        helper.getView(R.id.llTopImg).setVisibility(ObjectUtils.isEmpty(item.getImgUrls()) ? View.GONE : View.VISIBLE);
        if(!ObjectUtils.isEmpty(item.getImgUrls()) && item.getImgUrls().size() != 0){
            switch (item.getImgUrls().size()){
                // Unused slots become INVISIBLE rather than GONE, so they still take up layout
                // space and the filled slots keep their places.
                case 1:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivIcon1));
                    // The slot index a user taps is later used as the start index of the preview,
                    // so a slot is shown only when the list has an image for it.
                    helper.addOnClickListener(R.id.ivIcon1);
                    break;
                case 2:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivIcon1));
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivIcon2));
                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    break;
                // With three or more images, the first three fill the slots. Images beyond the
                // third appear only in the preview, which receives the whole list.
                default:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.VISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivIcon1));
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivIcon2));
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(2).getUrl(), (ImageView) helper.getView(R.id.ivIcon3));
                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    helper.addOnClickListener(R.id.ivIcon3);
                    break;
            }
        }
    }

    /**
     * Shows either the follow-up button, when there is no follow-up yet, or the follow-up block
     * with its day offset, text and up to three images.
     */
    private void bindAddAppraise(BaseViewHolder helper, MallOrderAppraiseBean.DataBean item){
        // The button uses INVISIBLE and keeps its space when a follow-up exists, while the
        // follow-up block uses GONE and collapses when there is none.
        helper.getView(R.id.tvAddToAppraise).setVisibility(ObjectUtils.isEmpty(item.getAppend()) ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.llAddAppraise).setVisibility(ObjectUtils.isEmpty(item.getAppend()) ? View.GONE : View.VISIBLE);
        if(ObjectUtils.isEmpty(item.getAppend())){
            return;
        }
        // differentDays(original, follow-up) is called once per check. A value above zero is
        // printed, so 3 gives "用户3天后追评：". Zero gives the same-day text, and a negative value
        // matches neither branch.
        if(DateUtils.differentDays(item.getDateCreated(),item.getAppend().getDateCreated()) > 0){
            helper.setText(R.id.tvAddTime,"用户" + DateUtils.differentDays(item.getDateCreated(),item.getAppend().getDateCreated()) + "天后追评：");
        }else if(DateUtils.differentDays(item.getDateCreated(),item.getAppend().getDateCreated()) == 0){
            helper.setText(R.id.tvAddTime,"用户当天追评：");
        }
        // The follow-up uses the same placeholder as the main review when it has no text.
        if(ObjectUtils.isEmpty(item.getAppend().getContent())){
            helper.setText(R.id.tvAddContent,"这位宠友没有填写评价内容");
        }else{
            helper.setText(R.id.tvAddContent,item.getAppend().getContent());
        }
        // An empty follow-up image list hides the image row and ends the method before the slot
        // switch.
        helper.getView(R.id.llAddImg).setVisibility(ObjectUtils.isEmpty(item.getAppend().getImgUrls()) ? View.GONE : View.VISIBLE);
        if(ObjectUtils.isEmpty(item.getAppend().getImgUrls())){
            return;
        }
        // The slot rules match bindAppraiseImgData: unused slots become INVISIBLE, the first three
        // images are shown for counts of three or more, and listeners go only on visible slots.
        switch (item.getAppend().getImgUrls().size()){
            case 1:
                helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIcon3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon1));
                helper.addOnClickListener(R.id.ivAddIcon1);
                break;
            case 2:
                helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon2));
                helper.addOnClickListener(R.id.ivAddIcon1);
                helper.addOnClickListener(R.id.ivAddIcon2);
                break;
            default:
                helper.getView(R.id.ivAddIcon1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIcon3).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(1).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon2));
                GlideUtils.displayNoConnerSquareImg(mContext, item.getAppend().getImgUrls().get(2).getUrl(), (ImageView) helper.getView(R.id.ivAddIcon3));
                helper.addOnClickListener(R.id.ivAddIcon1);
                helper.addOnClickListener(R.id.ivAddIcon2);
                helper.addOnClickListener(R.id.ivAddIcon3);
                break;
        }
    }

    /**
     * Shows the merchant reply to the review and, separately, the reply to the follow-up. Each
     * reply can carry up to three images listed in a comma-separated string.
     */
    private void bindBusinessView(BaseViewHolder helper, MallOrderAppraiseBean.DataBean item){
        // Both sections start hidden on every bind, so a recycled row cannot show a previous
        // item's replies.
        helper.getView(R.id.llBusiness1).setVisibility(View.GONE);
        helper.getView(R.id.llBusiness2).setVisibility(View.GONE);
        if(ObjectUtils.isEmpty(item.getReplyContent())){
            return;
        }
        // All six reply image slots get listeners whether or not they end up visible.
        // showBusinessImg checks again that images exist before opening a preview.
        helper.addOnClickListener(R.id.ivAddIconBusiness1_1);
        helper.addOnClickListener(R.id.ivAddIconBusiness1_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness1_3);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_1);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_3);
        // The reply text is known to be non-empty here, so this always resolves to VISIBLE.
        helper.getView(R.id.llBusiness1).setVisibility(ObjectUtils.isEmpty(item.getReplyContent()) ? View.GONE : View.VISIBLE);
        if(ObjectUtils.isNotEmpty(item.getReplyContent())) {
            helper.setText(R.id.tvBusiness1, item.getReplyContent());
        }
        // The image row is hidden first and shown only when reply images exist, which drops an
        // earlier item's images from a recycled row.
        helper.getView(R.id.llAddImgBusiness1).setVisibility(View.GONE);
        if(ObjectUtils.isNotEmpty(item.getReplyImgs())){
            helper.getView(R.id.llAddImgBusiness1).setVisibility(View.VISIBLE);
            // Splitting on commas gives one URL per slot, so "a.jpg,b.jpg" yields two entries and
            // picks the two-slot case. String.split drops trailing empty strings, so "a.jpg," also
            // counts as one entry.
            List<String> list = Arrays.asList(item.getReplyImgs().split(","));
            // Every entry count sets the visibility of all three slots; four or more fill all three.
            // A recycled row therefore never keeps a slot from an earlier item.
            switch (list.size()){
                case 1:
                    helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                    break;
                case 2:
                    helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness1_2));
                    break;
                default:
                    helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.VISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness1_2));
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(2), (ImageView) helper.getView(R.id.ivAddIconBusiness1_3));
                    break;
            }
        }
        // This point is reached whether or not the first reply has images. When the first reply
        // text is empty, the method returns right after hiding both reply sections.
        if(ObjectUtils.isEmpty(item.getAppend())){
            return;
        }
        // This section's visibility follows the follow-up's reply text alone. The reply images
        // below are bound even when that text is empty.
        helper.getView(R.id.llBusiness2).setVisibility(ObjectUtils.isEmpty(item.getAppend().getReplyContent()) ? View.GONE : View.VISIBLE);
        if(ObjectUtils.isNotEmpty(item.getAppend().getReplyContent())) {
            helper.setText(R.id.tvBusiness2, item.getAppend().getReplyContent());
        }
        helper.getView(R.id.llAddImgBusiness2).setVisibility(View.GONE);
        // Without follow-up reply images, the image row stays hidden and nothing more is bound.
        if(ObjectUtils.isEmpty(item.getAppend().getReplyImgs())){
            return;
        }else{
            helper.getView(R.id.llAddImgBusiness2).setVisibility(View.VISIBLE);
            // The follow-up's reply images use the same comma split and slot rules as the first
            // reply.
            List<String> list = Arrays.asList(item.getAppend().getReplyImgs().split(","));
            switch (list.size()){
                case 1:
                    helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                    break;
                case 2:
                    helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness2_2));
                    break;
                default:
                    helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.VISIBLE);
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness2_2));
                    GlideUtils.displayNoConnerSquareImg(mContext, list.get(2), (ImageView) helper.getView(R.id.ivAddIconBusiness2_3));
                    break;
            }
        }
    }

    /**
     * Handles every child click registered during binding. The view id chooses the action, and the
     * position chooses the row in mData.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // When triggerFastClick reports a repeat for this view id, the click is ignored.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        // urls collects the preview entries for whichever image case runs, and it is also handed
        // to showBusinessImg for the reply images.
        ArrayList<PictureAndVideoBean> urls = new ArrayList<>();
        List<XImageComplex> listComplexs;

        switch (view.getId()) {
            // Reads tid, itemId and id straight from the row and starts the screen named by
            // ACTIVITY_APPLY_APPRAISE, with isShowStar set to false.
            case R.id.tvAddToAppraise:
                // 追加评价：只评这件商品，挂在这条评价下
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_APPLY_APPRAISE)
                        .put("tid", mData.get(position).tid)
                        .put("isShowStar", false)
                        .put("itemId", mData.get(position).itemId)
                        .put("parentId", mData.get(position).id)
                        .start();
                break;
            // Tapping any review image builds a preview of all of that review's images and opens
            // it at the tapped slot's index: 0, 1 or 2 for ivIcon1, ivIcon2 and ivIcon3.
            case R.id.ivIcon1:
                for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
                    Rect mBounds = new Rect();
                    // Each preview entry gets a new, empty Rect as its bounds.
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);

                    urls.add(pictureAndVideoBean);
                }


                if (urls.size() > 0) {
                    // Every preview image is sized to the screen width in both dimensions.
                    listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

                    // The start index and the URL must point at the same entry. Slot 0 exists
                    // whenever this slot is shown, because bindAppraiseImgData shows slot n only
                    // when the list has more than n images.
                    XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 0, urls.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);


                    // The cast requires mContext to be an Activity, and the preview opens as a new
                    // screen from it.
                    XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
                }
                break;
            case R.id.ivIcon2:
                for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);

                    urls.add(pictureAndVideoBean);
                }


                if (urls.size() > 0) {
                    listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

                    // Index 1 is present because ivIcon2 is made visible only for two or more
                    // images.
                    XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 1, urls.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);


                    XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
                }
                break;
            case R.id.ivIcon3:
                for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);

                    urls.add(pictureAndVideoBean);
                }


                if (urls.size() > 0) {
                    listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

                    // Index 2 is present because ivIcon3 is made visible only for three or more
                    // images.
                    XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 2, urls.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);


                    XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
                }
                break;
            // Follow-up image taps work the same way on the follow-up's list. getAppend() is read
            // without a check because bindAddAppraise shows these slots only when a follow-up
            // exists.
            case R.id.ivAddIcon1:
                for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);

                    urls.add(pictureAndVideoBean);
                }


                if (urls.size() > 0) {
                    listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

                    // The index mapping matches the review images, bounded by the follow-up slots
                    // that bindAddAppraise shows.
                    XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 0, urls.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);


                    XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
                }
                break;
            case R.id.ivAddIcon2:
                for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);

                    urls.add(pictureAndVideoBean);
                }


                if (urls.size() > 0) {
                    listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

                    XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 1, urls.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);


                    XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
                }
                break;
            case R.id.ivAddIcon3:
                for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getAppend().getImgUrls().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);

                    urls.add(pictureAndVideoBean);
                }


                if (urls.size() > 0) {
                    listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

                    XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, 2, urls.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);


                    XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
                }
                break;
            // Merchant reply images go through showBusinessImg with the slot index. The flag true
            // selects the reply to the review, and false selects the reply to the follow-up.
            case R.id.ivAddIconBusiness1_1:
                showBusinessImg(urls,view,position,0,true);
                break;
            case R.id.ivAddIconBusiness1_2:
                showBusinessImg(urls,view,position,1,true);
                break;
            case R.id.ivAddIconBusiness1_3:
                showBusinessImg(urls,view,position,2,true);
                break;
            case R.id.ivAddIconBusiness2_1:
                showBusinessImg(urls,view,position,0,false);
                break;
            case R.id.ivAddIconBusiness2_2:
                showBusinessImg(urls,view,position,1,false);
                break;
            case R.id.ivAddIconBusiness2_3:
                showBusinessImg(urls,view,position,2,false);
                break;
        }
    }
    
    /**
     * Builds a preview of one merchant reply's images and opens it at place, returning quietly
     * when that reply has no images.
     */
    private void showBusinessImg(ArrayList<PictureAndVideoBean> urls,View view,int position,int place,boolean isOne){
        List<String> imgs;
        // isOne chooses the review's reply images. Otherwise the follow-up's reply images are
        // used, which also requires the follow-up itself to exist.
        if(isOne){
            if(ObjectUtils.isEmpty(mData.get(position).getReplyImgs())){
                return;
            }else {
                // The string is split the same way as in bindBusinessView, so place matches the
                // tapped slot. For example, place 2 with "a,b,c" opens at "c".
                imgs = Arrays.asList(mData.get(position).getReplyImgs().split(","));
            }
        }else{
            if(ObjectUtils.isEmpty(mData.get(position).getAppend()) || ObjectUtils.isEmpty(mData.get(position).getAppend().getReplyImgs())){
                return;
            }else {
                imgs = Arrays.asList(mData.get(position).getAppend().getReplyImgs().split(","));
            }
        }


        // Entries are appended to urls, which onItemChildClick creates fresh for each click, so
        // the list starts empty and index place lines up with imgs.
        for (int i = 0; i < imgs.size(); i++) {
            Rect mBounds = new Rect();
            PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(imgs.get(i));
            pictureAndVideoBean.setmBounds(mBounds);

            urls.add(pictureAndVideoBean);
        }


        List<XImageComplex> listComplexs;
        if (urls.size() > 0) {
            listComplexs = PreViewerHelper.convertImageComplexList(urls, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));

            // place must be below the entry count. The binder shows slot n only when the reply
            // string has more than n entries, so a visible slot always has its image here.
            XPreViewImageInfo preViewImageInfo = PreViewerHelper.getPreViewerInfo(view, place, urls.get(place).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), listComplexs);

            XPreViewImageActivity.open((Activity) mContext, preViewImageInfo);
        }
    }
}

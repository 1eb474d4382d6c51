/*
 * Binds one product review per row: the reviewer's avatar, name, text and star rating, up to three
 * review thumbnails, an optional follow-up review with its delay and thumbnails, and two merchant
 * reply blocks whose images come from comma-separated strings. The constructor registers the
 * adapter as its own child-click listener, and the bind methods register the thumbnail ids as
 * clickable. On a tap, onItemChildClick maps the view id to an image source and a slot index. A
 * show method then rebuilds that source's full image list from mData at the tapped position and
 * opens the full-screen previewer at that index. Most containers and slots get their visibility
 * set on every bind, so a recycled row does not keep the previous item's layout.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.helper.PreViewerHelper;
import cn.zenratix.chongmingandroidvip.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroidvip.model.PictureAndVideoBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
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
 * Keeps no fields of its own; it reads the inherited mContext and mData, both in binding and again
 * at tap time.
 */
public class MallProductAppraiseAdapter
        extends BaseRVAdapter<MallProductAppraiseBean.DataBean.ContentBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Each row is inflated from item_mall_appraise; the context must be an Activity, because every
     * preview path casts mContext to Activity before opening the previewer.
     */
    public MallProductAppraiseAdapter(Context context, List<MallProductAppraiseBean.DataBean.ContentBean> data) {
        super(context, R.layout.item_mall_appraise, data);
        // Without this registration, taps on ids added through addOnClickListener in the bind
        // methods would never reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    /**
     * The four binders run in this order on the same holder; bindBusinessView reads the follow-up
     * too, so the second reply block depends on the append being present.
     */
    @Override
    protected void
    bindView(BaseViewHolder helper, final MallProductAppraiseBean.DataBean.ContentBean item) {
        //绑定顶部评价
        bindTopView(helper, item);

        // 绑定顶部图
        bindTopImg(helper, item);

        // 追评
        bindAddView(helper, item);

        // 商家回复
        bindBusinessView(helper, item);
    }

    /**
     * 顶部评价
     */
    private void bindTopView(BaseViewHolder helper, final MallProductAppraiseBean.DataBean.ContentBean item){
        //头像
        GlideUtils.displayNoConnerSquareImg(mContext,
                ObjectUtils.isEmpty(item.getAvatar())?R.drawable.ic_default_avatar:item.getAvatar(),
                (ImageView) helper.getView(R.id.ivHead));

        //昵称
        helper.setText(R.id.tvName, item.getNickName());

        //内容
        if(ObjectUtils.isEmpty(item.getContent())){
            // A null or empty review text is replaced by a fixed placeholder saying the reviewer
            // wrote nothing, so the text view never shows an empty line.
            helper.setText(R.id.tvContent, "这位宠友没有填写评价内容");
        }else {
            helper.setText(R.id.tvContent, item.getContent());
        }


        //星星
        switch (item.getStar()) {
            // Each case sets all five star backgrounds, so a recycled row keeps no lit star from
            // an earlier item; for example, star 3 gives good, good, good, bad, bad.
            case 1:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 2:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 3:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_bad);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            case 4:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_bad);
                break;
            // Any value other than 1 to 4, such as 5, falls here and lights all five stars.
            default:
                helper.getView(R.id.ivStar1).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar2).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar3).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar4).setBackgroundResource(R.drawable.icon_star_good);
                helper.getView(R.id.ivStar5).setBackgroundResource(R.drawable.icon_star_good);
                break;
        }
    }

    /**
     * 顶部图
     */
    private void bindTopImg(BaseViewHolder helper, final MallProductAppraiseBean.DataBean.ContentBean item){
        //顶部的图
        helper.getView(R.id.llTopImg).setVisibility(
                ObjectUtils.isEmpty(item.getImgUrls())
                        ? View.GONE
                        : View.VISIBLE);

        // Returning here also skips registering the three thumbnail click listeners, so a row
        // without review images has no tappable review thumbnails.
        if (ObjectUtils.isEmpty(item.getImgUrls()) || item.getImgUrls().size() == 0) {
            return;
        }
        // Only the first three images get thumbnails; with five images the default branch fills
        // three slots, while showImg later hands all five to the previewer.
        switch (item.getImgUrls().size()) {
            // Unused slots are made INVISIBLE rather than GONE, so they keep their space and the
            // filled thumbnails stay in fixed positions.
            case 1:
                (helper.getView(R.id.ivIcon1)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivIcon2)).setVisibility(View.INVISIBLE);
                (helper.getView(R.id.ivIcon3)).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getImgUrls().get(0).getUrl(),
                        (ImageView) helper.getView(R.id.ivIcon1));
                break;
            case 2:
                (helper.getView(R.id.ivIcon1)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivIcon2)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivIcon3)).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getImgUrls().get(0).getUrl(),
                        (ImageView) helper.getView(R.id.ivIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getImgUrls().get(1).getUrl(),
                        (ImageView) helper.getView(R.id.ivIcon2));
                break;
            default:
                (helper.getView(R.id.ivIcon1)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivIcon2)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivIcon3)).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getImgUrls().get(0).getUrl(),
                        (ImageView) helper.getView(R.id.ivIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(1).getUrl(),
                        (ImageView) helper.getView(R.id.ivIcon2));
                GlideUtils.displayNoConnerSquareImg(mContext, item.getImgUrls().get(2).getUrl(),
                        (ImageView) helper.getView(R.id.ivIcon3));
                break;
        }

        // Invisible slots receive no clicks, so a tap index passed on from these ids stays below
        // the image count used in showImg.
        helper.addOnClickListener(R.id.ivIcon1);
        helper.addOnClickListener(R.id.ivIcon2);
        helper.addOnClickListener(R.id.ivIcon3);
    }

    /**
     * 追评
     */
    private void bindAddView(BaseViewHolder helper, final MallProductAppraiseBean.DataBean.ContentBean item){
        //追评
        helper.getView(R.id.llAddAppraise).
                setVisibility(ObjectUtils.isEmpty(item.getAppend()) ? View.GONE : View.VISIBLE);

        // With no follow-up, the whole block stays GONE and none of its text, images or listeners
        // are touched.
        if(ObjectUtils.isEmpty(item.getAppend())){
            return;
        }

        //追评时间
        if(DateUtils.differentDays(item.getDateCreated(),
                Long.parseLong(item.getAppend().getDateCreated())) > 0){
            // The day gap comes from differentDays with the review's dateCreated and the
            // follow-up's dateCreated string parsed as a long; that string must hold only digits,
            // or Long.parseLong throws NumberFormatException. A gap of 3 shows a label saying the
            // user followed up 3 days later.
            helper.setText(R.id.tvAddTime, "用户" +
                    DateUtils.differentDays(item.getDateCreated(), Long.parseLong(item.getAppend().getDateCreated()))
                    + "天后追评");
        }else if(DateUtils.differentDays(item.getDateCreated(),
                Long.parseLong(item.getAppend().getDateCreated())) == 0){
            // A gap of exactly zero shows the same-day follow-up label instead of a day count.
            helper.setText(R.id.tvAddTime, "用户当天追评：");
        }

        //追评内容
        if(ObjectUtils.isEmpty(item.getAppend().getContent())){
            // Same placeholder as the top review when the follow-up has no text.
            helper.setText(R.id.tvAddContent, "这位宠友没有填写评价内容");
        }else {
            helper.setText(R.id.tvAddContent, item.getAppend().getContent());
        }

        //追评图集
        helper.getView(R.id.llAddImg).
                setVisibility(ObjectUtils.isEmpty(item.getAppend().getImgUrls()) ? View.GONE : View.VISIBLE);

        // Returns before any slot is set or listener added, so a follow-up without images has no
        // tappable follow-up thumbnails.
        if (ObjectUtils.isEmpty(item.getAppend().getImgUrls())) {
            return;
        }
        // Uses the same count-to-slot rules as the top images: 1 or 2 images leave trailing slots
        // invisible, and 3 or more fill all three slots.
        switch (item.getAppend().getImgUrls().size()) {
            case 1:
                (helper.getView(R.id.ivAddIcon1)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivAddIcon2)).setVisibility(View.INVISIBLE);
                (helper.getView(R.id.ivAddIcon3)).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getAppend().getImgUrls().get(0).getUrl(),
                        (ImageView) helper.getView(R.id.ivAddIcon1));
                break;
            case 2:
                (helper.getView(R.id.ivAddIcon1)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivAddIcon2)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivAddIcon3)).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getAppend().getImgUrls().get(0).getUrl(),
                        (ImageView) helper.getView(R.id.ivAddIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getAppend().getImgUrls().get(1).getUrl(),
                        (ImageView) helper.getView(R.id.ivAddIcon2));
                break;
            default:
                (helper.getView(R.id.ivAddIcon1)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivAddIcon2)).setVisibility(View.VISIBLE);
                (helper.getView(R.id.ivAddIcon3)).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getAppend().getImgUrls().get(0).getUrl(),
                        (ImageView) helper.getView(R.id.ivAddIcon1));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getAppend().getImgUrls().get(1).getUrl(),
                        (ImageView) helper.getView(R.id.ivAddIcon2));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        item.getAppend().getImgUrls().get(2).getUrl(),
                        (ImageView) helper.getView(R.id.ivAddIcon3));
                break;
        }

        // Registered only after images are bound, matching showAddImg, which reads the follow-up's
        // image list directly.
        helper.addOnClickListener(R.id.ivAddIcon1);
        helper.addOnClickListener(R.id.ivAddIcon2);
        helper.addOnClickListener(R.id.ivAddIcon3);
    }

    /**
     * 商家的消息
     */
    private void bindBusinessView(BaseViewHolder helper, final MallProductAppraiseBean.DataBean.ContentBean item){
        //图集
        helper.addOnClickListener(R.id.ivAddIconBusiness1_1);
        // Together with the line above, all six merchant reply slots are registered on every row
        // before any content check, which is why showBusinessImg re-checks the data on tap.
        helper.addOnClickListener(R.id.ivAddIconBusiness1_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness1_3);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_1);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_2);
        helper.addOnClickListener(R.id.ivAddIconBusiness2_3);




        //回复1
        helper.getView(R.id.llBusiness1).setVisibility(
                ObjectUtils.isEmpty(item.getReplyContent()) ? View.GONE : View.VISIBLE);

        // Text is set only when present; when it is absent the container above is GONE, so any old
        // text left in tvBusiness1 is not shown.
        if(ObjectUtils.isNotEmpty(item.getReplyContent())){
            helper.setText(R.id.tvBusiness1, item.getReplyContent());
        }

        // Hidden first and then shown only when a reply image string exists, so a recycled row
        // cannot keep this image row visible.
        helper.getView(R.id.llAddImgBusiness1).setVisibility(View.GONE);

        if (ObjectUtils.isNotEmpty(item.getReplyImgs())) {
            helper.getView(R.id.llAddImgBusiness1).setVisibility(View.VISIBLE);
        }
        // The reply images are one comma-separated string: "a.jpg,b.jpg" yields two entries and a
        // string without commas yields one. A null or empty string gives an empty list, which
        // reaches case 0.
        List<String> icons = ObjectUtils.isEmpty(item.getReplyImgs())
                ? new ArrayList<String>() : Arrays.asList(item.getReplyImgs().split(","));
        // Case labels match by value, not by order, so case 0 listed after default still catches
        // the empty list, and default covers only 3 or more entries.
        switch (icons.size()) {
            case 1:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                break;
            case 2:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));

                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness1_2));
                break;
            default:
                helper.getView(R.id.ivAddIconBusiness1_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness1_3).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness1_1));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness1_2));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons.get(2), (ImageView) helper.getView(R.id.ivAddIconBusiness1_3));
                break;
            // Leaves slot visibility untouched; for a null or empty string the image row is
            // already GONE. A string of only commas also splits to zero entries, because
            // String.split drops trailing empty strings.
            case 0:
                break;
        }

        // 回复2
        if(ObjectUtils.isEmpty(item.getAppend())){
            // Without a follow-up the second reply block is hidden and the method ends, so nothing
            // below reads the append.
            helper.getView(R.id.llBusiness2).setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.llBusiness2).setVisibility(
                ObjectUtils.isEmpty(item.getAppend().getReplyContent()) ? View.GONE : View.VISIBLE);

        // As with the first reply, text is written only when present, and the container is GONE
        // otherwise.
        if(ObjectUtils.isNotEmpty(item.getAppend().getReplyContent())){
            helper.setText(R.id.tvBusiness2, item.getAppend().getReplyContent());
        }
        // Hidden before the early return below, so a follow-up without reply images leaves no
        // image row from a recycled item.
        helper.getView(R.id.llAddImgBusiness2).setVisibility(View.GONE);
        if (ObjectUtils.isEmpty(item.getAppend().getReplyImgs())) {
            return;
        }
        helper.getView(R.id.llAddImgBusiness2).setVisibility(View.VISIBLE);
        // The string is non-empty here, so the split always runs; "x,y,z,w" gives four entries, of
        // which three get thumbnails.
        List<String> icons2 = Arrays.asList(item.getAppend().getReplyImgs().split(","));
        switch (icons2.size()) {
            case 1:
                helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons2.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                break;
            case 2:
                helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.INVISIBLE);

                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons2.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));

                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons2.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness2_2));
                break;
            default:
                helper.getView(R.id.ivAddIconBusiness2_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivAddIconBusiness2_3).setVisibility(View.VISIBLE);
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons2.get(0), (ImageView) helper.getView(R.id.ivAddIconBusiness2_1));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons2.get(1), (ImageView) helper.getView(R.id.ivAddIconBusiness2_2));
                GlideUtils.displayNoConnerSquareImg(mContext,
                        icons2.get(2), (ImageView) helper.getView(R.id.ivAddIconBusiness2_3));
                break;
            // Reached when the reply string holds only commas, for example ","; the image row is
            // then visible with no slot updated.
            case 0:
                break;
        }
    }

    /**
     * Handles taps for all twelve registered thumbnail ids across the four image groups.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns without opening anything when triggerFastClick returns true for this view id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Starts empty; the chosen show method fills it with the full image list of the tapped
        // group before opening the preview.
        List<PictureAndVideoBean> arr = new ArrayList<>();
        // Each id maps to a source group and a zero-based slot; ids not listed here fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.ivIcon1:
                showImg(arr, view, position, 0);
                break;
            case R.id.ivIcon2:
                showImg(arr, view, position, 1);
                break;
            case R.id.ivIcon3:
                showImg(arr, view, position, 2);
                break;
            case R.id.ivAddIcon1:
                showAddImg(arr, view, position, 0);
                break;
            case R.id.ivAddIcon2:
                showAddImg(arr, view, position, 1);
                break;
            case R.id.ivAddIcon3:
                showAddImg(arr, view, position, 2);
                break;
            // The boolean selects the source: true reads the review's own reply images, false
            // reads the follow-up's reply images.
            case R.id.ivAddIconBusiness1_1:
                showBusinessImg(arr, view, position, 0, true);
                break;
            case R.id.ivAddIconBusiness1_2:
                showBusinessImg(arr, view, position, 1, true);
                break;
            case R.id.ivAddIconBusiness1_3:
                showBusinessImg(arr, view, position, 2, true);
                break;
            case R.id.ivAddIconBusiness2_1:
                showBusinessImg(arr, view, position, 0, false);
                break;
            case R.id.ivAddIconBusiness2_2:
                showBusinessImg(arr, view, position, 1, false);
                break;
            case R.id.ivAddIconBusiness2_3:
                showBusinessImg(arr, view, position, 2, false);
                break;
        }
    }

    /**
     * Rebuilds the preview list from the review's full image list at the tapped position, not only
     * the three thumbnails, so the previewer can swipe through every image.
     */
    private void showImg(List<PictureAndVideoBean> arr, View view, int position,
                         int showPosition){
        for (int i = 0; i < mData.get(position).getImgUrls().size(); i++) {
            Rect rect = new Rect();
            // Each entry gets a new empty Rect as its bounds.
            PictureAndVideoBean videoSelector =
                    new PictureAndVideoBean(mData.get(position).getImgUrls().get(i).getUrl());
            videoSelector.setmBounds(rect);
            arr.add(videoSelector);
        }

        // The size check keeps get(showPosition) from running on an empty list.
        if (arr.size() > 0) {
            // The screen width is passed for both size arguments, here and in getPreViewerInfo
            // below.
            List<XImageComplex> listComplex = PreViewerHelper
                    .convertImageComplexList(arr, ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext));
            // The tapped view, its slot index and that slot's URL are passed together, so the
            // preview opens on the image matching the tapped thumbnail.
            XPreViewImageInfo info = PreViewerHelper
                    .getPreViewerInfo(view, showPosition,
                            arr.get(showPosition).getUrl(),
                            ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext), listComplex);
            // Throws ClassCastException if the adapter was built with a context that is not an
            // Activity.
            XPreViewImageActivity.open((Activity) mContext, info);
        }
    }

    /**
     * Same flow as showImg but over the follow-up's images; its listeners are registered only when
     * the follow-up has images, so getAppend is present on this path.
     */
    private void showAddImg(List<PictureAndVideoBean> arr, View view, int position,
                         int showPosition){
        // Iterates every follow-up image, so a follow-up with four images gives a four-entry
        // preview even though only three thumbnails are shown.
        for (int i = 0; i < mData.get(position).getAppend().getImgUrls().size(); i++) {
            Rect rect = new Rect();
            PictureAndVideoBean videoSelector =
                    new PictureAndVideoBean(
                            mData.get(position).getAppend().getImgUrls().get(i).getUrl());
            videoSelector.setmBounds(rect);
            arr.add(videoSelector);
        }

        if (arr.size() > 0) {
            List<XImageComplex> listComplex = PreViewerHelper
                    .convertImageComplexList(arr, ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo info = PreViewerHelper
                    .getPreViewerInfo(view, showPosition,
                            arr.get(showPosition).getUrl(),
                            ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext), listComplex);
            XPreViewImageActivity.open((Activity) mContext, info);
        }
    }

    /**
     * Reply images are plain URL strings rather than objects, so this method splits the stored
     * string again at tap time instead of reusing the bound list.
     */
    private void showBusinessImg(List<PictureAndVideoBean> arr, View view, int position,
                            int showPosition, boolean top){

        List<String> icons;
        if(top){
            // A null or empty string returns before any split, so nothing opens for a row without
            // reply images.
            if(ObjectUtils.isEmpty(mData.get(position).getReplyImgs())){
                return;
            }
            icons = Arrays.asList(mData.get(position).getReplyImgs().split(","));
        }else {
            // The append and its reply images are checked again at tap time because these
            // listeners are registered on every row.
            if(ObjectUtils.isEmpty(mData.get(position).getAppend()) ||
                    ObjectUtils.isEmpty(mData.get(position).getAppend().getReplyImgs())){
                return;
            }
            icons = Arrays.asList(mData.get(position).getAppend().getReplyImgs().split(","));
        }

        // Builds one preview entry per split URL in string order, so slot index 1 maps to the
        // second URL.
        for (int i = 0; i < icons.size(); i++) {
            Rect rect = new Rect();
            PictureAndVideoBean videoSelector =
                    new PictureAndVideoBean(icons.get(i));
            videoSelector.setmBounds(rect);
            arr.add(videoSelector);
        }

        // Also guards against the comma-only case, where the split produced no entries.
        if (arr.size() > 0) {
            List<XImageComplex> listComplex = PreViewerHelper
                    .convertImageComplexList(arr, ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext));
            XPreViewImageInfo info = PreViewerHelper
                    .getPreViewerInfo(view, showPosition,
                            arr.get(showPosition).getUrl(),
                            ScreenUtils.getScreenWidth(mContext),
                            ScreenUtils.getScreenWidth(mContext), listComplex);
            // Opens the previewer with the list and start index built above, with the same
            // Activity cast as the other show methods.
            XPreViewImageActivity.open((Activity) mContext, info);
        }
    }
}

/*
 * Binds one pet's health records into list rows, with a date, a title and type icon chosen by
 * record type, an optional remark and up to three thumbnails. bindView registers the clickable
 * child views, and the single onItemChildClick handler then branches on the clicked view id. Image
 * taps open a full-screen previewer over all of the row's images. The delete button asks the
 * presenter to delete the record and drops the row locally. Taps on the title or remark open the
 * record editor, prefilled from the row.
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
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.presenter.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.PictureAndVideoBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.xpicturelibrary.previewer.XImageComplex;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageActivity;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageInfo;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-宠物（卡片）列表 - 健康记录 - Adapter
 */
public class MinePetHealthyAdapter extends BaseRVAdapter<MinePetHealthyBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 提醒类型
     */
    private final String type;
    /**
     * Pet the records belong to; it is only forwarded to the editor screen as "petId".
     */
    private final int petId;

    /**
     * Only used to request deletion of a record when its delete button is tapped.
     */
    private final MinePetHealthyPresenter presenter;

    /**
     * Takes the remind type and pet id shown by this list; the adapter registers itself as the
     * child-click listener so clicks on views added through addOnClickListener reach
     * onItemChildClick.
     */
    public MinePetHealthyAdapter(Context context,
                                 List<MinePetHealthyBean.DataBean.ContentBean> data,
                                 MinePetHealthyPresenter presenter,
                                 String type,
                                 int petId) {
        super(context, R.layout.item_mine_pet_healthy, data);
        this.presenter = presenter;
        this.type = type;
        this.petId = petId;
        setOnItemChildClickListener(this);
    }

    /**
     * Fills the title and image parts first, then registers the delete button, title bar and
     * remark as clickable children; thumbnail clicks are registered inside bindImgView only for
     * slots that hold an image.
     */
    @Override
    protected void bindView(BaseViewHolder helper, MinePetHealthyBean.DataBean.ContentBean item) {
        bindTitleView(helper, item);

        bindImgView(helper, item);

        helper.addOnClickListener(R.id.tvDelete);

        helper.addOnClickListener(R.id.llTitle);
        helper.addOnClickListener(R.id.tvContent);
    }

    /**
     * The date comes from the record's noteTime through DateUtils, and the title and icon are
     * chosen by the record's own type string, not by the adapter's type field.
     */
    private void bindTitleView(BaseViewHolder helper, MinePetHealthyBean.DataBean.ContentBean item) {
        helper.setText(R.id.tvTime, DateUtils.longToYearMonthDay(item.getNoteTime()));
        switch (item.getType()) {
            // Repellent records map their content code to one of three fixed titles, and all of
            // them share the same icon.
            case "REPELLENT":
                //驱虫
                switch (item.getContent()) {
                    case "INTERNAL":
                        //体内驱虫
                        helper.setText(R.id.tvTitle, "体内驱虫");
                        break;
                    case "EXTERNAL":
                        //体外驱虫
                        helper.setText(R.id.tvTitle, "体外驱虫");
                        break;
                    case "INTERNAL_AND_EXTERNAL":
                        //体内+体外驱虫
                        helper.setText(R.id.tvTitle, "体内驱虫+体外驱虫");
                        break;
                }
                helper.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_qu_chong);
                break;
            case "VACCINE":
                //疫苗
                helper.setText(R.id.tvTitle, "注射疫苗");
                helper.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_yi_miao);
                break;
            // Free-form records use their content as the title, falling back to "其他" when it is
            // empty.
            case "OTHER":
                //其他
                helper.setText(R.id.tvTitle, ObjectUtils.isEmpty(item.getContent()) ? "其他" : item.getContent());
                helper.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_qi_ta);
                break;
            case "BATH":
                //洗护
                helper.setText(R.id.tvTitle, "洗澡");
                helper.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_xi_zao);
                break;
            // Weight records show the stored content with a unit appended, so content "4.5" is
            // shown as "4.5kg".
            case "WEIGHT":
                //体重
                helper.setText(R.id.tvTitle, item.getContent() + "kg");
                helper.getView(R.id.ivType).setBackgroundResource(R.drawable.ic_ti_zhong);
                break;
        }
        // The remark line is hidden entirely (GONE) when there is no remark, so it takes no space
        // in the row.
        if (ObjectUtils.isNotEmpty(item.getRemark())) {
            helper.setText(R.id.tvContent, item.getRemark());
            helper.getView(R.id.tvContent).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tvContent).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the image row only when the record has images, and fills one to three fixed slots in
     * order.
     */
    private void bindImgView(BaseViewHolder helper, MinePetHealthyBean.DataBean.ContentBean item) {
        if (ObjectUtils.isNotEmpty(item.getImages())) {
            if (item.getImages().size() > 0) {
                //有图，则显示图片布局
                helper.getView(R.id.llImg).setVisibility(View.VISIBLE);
            } else {
                //无图，则隐藏图片布局
                helper.getView(R.id.llImg).setVisibility(View.GONE);
                return;
            }
            switch (item.getImages().size()) {
                // Unused slots are set INVISIBLE rather than GONE, so they keep their space and
                // the filled thumbnails keep their width and position; only filled slots are made
                // clickable.
                case 1:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));

                    helper.addOnClickListener(R.id.ivIcon1);
                    break;
                case 2:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) helper.getView(R.id.ivIcon2));

                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    break;
                case 3:
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) helper.getView(R.id.ivIcon2));
                    Glide.with(mContext).load(item.getImages().get(2).getUrl()).into((ImageView) helper.getView(R.id.ivIcon3));

                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    helper.addOnClickListener(R.id.ivIcon3);
                    break;
            }
        } else {
            helper.getView(R.id.llImg).setVisibility(View.GONE);
        }
    }

    /**
     * Handles every registered child view. The three thumbnail cases differ only in the start
     * index passed to the previewer: 0, 1 or 2.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when TriggerClickUtils reports a repeated quick click on this view id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) return;
        //图片放大显示
        ArrayList<PictureAndVideoBean> pictureAndVideoList = new ArrayList<>();
        List<XImageComplex> resultList;
        XPreViewImageInfo previewImageInfo;
        switch (view.getId()) {
            case R.id.ivIcon1:
                // Collects every image URL of the tapped row, not just the tapped one, each with
                // an empty Rect for its bounds, so the previewer can page through the whole set.
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideo = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    pictureAndVideo.setmBounds(mBounds);
                    pictureAndVideoList.add(pictureAndVideo);
                }

                if (pictureAndVideoList.size() > 0) {
                    //打开图片预览
                    resultList = PreViewerHelper.convertImageComplexList(pictureAndVideoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    // The screen width is passed for both size arguments, and the start index 0
                    // matches the first thumbnail.
                    previewImageInfo = PreViewerHelper.getPreViewerInfo(view, 0, pictureAndVideoList.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), resultList);
                    XPreViewImageActivity.open((Activity) mContext, previewImageInfo);
                }
                break;
            case R.id.ivIcon2:
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideo = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    pictureAndVideo.setmBounds(mBounds);
                    pictureAndVideoList.add(pictureAndVideo);
                }

                if (pictureAndVideoList.size() > 0) {
                    //打开图片预览
                    resultList = PreViewerHelper.convertImageComplexList(pictureAndVideoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    // Index 1 is read only after ivIcon2 is tapped, and that view is made
                    // clickable only when the row has at least two images.
                    previewImageInfo = PreViewerHelper.getPreViewerInfo(view, 1, pictureAndVideoList.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), resultList);
                    XPreViewImageActivity.open((Activity) mContext, previewImageInfo);
                }
                break;
            case R.id.ivIcon3:
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideo = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    pictureAndVideo.setmBounds(mBounds);
                    pictureAndVideoList.add(pictureAndVideo);
                }

                if (pictureAndVideoList.size() > 0) {
                    //打开图片预览
                    resultList = PreViewerHelper.convertImageComplexList(pictureAndVideoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    // Index 2 matches ivIcon3, which bindImgView makes clickable only for rows
                    // with three images.
                    previewImageInfo = PreViewerHelper.getPreViewerInfo(view, 2, pictureAndVideoList.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), resultList);
                    XPreViewImageActivity.open((Activity) mContext, previewImageInfo);
                }
                break;
            case R.id.tvDelete:
                // The record id is sent to the presenter as a string, and the row is then removed
                // from mData at once, without waiting for a result. The whole list is then
                // redrawn.
                presenter.deleteHealthy(String.valueOf(mData.get(position).getId()));
                mData.remove(position);
                notifyDataSetChanged();
                break;
            case R.id.llTitle:
            // Both the title bar and the remark open the same editor in revise mode.
            case R.id.tvContent:
                //编辑点击事件
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
                        .put("isRevise", true)
                        .put("reviseId", mData.get(position).getId())
                        .put("petId", petId)
                        .put("mTitle", "养护记录")
                        .put("status", "record")
                        .put("remindStatus", type)
                        .put("content", mData.get(position).getContent())
                        .put("time", mData.get(position).getNoteTime())
                        .put("remark", mData.get(position).getRemark())
                        .put("imgList", ObjectUtils.isNotEmpty(mData.get(position).getImages()) ? mData.get(position).getImages() : null)
                        .put("repellentType", type.equals("REPELLENT") ? mData.get(position).getContent() : "")
                        .start();
                break;
        }
    }
}

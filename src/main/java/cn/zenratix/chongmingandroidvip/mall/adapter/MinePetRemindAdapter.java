/*
 * Binds each pet care reminder row and handles the taps inside it. bindView fills the row in two
 * steps. The first step sets the time text with its repeat interval, the tick icon, the today,
 * overdue or expired state, the title and icon for the note type, the cancel and delete buttons,
 * and the remark. The second step loads up to three thumbnails with Glide. Child clicks come back
 * to onItemChildClick, which reads the row from the base adapter's mData by position. A tick or
 * text tap opens the record screen with type and petId. Cancel and delete call the presenter and
 * update mData locally. A thumbnail tap opens the full-screen previewer.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.helper.PreViewerHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.presenter.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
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
 * The adapter is its own child-click listener. A child view reaches onItemChildClick only after
 * its id is registered with addOnClickListener during binding.
 */
public class MinePetRemindAdapter extends BaseRVAdapter<MinePetHealthyRemindBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The list that hosts this adapter. getViewByPosition needs it to find the tick icon of a
     * clicked row.
     */
    private final RecyclerView rvContent;
    private final MinePetHealthyPresenter presenter;
    /**
     * Passed unchanged as the "remindStatus" extra to every screen this adapter launches.
     */
    private final String type;
    /**
     * Passed as the "petId" extra to the record screen in both its record and edit modes.
     */
    private final int petId;

    public MinePetRemindAdapter(Context context, List<MinePetHealthyRemindBean.DataBean> list, MinePetHealthyPresenter presenter, String type, RecyclerView rvContent, int petId) {
        super(context, R.layout.item_mine_pet_remind, list);
        this.presenter = presenter;
        this.type = type;
        this.rvContent = rvContent;
        this.petId = petId;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MinePetHealthyRemindBean.DataBean item) {
        // Both helpers register their own click targets. The ids below are the ones that lead to
        // cancel, delete or edit.
        bindTitleView(helper, item);
        bindImgView(helper, item);
        helper.addOnClickListener(R.id.tvCancel);
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.tvTitle);
        helper.addOnClickListener(R.id.tvTime);
        helper.addOnClickListener(R.id.tvDateExpire);
        helper.addOnClickListener(R.id.tvContent);
    }

    private void bindTitleView(BaseViewHolder helper, MinePetHealthyRemindBean.DataBean item) {
        // The plain date is set first and overwritten below when a repeat unit is known. The
        // colour is reset to gray on every bind because recycled views may still carry the red of
        // an earlier overdue row.
        helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime()));
        helper.setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.color_AAAAAA));
        // A known unit appends the interval to the date. For example, "MONTH" with interval 2
        // gives the date followed by "，每2个月". Any other unit keeps the plain date.
        if (ObjectUtils.isNotEmpty(item.getTimeType())) {
            switch (item.getTimeType()){
                case "DAY": {
                    helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime()) +
                            "，每" + item.getInterval() + "天");
                    break;
                }
                case "MONTH": {
                    helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime()) +
                            "，每" + item.getInterval() + "个月");
                    break;
                }
                case "YEAR": {
                    helper.setText(R.id.tvTime, DateUtils.longToYearMonthDayAndAMPM(item.getRemindTime()) +
                            "，每" + item.getInterval() + "年");
                    break;
                }
            }
        }

        //是否打钩
        helper.getView(R.id.ivCheck).setBackgroundResource(item.isCheck() ? R.drawable.ic_circle_check : R.drawable.ic_circle_uncheck);
        // The three display states below are only worked out for a positive timestamp.
        if (item.getRemindTime() > 0) {
            // The reminder is today or later, so the expired label is hidden. The mute icon shows
            // only when the reminder was cancelled.
            if (DateUtils.isTodayOrLater(item.getRemindTime())) {
                //处于今日状态
                helper.getView(R.id.tvDateExpire).setVisibility(View.GONE);
                switch (item.getStatus()) {
                    case "INIT": {
                        helper.getView(R.id.ivNoSound).setVisibility(View.GONE);
                        break;
                    }
                    case "CANCEL": {
                        helper.getView(R.id.ivNoSound).setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else {
                // The date has passed but a positive interval means the reminder repeats. It is
                // still active, so the time turns red instead of showing the expired label.
                if (item.getInterval() > 0) {
                    //处于过期状态，但是可以继续提醒
                    helper.getView(R.id.tvDateExpire).setVisibility(View.GONE);
                    helper.setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.color_FF2442));
                    switch (item.getStatus()) {
                        case "INIT": {
                            helper.getView(R.id.ivNoSound).setVisibility(View.GONE);
                            break;
                        }
                        case "CANCEL": {
                            helper.getView(R.id.ivNoSound).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                } else {
                    //处于过期状态，不能提醒
                    helper.getView(R.id.tvDateExpire).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivNoSound).setVisibility(View.GONE);
                    helper.setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.color_AAAAAA));
                }
            }
        }

        //切换记录类型
        switch (item.getNoteType()) {
            case "WEIGHT": {
                helper.setText(R.id.tvTitle, "记录体重");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_ti_zhong_gray);
                break;
            }
            case "BATH": {
                helper.setText(R.id.tvTitle, "洗澡");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_xi_zao_gray);
                break;
            }
            case "OTHER": {
                helper.setText(R.id.tvTitle, item.getContent());
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qi_ta_gray);
                break;
            }
            case "VACCINE": {
                helper.setText(R.id.tvTitle, "记录疫苗");
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_yi_miao_gray);
                break;
            }
            case "REPELLENT": {
                switch (item.getRepellentType()) {
                    case "INTERNAL_AND_EXTERNAL": {
                        helper.setText(R.id.tvTitle, "内驱+外驱");
                        break;
                    }
                    case "EXTERNAL": {
                        helper.setText(R.id.tvTitle, "外驱");
                        break;
                    }
                    case "INTERNAL": {
                        helper.setText(R.id.tvTitle, "内驱");
                        break;
                    }
                }
                helper.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qu_chong_gray);
                break;
            }
        }

        //切换状态
        switch (item.getStatus()) {
            // An active reminder can be cancelled or deleted. A cancelled one keeps only delete.
            case "INIT": {
                helper.getView(R.id.tvCancel).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvDelete).setVisibility(View.VISIBLE);
                break;
            }
            case "CANCEL": {
                helper.getView(R.id.tvCancel).setVisibility(View.GONE);
                helper.getView(R.id.tvDelete).setVisibility(View.VISIBLE);
                break;
            }
        }

        // The remark line takes space only when there is a remark to show.
        if (ObjectUtils.isNotEmpty(item.getRemark())) {
            helper.setText(R.id.tvContent, item.getRemark());
            helper.getView(R.id.tvContent).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tvContent).setVisibility(View.GONE);
        }

        // Registering the tick here lets onItemChildClick receive it. That handler treats it apart
        // from the other ids.
        helper.addOnClickListener(R.id.ivCheck);
    }

    private void bindImgView(BaseViewHolder helper, MinePetHealthyRemindBean.DataBean item) {
        // Images fill the slots in order. A slot with no image is made INVISIBLE, not GONE, so
        // each thumbnail keeps its place in the row. Only filled slots get a click listener, so
        // the previewer index is always backed by an image.
        if (ObjectUtils.isNotEmpty(item.getImages()) && item.getImages().size() > 0) {
            helper.getView(R.id.llImg).setVisibility(View.VISIBLE);
            switch (item.getImages().size()) {
                case 1: {
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    // One image: only the first slot shows.
                    helper.getView(R.id.ivIcon2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    helper.addOnClickListener(R.id.ivIcon1);
                    break;
                }
                case 2: {
                    helper.getView(R.id.ivIcon1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivIcon3).setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getUrl()).into((ImageView) helper.getView(R.id.ivIcon1));
                    Glide.with(mContext).load(item.getImages().get(1).getUrl()).into((ImageView) helper.getView(R.id.ivIcon2));
                    helper.addOnClickListener(R.id.ivIcon1);
                    helper.addOnClickListener(R.id.ivIcon2);
                    break;
                }
                case 3: {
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
            }
        } else {
            helper.getView(R.id.llImg).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivCheck) {
            // getViewByPosition finds nothing when the row is not currently laid out. In that case
            // the tap is dropped.
            View ivCheck = adapter.getViewByPosition(rvContent, position, R.id.ivCheck);
            if (ObjectUtils.isEmpty(ivCheck)) {
                return;
            }
            // The tick is drawn at once. 50 ms later the record screen opens in "record" mode for
            // this reminder, and the icon returns to unticked. The short delay lets the tick be
            // seen before the new screen covers it.
            ivCheck.setBackgroundResource(R.drawable.ic_circle_check);
            ivCheck.postDelayed(() -> {
                //跳转记录页面
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
                        .put("petHealthNoteRemindId", mData.get(position).getId())
                        .put("petId", petId)
                        .put("mTitle", "养护记录")
                        .put("status", "record")
                        .put("remindStatus", type)
                        .put("imgList", null)
                        .put("repellentType", "")
                        .start();
                ivCheck.setBackgroundResource(R.drawable.ic_circle_uncheck);
            }, 50);
        }

        // A repeated tap on the same view id within the guard's window is ignored. This happens
        // before any presenter call or screen launch.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        // Only the thumbnail cases fill this list.
        List<PictureAndVideoBean> mPhotoList = new ArrayList<>();
        switch (view.getId()) {
            // The tick was already handled above, so nothing more happens for it here.
            case R.id.ivCheck: {
                break;
            }
            case R.id.tvCancel: {
                // The server call and the local change happen together. The row shows as cancelled
                // (cancel button hidden, mute icon shown if it is still active) without waiting
                // for the presenter's result.
                presenter.patchCancelRemind(String.valueOf(mData.get(position).getId()));
                mData.get(position).setStatus("CANCEL");
                notifyDataSetChanged();
                break;
            }
            case R.id.tvDelete: {
                // The row is taken out of mData by position, and the whole list is redrawn so
                // later rows bind at their new positions.
                presenter.deleteRemind(String.valueOf(mData.get(position).getId()));
                mData.remove(position);
                notifyDataSetChanged();
                break;
            }
            case R.id.tvTitle:
            case R.id.tvTime:
            case R.id.tvDateExpire:
            case R.id.tvContent: {
                //编辑
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD)
                        .put("isRevise", true)
                        .put("reviseId", mData.get(position).getId())
                        .put("petId", petId)
                        .put("mTitle", "养护提醒")
                        .put("status", "remind")
                        .put("remindStatus", type)
                        .put("content", mData.get(position).getContent())
                        .put("remark", mData.get(position).getRemark())
                        .put("imgList", (ObjectUtils.isNotEmpty(mData.get(position).getImages())) ? mData.get(position).getImages() : null)
                        .put("interval", mData.get(position).getInterval())
                        .put("timeType", mData.get(position).getTimeType())
                        .put("repellentType", (ObjectUtils.isNotEmpty(mData.get(position).getRepellentType())) ? mData.get(position).getRepellentType() : "")
                        .put("time", mData.get(position).getRemindTime())
                        .start();
                break;
            }
            case R.id.ivIcon1: {
                // Every image of the row goes to the previewer with an empty Rect as its bounds.
                // The previewer opens at the tapped slot: 0 here, 1 for the second slot and 2 for
                // the third. The screen width is given for both dimensions.
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);
                    mPhotoList.add(pictureAndVideoBean);
                }

                if (mPhotoList.size() > 0) {
                    List<XImageComplex> list = PreViewerHelper.convertImageComplexList(mPhotoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 0, mPhotoList.get(0).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), list);
                    // The cast needs the adapter to have been built with an Activity as its
                    // context.
                    XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
                }
                break;
            }
            case R.id.ivIcon2: {
                // Same as the first slot, but the previewer starts at the second image.
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);
                    mPhotoList.add(pictureAndVideoBean);
                }

                if (mPhotoList.size() > 0) {
                    List<XImageComplex> list = PreViewerHelper.convertImageComplexList(mPhotoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 1, mPhotoList.get(1).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), list);
                    XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
                }
                break;
            }
            case R.id.ivIcon3: {
                // Same as the first slot, but the previewer starts at the third image.
                for (int i = 0; i < mData.get(position).getImages().size(); i++) {
                    Rect mBounds = new Rect();
                    PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(mData.get(position).getImages().get(i).getUrl());
                    pictureAndVideoBean.setmBounds(mBounds);
                    mPhotoList.add(pictureAndVideoBean);
                }
                if (mPhotoList.size() > 0) {
                    List<XImageComplex> list = PreViewerHelper.convertImageComplexList(mPhotoList, ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext));
                    XPreViewImageInfo preViewerInfo = PreViewerHelper.getPreViewerInfo(view, 2, mPhotoList.get(2).getUrl(), ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenWidth(mContext), list);
                    XPreViewImageActivity.open((Activity) mContext, preViewerInfo);
                }
                break;
            }
        }
    }
}

/*
 * Implements the image picker's presenter hooks for this app. Glide loads the thumbnails, and the
 * presenter sets a white UI and shows Chinese toasts and progress dialogs. It also decides which
 * picker events it handles itself. The constructors fill different subsets of fields. Among them,
 * only isAvatar changes behavior in the methods here: in avatar mode, confirming a selection is
 * intercepted and the entry transition is applied. Cancelling always finishes the activity with a
 * slide-down transition while the activity is still alive. Camera and item clicks go to the
 * picker's default handling.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.imagepicker_support.adapter.PickerItemAdapter;
import cn.zenratix.imagepicker_support.bean.ImageItem;
import cn.zenratix.imagepicker_support.bean.PickConstants;
import cn.zenratix.imagepicker_support.bean.selectconfig.BaseSelectConfig;
import cn.zenratix.imagepicker_support.bean.selectconfig.CropConfig;
import cn.zenratix.imagepicker_support.data.ICameraExecutor;
import cn.zenratix.imagepicker_support.data.IReloadExecutor;
import cn.zenratix.imagepicker_support.data.ProgressSceneEnum;
import cn.zenratix.imagepicker_support.presenter.IPickerPresenter;
import cn.zenratix.imagepicker_support.utils.PViewSizeUtils;
import cn.zenratix.imagepicker_support.views.PickerUiConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CMImagePresenter implements IPickerPresenter {
    private String mFrom;
    private String mType;
    private boolean isAvatar;

    public CMImagePresenter(String from, String type, String topicName, int topicId, PetsListBean.DataBean bean) {
        mFrom = from;
        mType = type;
        mTopicName = topicName;
        mTopicId = topicId;
        mPetBean = bean;
    }

    public CMImagePresenter(boolean isAvatar) {
        this.isAvatar = isAvatar;
    }

    public CMImagePresenter(String type) {
        this.isSingle = type;
    }

    private String mTopicName;
    private int mTopicId;
    private PetsListBean.DataBean mPetBean;

    private String isSingle;

    public CMImagePresenter() {
    }

    /**
     * 展示图片
     */
    @Override
    public void displayImage(View view, ImageItem imageItem, int width, boolean draw) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (draw) {
            Glide.with(view.getContext())
                    .load(imageItem.path)
                    .apply(options)
                    .into((ImageView) view);
        } else {
            options.format(DecodeFormat.PREFER_RGB_565);
            Glide.with(view.getContext())
                    .load(imageItem.path)
                    .apply(options)
                    .into((ImageView) view);
        }
    }

    /**
     * 可获得一些自定义的ui控件
     */
    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // The status bar is hidden and the background white. The folder list's maximum open margin
        // is 430dp, converted to pixels for this context.
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setShowStatusBar(false);
        uiConfig.setStatusBarColor(Color.WHITE);
        uiConfig.setPickerBackgroundColor(Color.WHITE);
        uiConfig.setFolderListOpenDirection(1);
        uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 430));
        return uiConfig;
    }

    /**
     * 文本内容
     */
    @Override
    public PickConstants getPickConstants(Context context) {
        PickConstants pickConstants = new PickConstants(context);
        pickConstants.picker_str_only_select_image = "我是自定义文本";
        return new PickConstants(context);
    }

    /**
     * 选择照片达到上线
     */
    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // A null context returns silently. Otherwise the context is cast to Activity, so a
        // non-Activity context would throw.
        if (context == null) {
            return;
        }
        ToastUtils.showToast((Activity) context, "超出最大图片数量限制");
    }

    /**
     * 展示加载动画Dialog
     */
    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum state) {
        // The crop scene shows a cropping message, and every other scene shows a generic loading
        // message. The returned dialog is what the picker dismisses later.
        return ProgressDialog.show(activity, null, state == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    /**
     * 自定义与拦截-------------------------------------------------------------------
     */

    /**
     * @return true为拦截, 自己完成回传与结束, false为还继续
     * 自定义回传与拦截点击确定按钮
     */
    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig config) {
        // In avatar mode this returns true, so the picker does not deliver the result or finish on
        // its own. It only applies the bottom-entry transition. Outside avatar mode it returns
        // false and the picker's default completion runs.
        if (isAvatar) {
            if (selectedList != null && selectedList.size() > 0) {
                CropConfig cropConfig = new CropConfig();
                cropConfig.setCropRatio(1, 1);
                cropConfig.setCropRectMargin(ScreenUtils.dip2px(activity, 35));
                cropConfig.setCircle(true);
            }
            activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
            return true;
        }
        return false;
    }

    /**
     * 自定义与拦截 [返回]
     *
     * @return true为拦截, 自己完成回传与结束, false为还继续
     */
    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> imageList) {
        // If the activity is null or already finishing or destroyed, this returns false so the
        // picker's default cancel runs. Otherwise it finishes the activity with a slide-down exit
        // that mirrors the bottom-entry transition used on completion.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }

        activity.finish();
        activity.overridePendingTransition(R.anim.anim_no, R.anim.out_from_bottom);
        return true;
    }

    /**
     * 自定义与拦截 [点击相机]
     *
     * @return true为拦截, 自己完成回传与结束, false为还继续
     */
    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor iCameraExecutor) {
        // Returning false leaves camera handling to the picker.
        return false;
    }

    /**
     * 自定义与拦截[点击item]
     *
     * @return true为拦截, 自己完成回传与结束, false为还继续
     */
    @Override
    public boolean interceptItemClick(Activity activity, ImageItem clickItemData, ArrayList<ImageItem> fullList, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig, PickerItemAdapter adapter, IReloadExecutor iReloadExecutor) {
        // Returning false keeps the picker's own preview and selection behavior for item taps.
        return false;
    }

    /**
     * Picker tip messages are ignored here.
     */
    @Override
    public void tip(Context context, String tip) {
    }
}

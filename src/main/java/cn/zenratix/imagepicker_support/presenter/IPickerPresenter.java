/*
 * Implemented by the caller to plug into the image picker: image loading, UI config, texts, tips
 * and progress dialogs, plus intercept hooks whose true return takes the action over from the
 * picker.
 */
package cn.zenratix.imagepicker_support.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

import cn.zenratix.imagepicker_support.adapter.PickerItemAdapter;
import cn.zenratix.imagepicker_support.bean.ImageItem;
import cn.zenratix.imagepicker_support.bean.PickConstants;
import cn.zenratix.imagepicker_support.bean.selectconfig.BaseSelectConfig;
import cn.zenratix.imagepicker_support.data.ICameraExecutor;
import cn.zenratix.imagepicker_support.data.IReloadExecutor;
import cn.zenratix.imagepicker_support.data.ProgressSceneEnum;
import cn.zenratix.imagepicker_support.views.PickerUiConfig;

/**
 * 选择器的调用方实现：图片加载、界面配置、文本，以及拦截确定、返回、相机和条目点击（返回 true 为拦截）
 */
public interface IPickerPresenter {

    void displayImage(View view, ImageItem imageItem, int width, boolean draw);

    PickerUiConfig getUiConfig(Context context);

    PickConstants getPickConstants(Context context);

    void overMaxCountTip(Context context, int maxCount);

    /**
     * Returns the shown dialog as a DialogInterface; state says whether it is for loading or for
     * cropping.
     */
    DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum state);

    boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig config);

    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> imageList);

    boolean interceptCameraClick(Activity activity, ICameraExecutor iCameraExecutor);

    /**
     * Gets the clicked item, both lists, the config, the adapter and an executor for reloading;
     * returning true means the caller handled the click.
     */
    boolean interceptItemClick(Activity activity, ImageItem clickItemData, ArrayList<ImageItem> fullList, ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig, PickerItemAdapter adapter, IReloadExecutor iReloadExecutor);

    void tip(Context context, String tip);
}

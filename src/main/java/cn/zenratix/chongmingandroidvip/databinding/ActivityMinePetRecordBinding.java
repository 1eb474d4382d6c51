/*
 * Gives callers typed fields for the views of the activity_mine_pet_record layout: three text
 * inputs, several selector icons and labels, the content sections, a photo list, a repeat switch
 * and a commit label. inflate creates the layout and hands its root to bind. bind checks
 * twenty-five ids in a fixed order and wraps the included title bar in a
 * CustomToolbarNoShadowBinding. It then passes all the results to the private constructor. Lookups
 * stop at the first missing id, which is reported by resource name in a NullPointerException, so a
 * returned binding has every field set.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;

import com.yangfan.widget.SwitchButton;

public final class ActivityMinePetRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWeight;

  /**
   * This is a nested binding rather than a view; the title bar's children are reached through it.
   */
  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final ImageView ivRecordTimeSelect;

  @NonNull
  public final ImageView ivRemindStatusSelect;

  @NonNull
  public final ImageView ivRemindTimeSelect;

  @NonNull
  public final LinearLayout llRecordContent;

  @NonNull
  public final LinearLayout llRemindContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlRecordContentOther;

  @NonNull
  public final RelativeLayout rlRecordContentRepellent;

  @NonNull
  public final RelativeLayout rlRecordContentWeight;

  /**
   * This is typed as a plain RecyclerView. bind only checks that it exists and sets no adapter or
   * layout manager, so callers must supply both.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * This switch comes from the com.yangfan.widget library. bind only locates it and leaves its
   * checked state as the layout defines it.
   */
  @NonNull
  public final SwitchButton sbRepeat;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInside;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOutSide;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTimeSelect;

  @NonNull
  public final TextView tvRemindStatusSelect;

  @NonNull
  public final TextView tvRemindTimeSelect;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is a found view.
   */
  private ActivityMinePetRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etOther,
      @NonNull EditText etRemark, @NonNull EditText etWeight,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull ImageView ivRecordTimeSelect, @NonNull ImageView ivRemindStatusSelect,
      @NonNull ImageView ivRemindTimeSelect, @NonNull LinearLayout llRecordContent,
      @NonNull LinearLayout llRemindContent, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlRecordContentOther,
      @NonNull RelativeLayout rlRecordContentRepellent,
      @NonNull RelativeLayout rlRecordContentWeight, @NonNull RecyclerView rvPhoto,
      @NonNull SwitchButton sbRepeat, @NonNull TextView tvCommit, @NonNull TextView tvInside,
      @NonNull TextView tvInterval, @NonNull TextView tvOther, @NonNull TextView tvOutSide,
      @NonNull TextView tvRecordStatus, @NonNull TextView tvRecordTimeSelect,
      @NonNull TextView tvRemindStatusSelect, @NonNull TextView tvRemindTimeSelect,
      @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.etRemark = etRemark;
    this.etWeight = etWeight;
    this.includeTopTitle = includeTopTitle;
    this.ivRecordTimeSelect = ivRecordTimeSelect;
    this.ivRemindStatusSelect = ivRemindStatusSelect;
    this.ivRemindTimeSelect = ivRemindTimeSelect;
    this.llRecordContent = llRecordContent;
    this.llRemindContent = llRemindContent;
    this.llTop = llTop;
    this.rlRecordContentOther = rlRecordContentOther;
    this.rlRecordContentRepellent = rlRecordContentRepellent;
    this.rlRecordContentWeight = rlRecordContentWeight;
    this.rvPhoto = rvPhoto;
    this.sbRepeat = sbRepeat;
    this.tvCommit = tvCommit;
    this.tvInside = tvInside;
    this.tvInterval = tvInterval;
    this.tvOther = tvOther;
    this.tvOutSide = tvOutSide;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTimeSelect = tvRecordTimeSelect;
    this.tvRemindStatusSelect = tvRemindStatusSelect;
    this.tvRemindTimeSelect = tvRemindTimeSelect;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent layout params to apply, and the new root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater still builds layout params
    // from parent, but it returns the inflated root instead of the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_mine_pet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePetRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping every later lookup as well as the
    // constructor.
    missingId: {
      id = R.id.etOther;
      // findViewById's result is assigned to the declared type, so a view of another class under
      // this id would throw ClassCastException here rather than fail the null check.
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a found view.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.ivRecordTimeSelect;
      ImageView ivRecordTimeSelect = rootView.findViewById(id);
      if (ivRecordTimeSelect == null) {
        break missingId;
      }

      id = R.id.ivRemindStatusSelect;
      ImageView ivRemindStatusSelect = rootView.findViewById(id);
      if (ivRemindStatusSelect == null) {
        break missingId;
      }

      id = R.id.ivRemindTimeSelect;
      ImageView ivRemindTimeSelect = rootView.findViewById(id);
      if (ivRemindTimeSelect == null) {
        break missingId;
      }

      id = R.id.llRecordContent;
      LinearLayout llRecordContent = rootView.findViewById(id);
      if (llRecordContent == null) {
        break missingId;
      }

      id = R.id.llRemindContent;
      LinearLayout llRemindContent = rootView.findViewById(id);
      if (llRemindContent == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlRecordContentOther;
      RelativeLayout rlRecordContentOther = rootView.findViewById(id);
      if (rlRecordContentOther == null) {
        break missingId;
      }

      id = R.id.rlRecordContentRepellent;
      RelativeLayout rlRecordContentRepellent = rootView.findViewById(id);
      if (rlRecordContentRepellent == null) {
        break missingId;
      }

      id = R.id.rlRecordContentWeight;
      RelativeLayout rlRecordContentWeight = rootView.findViewById(id);
      if (rlRecordContentWeight == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      // The lookup type is RecyclerView, so a subclass placed in the layout under this id still
      // binds here.
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.sbRepeat;
      SwitchButton sbRepeat = rootView.findViewById(id);
      if (sbRepeat == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvInside;
      TextView tvInside = rootView.findViewById(id);
      if (tvInside == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvOutSide;
      TextView tvOutSide = rootView.findViewById(id);
      if (tvOutSide == null) {
        break missingId;
      }

      id = R.id.tvRecordStatus;
      TextView tvRecordStatus = rootView.findViewById(id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvRecordTimeSelect;
      TextView tvRecordTimeSelect = rootView.findViewById(id);
      if (tvRecordTimeSelect == null) {
        break missingId;
      }

      id = R.id.tvRemindStatusSelect;
      TextView tvRemindStatusSelect = rootView.findViewById(id);
      if (tvRemindStatusSelect == null) {
        break missingId;
      }

      id = R.id.tvRemindTimeSelect;
      TextView tvRemindTimeSelect = rootView.findViewById(id);
      if (tvRemindTimeSelect == null) {
        break missingId;
      }

      // This id uses underscores, unlike the camel-case ids around it. Renaming it in the layout
      // means changing this reference, and bind would otherwise throw at this step.
      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share a type
      // (nine TextViews, three ImageViews, three RelativeLayouts), so swapping two would still
      // compile but would put the wrong view in a field.
      return new ActivityMinePetRecordBinding((LinearLayout) rootView, etOther, etRemark, etWeight,
          binding_includeTopTitle, ivRecordTimeSelect, ivRemindStatusSelect, ivRemindTimeSelect,
          llRecordContent, llRemindContent, llTop, rlRecordContentOther, rlRecordContentRepellent,
          rlRecordContentWeight, rvPhoto, sbRepeat, tvCommit, tvInside, tvInterval, tvOther,
          tvOutSide, tvRecordStatus, tvRecordTimeSelect, tvRemindStatusSelect,
          tvRemindTimeSelect, viewStatusBarHolder);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if the first three inputs are found but includeTopTitle is absent, the
    // message names includeTopTitle and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

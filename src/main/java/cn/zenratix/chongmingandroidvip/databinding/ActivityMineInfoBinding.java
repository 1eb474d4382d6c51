/*
 * Binds the views of the activity_mine_info layout to typed fields, so callers reach the avatar,
 * nickname, gender, city and sign rows and the upload progress views without their own lookups.
 * Both inflate paths build the view tree and hand its root to bind. bind looks up every required
 * id in a fixed order and calls the private constructor only when all are found; the first missing
 * id ends the lookup with a NullPointerException naming that id. Every reference is final, so one
 * instance always reflects the single tree it was built from.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ciUserAvatar;

  /**
   * Holds the binding of the included toolbar layout rather than a raw view, so the toolbar's own
   * child views are reached through this field.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout rlUploadAvatar;

  @NonNull
  public final RelativeLayout rlUploadCity;

  @NonNull
  public final RelativeLayout rlUploadGender;

  @NonNull
  public final RelativeLayout rlUploadNickname;

  /**
   * Typed as LinearLayout, although the other row fields are RelativeLayout; the view carrying the
   * rl_upload_sign id must be a LinearLayout, or the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUploadSign;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMineSign;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUploading;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ciUserAvatar, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llProgress, @NonNull ProgressBar pbUpload,
      @NonNull RelativeLayout rlUploadAvatar, @NonNull RelativeLayout rlUploadCity,
      @NonNull RelativeLayout rlUploadGender, @NonNull RelativeLayout rlUploadNickname,
      @NonNull LinearLayout rlUploadSign, @NonNull TextView tvCity, @NonNull TextView tvGender,
      @NonNull TextView tvMineSign, @NonNull TextView tvNickname, @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.ciUserAvatar = ciUserAvatar;
    this.includeTopTitle = includeTopTitle;
    this.ivArrow = ivArrow;
    this.llProgress = llProgress;
    this.pbUpload = pbUpload;
    this.rlUploadAvatar = rlUploadAvatar;
    this.rlUploadCity = rlUploadCity;
    this.rlUploadGender = rlUploadGender;
    this.rlUploadNickname = rlUploadNickname;
    this.rlUploadSign = rlUploadSign;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvMineSign = tvMineSign;
    this.tvNickname = tvNickname;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it, and attaching is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ci_user_avatar;
      RoundedImageView ciUserAvatar = rootView.findViewById(id);
      if (ciUserAvatar == null) {
        break missingId;
      }

      // The included toolbar is found by its include id and then wrapped by
      // CustomToolbarBinding.bind, so anything that call throws surfaces before iv_arrow and the
      // later views are checked.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.rl_upload_avatar;
      RelativeLayout rlUploadAvatar = rootView.findViewById(id);
      if (rlUploadAvatar == null) {
        break missingId;
      }

      id = R.id.rl_upload_city;
      RelativeLayout rlUploadCity = rootView.findViewById(id);
      if (rlUploadCity == null) {
        break missingId;
      }

      id = R.id.rl_upload_gender;
      RelativeLayout rlUploadGender = rootView.findViewById(id);
      if (rlUploadGender == null) {
        break missingId;
      }

      id = R.id.rl_upload_nickname;
      RelativeLayout rlUploadNickname = rootView.findViewById(id);
      if (rlUploadNickname == null) {
        break missingId;
      }

      id = R.id.rl_upload_sign;
      LinearLayout rlUploadSign = rootView.findViewById(id);
      if (rlUploadSign == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_mine_sign;
      TextView tvMineSign = rootView.findViewById(id);
      if (tvMineSign == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = rootView.findViewById(id);
      if (tvUploading == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each local is non-null and
      // matches the @NonNull fields.
      return new ActivityMineInfoBinding((LinearLayout) rootView, ciUserAvatar, binding_includeTopTitle,
          ivArrow, llProgress, pbUpload, rlUploadAvatar, rlUploadCity, rlUploadGender,
          rlUploadNickname, rlUploadSign, tvCity, tvGender, tvMineSign, tvNickname, tvUploading);
    }
    // id still holds the last id assigned before the break. Example: if ci_user_avatar and
    // includeTopTitle are found but iv_arrow is not, id equals R.id.iv_arrow and getResourceName
    // gives a name of the form package:id/iv_arrow. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

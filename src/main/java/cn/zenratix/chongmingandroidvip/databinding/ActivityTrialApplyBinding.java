/*
 * Gives typed access to the views of the activity_trial_apply layout, including three included
 * sub-layouts held as their own binding objects. inflate inflates the layout without attaching,
 * adds it to the parent when asked, and hands the root to bind. bind looks up each of the
 * twenty-three required children by ID in a fixed order and builds the instance only when all are
 * found. A missing child makes bind throw a NullPointerException naming that child's resource, so
 * a half-filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityTrialApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * Binding for an included layout rather than a plain view; its children are reached through this
   * nested object.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final LayoutItemTrialBinding itemTrial;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogEdit;

  @NonNull
  public final LayoutBlankDataBinding layoutBlankData;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReasonUp;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlLogContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewSpace;

  private ActivityTrialApplyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull LayoutItemTrialBinding itemTrial,
      @NonNull ImageView ivEdit, @NonNull ImageView ivIcon, @NonNull ImageView ivLogEdit,
      @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNoNet, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llReasonUp, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlLogContent, @NonNull TextView tvAddress, @NonNull TextView tvCommit,
      @NonNull TextView tvCompany, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvReason, @NonNull View viewCover,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.includeTopTitle = includeTopTitle;
    this.itemTrial = itemTrial;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivLogEdit = ivLogEdit;
    this.layoutBlankData = layoutBlankData;
    this.llAddAddress = llAddAddress;
    this.llName = llName;
    this.llNoNet = llNoNet;
    this.llReason = llReason;
    this.llReasonUp = llReasonUp;
    this.rlAddress = rlAddress;
    this.rlLogContent = rlLogContent;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.viewCover = viewCover;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if any, only supplies layout params. Attaching
    // happens explicitly below, so bind gets the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_trial_apply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialApplyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      // An include tag's ID resolves to the included layout's root, which is looked up as a plain
      // View and then wrapped below.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before later children are
      // checked, so its own bind runs even if a later view turns out to be missing.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.itemTrial;
      View itemTrial = rootView.findViewById(id);
      if (itemTrial == null) {
        break missingId;
      }
      LayoutItemTrialBinding binding_itemTrial = LayoutItemTrialBinding.bind(itemTrial);

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogEdit;
      ImageView ivLogEdit = rootView.findViewById(id);
      if (ivLogEdit == null) {
        break missingId;
      }

      id = R.id.layout_blank_data;
      View layoutBlankData = rootView.findViewById(id);
      if (layoutBlankData == null) {
        break missingId;
      }
      // Same include pattern as the toolbar and item above: find the included root by ID, then
      // wrap it in its binding.
      LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llReasonUp;
      LinearLayout llReasonUp = rootView.findViewById(id);
      if (llReasonUp == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlLogContent;
      RelativeLayout rlLogContent = rootView.findViewById(id);
      if (rlLogContent == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The arguments must keep the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new ActivityTrialApplyBinding((ConstraintLayout) rootView, etReason,
          binding_includeTopTitle, binding_itemTrial, ivEdit, ivIcon, ivLogEdit,
          binding_layoutBlankData, llAddAddress, llName, llNoNet, llReason, llReasonUp, rlAddress,
          rlLogContent, tvAddress, tvCommit, tvCompany, tvName, tvNumber, tvPhone, tvReason,
          viewCover, viewSpace);
    }
    // Example: if etReason and includeTopTitle are found but itemTrial is not, id holds
    // R.id.itemTrial and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

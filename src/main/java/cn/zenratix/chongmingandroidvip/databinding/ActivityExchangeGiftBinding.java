/*
 * Binds the activity_exchange_gift layout to typed fields so callers reach its views without
 * repeated lookups. Callers either inflate through one of the inflate overloads, which pass the
 * new root to bind, or call bind on a view that is already inflated. bind looks up each required
 * ID under the root and wraps the two included sections in their own binding objects. Only after
 * every lookup succeeds does it call the private constructor, so an instance never has an empty
 * field. A missing ID stops binding with a NullPointerException that names it.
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
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;

/**
 * Instances are fixed holders: every field is final and set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityExchangeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LayoutItemTrialExchangeBinding itemTrial;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  private ActivityExchangeGiftBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull CustomToolbarNoShadowBinding includeTopTitle,
      @NonNull LayoutItemTrialExchangeBinding itemTrial, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEdit, @NonNull ImageView ivIcon, @NonNull ImageView ivMinus,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llName, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAllIntegral, @NonNull TextView tvCommit, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View viewSpace,
      @NonNull View viewSpace2, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    // Only stores references and checks nothing, because bind has already rejected any missing
    // view before calling this.
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.includeTopTitle = includeTopTitle;
    this.itemTrial = itemTrial;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivMinus = ivMinus;
    this.llAddAddress = llAddAddress;
    this.llAll = llAll;
    this.llIntegral = llIntegral;
    this.llName = llName;
    this.llNum = llNum;
    this.llTop = llTop;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAllIntegral = tvAllIntegral;
    this.tvCommit = tvCommit;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's return type, so callers get the layout root as a ConstraintLayout
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and its layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the inflater build the
    // root's layout params from that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_exchange_gift, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly. addView runs before bind, so if bind throws, the root is already in the parent.
      parent.addView(root);
    }
    // All view lookups happen in bind; inflate only creates the root and may attach it.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The normal path returns from inside this labelled block, so code after the block runs only
    // after a break. The id declared above still holds the ID that failed, which the message below
    // uses.
    missingId: {
      id = R.id.etNumber;
      // findViewById searches rootView and its descendants. Assigning the result to EditText casts
      // it, so a view with this ID but of another type throws ClassCastException before the null
      // check runs.
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining IDs are checked.
      // Any exception it throws therefore comes before a missing ID further down this list.
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.itemTrial;
      View itemTrial = rootView.findViewById(id);
      if (itemTrial == null) {
        break missingId;
      }
      LayoutItemTrialExchangeBinding binding_itemTrial = LayoutItemTrialExchangeBinding.bind(itemTrial);

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.ivMinus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllIntegral;
      TextView tvAllIntegral = rootView.findViewById(id);
      if (tvAllIntegral == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here,
      // after every lookup has succeeded. Arguments follow the constructor's parameter order.
      return new ActivityExchangeGiftBinding((ConstraintLayout) rootView, etNumber,
          binding_includeTopTitle, binding_itemTrial, ivAdd, ivEdit, ivIcon, ivMinus, llAddAddress,
          llAll, llIntegral, llName, llNum, llTop, rlAddress, tvAddress, tvAllIntegral, tvCommit,
          tvIntegral, tvName, tvPhone, viewSpace, viewSpace2, viewStatusBarHolder);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. Example:
    // if ivAdd and tvPhone were both absent, only ivAdd's name appears, because checking stops at
    // the first failure in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

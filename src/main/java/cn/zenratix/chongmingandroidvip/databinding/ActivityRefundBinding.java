/*
 * Holds direct references to the 28 required child views of the activity_refund layout, whose root
 * is a ConstraintLayout, after checking in one pass that each exists. Inflation goes through
 * LayoutInflater, and the resulting root, or any already inflated view, is passed to bind. bind
 * resolves ids in a fixed order, wraps the included toolbar in a CustomToolbarBinding, and only
 * then builds the object through the private constructor. A missing view ends bind with an
 * exception naming the first absent id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RCRelativeLayout;

/**
 * Every public field is final and non-null once construction ends, because the only constructor is
 * private and is called from bind after all lookups succeed. The object never repeats a lookup, so
 * a view later removed from or replaced in the tree is still the one referenced here.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts its argument to that class when building the object;
   * a root of any other class fails at that cast, after the child checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopItem;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etNumber;

  /**
   * This is the binding of the included toolbar, not a view. bind gets it from
   * CustomToolbarBinding.bind on the view carrying R.id.includeTopTitle, so the include tag in the
   * layout must keep that id.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivReasonChose;

  @NonNull
  public final ImageView ivStatusChose;

  @NonNull
  public final RelativeLayout rlGoodsStatus;

  @NonNull
  public final RelativeLayout rlRefundAccount;

  @NonNull
  public final RelativeLayout rlRefundCount;

  @NonNull
  public final RelativeLayout rlRefundPrice;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final RelativeLayout rlRefundStyle;

  @NonNull
  public final RCRelativeLayout rlRound;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReasonChose;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundStyle;

  @NonNull
  public final TextView tvStatusChose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  /**
   * Only assigns fields and relies on bind for the null checks. The argument order must match the
   * call at the end of bind: many parameters share a type, so swapping two TextViews would still
   * compile but bind the wrong views to the fields.
   */
  private ActivityRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopItem, @NonNull EditText etAccount, @NonNull EditText etNumber,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodsCover, @NonNull ImageView ivMinus, @NonNull ImageView ivReasonChose,
      @NonNull ImageView ivStatusChose, @NonNull RelativeLayout rlGoodsStatus,
      @NonNull RelativeLayout rlRefundAccount, @NonNull RelativeLayout rlRefundCount,
      @NonNull RelativeLayout rlRefundPrice, @NonNull RelativeLayout rlRefundReason,
      @NonNull RelativeLayout rlRefundStyle, @NonNull RCRelativeLayout rlRound,
      @NonNull RecyclerView rvImg, @NonNull TextView tvCommit, @NonNull TextView tvDesc,
      @NonNull TextView tvLabel, @NonNull TextView tvReasonChose, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundStyle, @NonNull TextView tvStatusChose, @NonNull TextView tvTitle,
      @NonNull View viewSpace1, @NonNull View viewSpace2, @NonNull View viewSpace3) {
    this.rootView = rootView;
    this.clShopItem = clShopItem;
    this.etAccount = etAccount;
    this.etNumber = etNumber;
    this.includeTopTitle = includeTopTitle;
    this.ivAdd = ivAdd;
    this.ivGoodsCover = ivGoodsCover;
    this.ivMinus = ivMinus;
    this.ivReasonChose = ivReasonChose;
    this.ivStatusChose = ivStatusChose;
    this.rlGoodsStatus = rlGoodsStatus;
    this.rlRefundAccount = rlRefundAccount;
    this.rlRefundCount = rlRefundCount;
    this.rlRefundPrice = rlRefundPrice;
    this.rlRefundReason = rlRefundReason;
    this.rlRefundStyle = rlRefundStyle;
    this.rlRound = rlRound;
    this.rvImg = rvImg;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvReasonChose = tvReasonChose;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundStyle = tvRefundStyle;
    this.tvStatusChose = tvStatusChose;
    this.tvTitle = tvTitle;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so it gets no LayoutParams from a container, and nothing
   * displays it until getRoot() is added somewhere.
   */
  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching inside inflate would make it return the
    // parent, while bind needs the layout's own root. The parent argument still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check jumps out of this labeled block straight to the error path below. Because
    // id is assigned before each findViewById, it holds the id of the failed lookup whenever the
    // block is left early.
    missingId: {
      id = R.id.clShopItem;
      // findViewById checks rootView itself, then its descendants, and returns the first match. If
      // an id occurs twice in the tree, only the first view found is bound.
      ConstraintLayout clShopItem = rootView.findViewById(id);
      if (clShopItem == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children, so a view missing inside the include
      // shows up as that binding's exception rather than this one's.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivGoodsCover;
      ImageView ivGoodsCover = rootView.findViewById(id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivReasonChose;
      ImageView ivReasonChose = rootView.findViewById(id);
      if (ivReasonChose == null) {
        break missingId;
      }

      id = R.id.ivStatusChose;
      ImageView ivStatusChose = rootView.findViewById(id);
      if (ivStatusChose == null) {
        break missingId;
      }

      id = R.id.rlGoodsStatus;
      RelativeLayout rlGoodsStatus = rootView.findViewById(id);
      if (rlGoodsStatus == null) {
        break missingId;
      }

      id = R.id.rlRefundAccount;
      RelativeLayout rlRefundAccount = rootView.findViewById(id);
      if (rlRefundAccount == null) {
        break missingId;
      }

      id = R.id.rlRefundCount;
      RelativeLayout rlRefundCount = rootView.findViewById(id);
      if (rlRefundCount == null) {
        break missingId;
      }

      id = R.id.rlRefundPrice;
      RelativeLayout rlRefundPrice = rootView.findViewById(id);
      if (rlRefundPrice == null) {
        break missingId;
      }

      id = R.id.rlRefundReason;
      RelativeLayout rlRefundReason = rootView.findViewById(id);
      if (rlRefundReason == null) {
        break missingId;
      }

      id = R.id.rlRefundStyle;
      RelativeLayout rlRefundStyle = rootView.findViewById(id);
      if (rlRefundStyle == null) {
        break missingId;
      }

      id = R.id.rlRound;
      RCRelativeLayout rlRound = rootView.findViewById(id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvReasonChose;
      TextView tvReasonChose = rootView.findViewById(id);
      if (tvReasonChose == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundStyle;
      TextView tvRefundStyle = rootView.findViewById(id);
      if (tvRefundStyle == null) {
        break missingId;
      }

      id = R.id.tvStatusChose;
      TextView tvStatusChose = rootView.findViewById(id);
      if (tvStatusChose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      View viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.viewSpace3;
      View viewSpace3 = rootView.findViewById(id);
      if (viewSpace3 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast to ConstraintLayout is the last check
      // performed.
      return new ActivityRefundBinding((ConstraintLayout) rootView, clShopItem, etAccount, etNumber,
          binding_includeTopTitle, ivAdd, ivGoodsCover, ivMinus, ivReasonChose, ivStatusChose,
          rlGoodsStatus, rlRefundAccount, rlRefundCount, rlRefundPrice, rlRefundReason,
          rlRefundStyle, rlRound, rvImg, tvCommit, tvDesc, tvLabel, tvReasonChose, tvRefundPrice,
          tvRefundStyle, tvStatusChose, tvTitle, viewSpace1, viewSpace2, viewSpace3);
    }
    // Suppose clShopItem, etAccount and etNumber exist but the include does not. Then id equals
    // R.id.includeTopTitle, and getResourceName returns its full package:id/includeTopTitle name,
    // which is appended to the message. getResourceName itself throws Resources.NotFoundException
    // for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

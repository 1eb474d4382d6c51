/*
 * Binds the layout_mine_order layout to typed fields: a ConstraintLayout root and twenty-four
 * views of six kinds, among them a RoundedImageView from the makeramen library and one untyped
 * View. The inflate overloads inflate layout_mine_order and pass the root to bind, which can also
 * be called on a root inflated elsewhere. bind looks up all twenty-four ids in declaration order
 * and throws on the first absent one, so a returned instance never holds a null field. Fields are
 * final and set only by the private constructor.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMineOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, stored under its ConstraintLayout type so getRoot returns it without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.iv_mine_all, one of two underscore ids in this class (tvMineAll uses
   * R.id.tv_mine_all); every other field is found under an id spelled like its own name.
   */
  @NonNull
  public final ImageView ivMineAll;

  @NonNull
  public final ImageView ivMineJude;

  /**
   * Declared as RoundedImageView, so the view carrying ivMineOrderImg must be that class or a
   * subclass; a plain ImageView there fails the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivMineOrderImg;

  @NonNull
  public final ImageView ivMinePay;

  @NonNull
  public final ImageView ivMinePayBack;

  @NonNull
  public final ImageView ivMineReceive;

  @NonNull
  public final ImageView ivMineSend;

  @NonNull
  public final LinearLayout llMineAllOrder;

  @NonNull
  public final LinearLayout llMineAllOrderTab;

  @NonNull
  public final RelativeLayout rlMineJude;

  @NonNull
  public final RelativeLayout rlMinePay;

  @NonNull
  public final RelativeLayout rlMinePayBack;

  @NonNull
  public final RelativeLayout rlMineReceive;

  @NonNull
  public final RelativeLayout rlMineSend;

  @NonNull
  public final TextView tvMineAll;

  @NonNull
  public final TextView tvMineAllOrder;

  @NonNull
  public final TextView tvMineJude;

  @NonNull
  public final TextView tvMineOrderContent;

  @NonNull
  public final TextView tvMineOrderStatus;

  @NonNull
  public final TextView tvMinePay;

  @NonNull
  public final TextView tvMinePayBack;

  @NonNull
  public final TextView tvMineReceive;

  @NonNull
  public final TextView tvMineSend;

  /**
   * Declared as plain View, so bind accepts any view class carrying the id viewMineOrderSpace.
   */
  @NonNull
  public final View viewMineOrderSpace;

  /**
   * Private, so the only way to build an instance is through bind, after its null checks.
   */
  private LayoutMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMineAll,
      @NonNull ImageView ivMineJude, @NonNull RoundedImageView ivMineOrderImg,
      @NonNull ImageView ivMinePay, @NonNull ImageView ivMinePayBack,
      @NonNull ImageView ivMineReceive, @NonNull ImageView ivMineSend,
      @NonNull LinearLayout llMineAllOrder, @NonNull LinearLayout llMineAllOrderTab,
      @NonNull RelativeLayout rlMineJude, @NonNull RelativeLayout rlMinePay,
      @NonNull RelativeLayout rlMinePayBack, @NonNull RelativeLayout rlMineReceive,
      @NonNull RelativeLayout rlMineSend, @NonNull TextView tvMineAll,
      @NonNull TextView tvMineAllOrder, @NonNull TextView tvMineJude,
      @NonNull TextView tvMineOrderContent, @NonNull TextView tvMineOrderStatus,
      @NonNull TextView tvMinePay, @NonNull TextView tvMinePayBack, @NonNull TextView tvMineReceive,
      @NonNull TextView tvMineSend, @NonNull View viewMineOrderSpace) {
    this.rootView = rootView;
    this.ivMineAll = ivMineAll;
    this.ivMineJude = ivMineJude;
    this.ivMineOrderImg = ivMineOrderImg;
    this.ivMinePay = ivMinePay;
    this.ivMinePayBack = ivMinePayBack;
    this.ivMineReceive = ivMineReceive;
    this.ivMineSend = ivMineSend;
    this.llMineAllOrder = llMineAllOrder;
    this.llMineAllOrderTab = llMineAllOrderTab;
    this.rlMineJude = rlMineJude;
    this.rlMinePay = rlMinePay;
    this.rlMinePayBack = rlMinePayBack;
    this.rlMineReceive = rlMineReceive;
    this.rlMineSend = rlMineSend;
    this.tvMineAll = tvMineAll;
    this.tvMineAllOrder = tvMineAllOrder;
    this.tvMineJude = tvMineJude;
    this.tvMineOrderContent = tvMineOrderContent;
    this.tvMineOrderStatus = tvMineOrderStatus;
    this.tvMinePay = tvMinePay;
    this.tvMinePayBack = tvMinePayBack;
    this.tvMineReceive = tvMineReceive;
    this.tvMineSend = tvMineSend;
    this.viewMineOrderSpace = viewMineOrderSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root element's layout attributes have no parent to produce
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the inflater would otherwise return parent, not the
    // inflated root that bind requires; parent still serves to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_mine_order, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return, and id keeps the value of
    // the lookup that failed. Example: if the first thirteen views exist but R.id.rlMineSend does
    // not, the fourteenth check breaks with id equal to R.id.rlMineSend and the message names that
    // id. Only the first missing id is reported, even if several are absent.
    missingId: {
      id = R.id.iv_mine_all;
      // findViewById matches rootView itself or any descendant; a match of the wrong class throws
      // ClassCastException at the assignment instead of reaching the missing-id report.
      ImageView ivMineAll = rootView.findViewById(id);
      if (ivMineAll == null) {
        break missingId;
      }

      id = R.id.ivMineJude;
      ImageView ivMineJude = rootView.findViewById(id);
      if (ivMineJude == null) {
        break missingId;
      }

      id = R.id.ivMineOrderImg;
      RoundedImageView ivMineOrderImg = rootView.findViewById(id);
      if (ivMineOrderImg == null) {
        break missingId;
      }

      id = R.id.ivMinePay;
      ImageView ivMinePay = rootView.findViewById(id);
      if (ivMinePay == null) {
        break missingId;
      }

      id = R.id.ivMinePayBack;
      ImageView ivMinePayBack = rootView.findViewById(id);
      if (ivMinePayBack == null) {
        break missingId;
      }

      id = R.id.ivMineReceive;
      ImageView ivMineReceive = rootView.findViewById(id);
      if (ivMineReceive == null) {
        break missingId;
      }

      id = R.id.ivMineSend;
      ImageView ivMineSend = rootView.findViewById(id);
      if (ivMineSend == null) {
        break missingId;
      }

      id = R.id.llMineAllOrder;
      LinearLayout llMineAllOrder = rootView.findViewById(id);
      if (llMineAllOrder == null) {
        break missingId;
      }

      id = R.id.llMineAllOrderTab;
      LinearLayout llMineAllOrderTab = rootView.findViewById(id);
      if (llMineAllOrderTab == null) {
        break missingId;
      }

      id = R.id.rlMineJude;
      RelativeLayout rlMineJude = rootView.findViewById(id);
      if (rlMineJude == null) {
        break missingId;
      }

      id = R.id.rlMinePay;
      RelativeLayout rlMinePay = rootView.findViewById(id);
      if (rlMinePay == null) {
        break missingId;
      }

      id = R.id.rlMinePayBack;
      RelativeLayout rlMinePayBack = rootView.findViewById(id);
      if (rlMinePayBack == null) {
        break missingId;
      }

      id = R.id.rlMineReceive;
      RelativeLayout rlMineReceive = rootView.findViewById(id);
      if (rlMineReceive == null) {
        break missingId;
      }

      id = R.id.rlMineSend;
      RelativeLayout rlMineSend = rootView.findViewById(id);
      if (rlMineSend == null) {
        break missingId;
      }

      // An underscore id again; renaming tv_mine_all in the layout means changing this lookup,
      // while the field name can stay.
      id = R.id.tv_mine_all;
      TextView tvMineAll = rootView.findViewById(id);
      if (tvMineAll == null) {
        break missingId;
      }

      id = R.id.tvMineAllOrder;
      TextView tvMineAllOrder = rootView.findViewById(id);
      if (tvMineAllOrder == null) {
        break missingId;
      }

      id = R.id.tvMineJude;
      TextView tvMineJude = rootView.findViewById(id);
      if (tvMineJude == null) {
        break missingId;
      }

      id = R.id.tvMineOrderContent;
      TextView tvMineOrderContent = rootView.findViewById(id);
      if (tvMineOrderContent == null) {
        break missingId;
      }

      id = R.id.tvMineOrderStatus;
      TextView tvMineOrderStatus = rootView.findViewById(id);
      if (tvMineOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvMinePay;
      TextView tvMinePay = rootView.findViewById(id);
      if (tvMinePay == null) {
        break missingId;
      }

      id = R.id.tvMinePayBack;
      TextView tvMinePayBack = rootView.findViewById(id);
      if (tvMinePayBack == null) {
        break missingId;
      }

      id = R.id.tvMineReceive;
      TextView tvMineReceive = rootView.findViewById(id);
      if (tvMineReceive == null) {
        break missingId;
      }

      id = R.id.tvMineSend;
      TextView tvMineSend = rootView.findViewById(id);
      if (tvMineSend == null) {
        break missingId;
      }

      id = R.id.viewMineOrderSpace;
      View viewMineOrderSpace = rootView.findViewById(id);
      if (viewMineOrderSpace == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException after every lookup has passed. Argument order must match the
      // constructor's parameter order, since many neighbours share a type and a swap would still
      // compile.
      return new LayoutMineOrderBinding((ConstraintLayout) rootView, ivMineAll, ivMineJude,
          ivMineOrderImg, ivMinePay, ivMinePayBack, ivMineReceive, ivMineSend, llMineAllOrder,
          llMineAllOrderTab, rlMineJude, rlMinePay, rlMinePayBack, rlMineReceive, rlMineSend,
          tvMineAll, tvMineAllOrder, tvMineJude, tvMineOrderContent, tvMineOrderStatus, tvMinePay,
          tvMinePayBack, tvMineReceive, tvMineSend, viewMineOrderSpace);
    }
    // The numeric id is turned into its package:id/entry name so the error names the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers of bind or inflate see when the layout lacks any of
    // the twenty-four ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_coupon_popup layout so callers reach its root LinearLayout and seven child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every child by resource ID once and passes them all to the private constructor.
 * After that the fields never change. A caller either inflates a fresh tree or binds a tree that
 * already exists; both routes give views taken from the same root.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.CircleSurfaceView;

public final class ItemCouponPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpCenterBottomTv;

  @NonNull
  public final TextView cpCenterSecondTv;

  @NonNull
  public final TextView cpCenterTitle;

  @NonNull
  public final TextView cpConfirmBtn;

  @NonNull
  public final TextView cpLeftBigTv;

  @NonNull
  public final TextView cpLeftSecondTv;

  /**
   * Holds the child with resource ID view; the field name follows the ID as written.
   */
  @NonNull
  public final CircleSurfaceView view;

  private ItemCouponPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpCenterBottomTv, @NonNull TextView cpCenterSecondTv,
      @NonNull TextView cpCenterTitle, @NonNull TextView cpConfirmBtn,
      @NonNull TextView cpLeftBigTv, @NonNull TextView cpLeftSecondTv,
      @NonNull CircleSurfaceView view) {
    this.rootView = rootView;
    this.cpCenterBottomTv = cpCenterBottomTv;
    this.cpCenterSecondTv = cpCenterSecondTv;
    this.cpCenterTitle = cpCenterTitle;
    this.cpConfirmBtn = cpConfirmBtn;
    this.cpLeftBigTv = cpLeftBigTv;
    this.cpLeftSecondTv = cpLeftSecondTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element have no container to
    // resolve against; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams for that parent type without attaching. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.item_coupon_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPopupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.cp_center_bottom_tv;
      TextView cpCenterBottomTv = rootView.findViewById(id);
      if (cpCenterBottomTv == null) {
        break missingId;
      }

      id = R.id.cp_center_second_tv;
      TextView cpCenterSecondTv = rootView.findViewById(id);
      if (cpCenterSecondTv == null) {
        break missingId;
      }

      id = R.id.cp_center_title;
      TextView cpCenterTitle = rootView.findViewById(id);
      if (cpCenterTitle == null) {
        break missingId;
      }

      id = R.id.cp_confirm_btn;
      TextView cpConfirmBtn = rootView.findViewById(id);
      if (cpConfirmBtn == null) {
        break missingId;
      }

      id = R.id.cp_left_big_tv;
      TextView cpLeftBigTv = rootView.findViewById(id);
      if (cpLeftBigTv == null) {
        break missingId;
      }

      id = R.id.cp_left_second_tv;
      TextView cpLeftSecondTv = rootView.findViewById(id);
      if (cpLeftSecondTv == null) {
        break missingId;
      }

      id = R.id.view;
      CircleSurfaceView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven children were found.
      return new ItemCouponPopupBinding((LinearLayout) rootView, cpCenterBottomTv,
          cpCenterSecondTv, cpCenterTitle, cpConfirmBtn, cpLeftBigTv, cpLeftSecondTv, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows,
    // for example, the cp_confirm_btn entry if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

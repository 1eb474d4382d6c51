/*
 * Provides typed access to the layout_shop_more_tip_a layout: a LinearLayout root holding the
 * LinearLayout llSplit and the TextView tvItemMore. The inflate overloads inflate the layout and
 * pass its root to bind, which checks both ids and throws on the first one missing.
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

public final class LayoutShopMoreTipABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final TextView tvItemMore;

  private LayoutShopMoreTipABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSplit, @NonNull TextView tvItemMore) {
    this.rootView = rootView;
    this.llSplit = llSplit;
    this.tvItemMore = tvItemMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoreTipABinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes yield no layout params, and the result is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoreTipABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the optional addView below does the attaching, so the inflated root
    // rather than parent reaches bind.
    View root = inflater.inflate(R.layout.layout_shop_more_tip_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoreTipABinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If llSplit is absent the block exits before tvItemMore is looked up, so only R.id.llSplit is
    // reported.
    missingId: {
      id = R.id.llSplit;
      LinearLayout llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      id = R.id.tvItemMore;
      TextView tvItemMore = rootView.findViewById(id);
      if (tvItemMore == null) {
        break missingId;
      }

      return new LayoutShopMoreTipABinding((LinearLayout) rootView, llSplit, tvItemMore);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

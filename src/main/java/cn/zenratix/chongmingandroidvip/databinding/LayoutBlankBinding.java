/*
 * Gives typed access to the four children of layout_blank, whose root is a LinearLayout. inflate
 * creates the layout without attaching it, optionally adds it to the parent, then hands the root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * four are found; otherwise it throws, naming the first missing id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Binding for R.layout.layout_blank, the empty-list view; every field is non-null once bind
 * returns.
 */
public final class LayoutBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivNoProduct;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvTrialNoProduct;

  private LayoutBlankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlank,
      @NonNull ImageView ivNoProduct, @NonNull TextView tvBlank,
      @NonNull TextView tvTrialNoProduct) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.ivNoProduct = ivNoProduct;
    this.tvBlank = tvBlank;
    this.tvTrialNoProduct = tvTrialNoProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing, so a break leaves id holding the one that
    // failed; for example, a layout lacking only tv_blank fails on the third lookup and reports
    // that name.
    missingId: {
      id = R.id.iv_blank;
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.ivNoProduct;
      ImageView ivNoProduct = rootView.findViewById(id);
      if (ivNoProduct == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      TextView tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tvTrialNoProduct;
      TextView tvTrialNoProduct = rootView.findViewById(id);
      if (tvTrialNoProduct == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout only raises
      // ClassCastException once every child exists.
      return new LayoutBlankBinding((LinearLayout) rootView, ivBlank, ivNoProduct, tvBlank,
          tvTrialNoProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

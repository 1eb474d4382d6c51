/*
 * Builds the same five-view binding as the shadowed toolbar, but from
 * R.layout.custom_toolbar_no_shadow; the address screens' bindings use it. bind resolves the five
 * ids in order, stops with NullPointerException at the first absent one, and otherwise builds the
 * binding through the private constructor. inflate only builds the tree and defers to bind. The
 * two layouts keep separate id sets, since this one looks up the menu icon under a different id
 * name.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Holds the views of R.layout.custom_toolbar_no_shadow, the title bar the screens include as includeTopTitle.
 */
public final class CustomToolbarNoShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToolbarHead;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  private CustomToolbarNoShadowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToolbarHead,
      @NonNull ImageView ivToolbarMenu, @NonNull RelativeLayout rlToolbarBack,
      @NonNull TextView tvToolbarMenu, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarHead = ivToolbarHead;
    this.ivToolbarMenu = ivToolbarMenu;
    this.rlToolbarBack = rlToolbarBack;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_toolbar_no_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarNoShadowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_toolbar_head;
      ImageView ivToolbarHead = rootView.findViewById(id);
      if (ivToolbarHead == null) {
        break missingId;
      }

      // Unlike the other ids here, the menu icon is found by ivToolbarMenu rather than a
      // snake_case name. Renaming it in the layout to match the rest would make bind throw.
      id = R.id.ivToolbarMenu;
      ImageView ivToolbarMenu = rootView.findViewById(id);
      if (ivToolbarMenu == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_back;
      RelativeLayout rlToolbarBack = rootView.findViewById(id);
      if (rlToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_menu;
      TextView tvToolbarMenu = rootView.findViewById(id);
      if (tvToolbarMenu == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, whether rootView comes from inflate or from an including
      // screen's bind; any other type throws ClassCastException.
      return new CustomToolbarNoShadowBinding((RelativeLayout) rootView, ivToolbarHead, ivToolbarMenu,
          rlToolbarBack, tvToolbarMenu, tvToolbarTitle);
    }
    // id holds the last value set before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the x_view_top_bar layout: a LinearLayout root with back and menu image views, two
 * RelativeLayout containers, right-menu and title texts, and an XStatusBarHolderView. Both inflate
 * overloads end in bind, which finds the seven children by id in field order. It builds the
 * binding only when every child exists. The first missing child stops the lookups and raises a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;

public final class XViewTopBarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final ImageView ivTopBarMenu;

  @NonNull
  public final RelativeLayout rlTopBarBack;

  @NonNull
  public final RelativeLayout rlTopBarRight;

  @NonNull
  public final TextView tvTopBarRightMenu;

  @NonNull
  public final TextView tvTopBarTitle;

  /**
   * Typed as XStatusBarHolderView, the view with id view_status_bar_holder.
   */
  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so every field comes from a lookup in bind that returned non-null.
   */
  private XViewTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBarBack,
      @NonNull ImageView ivTopBarMenu, @NonNull RelativeLayout rlTopBarBack,
      @NonNull RelativeLayout rlTopBarRight, @NonNull TextView tvTopBarRightMenu,
      @NonNull TextView tvTopBarTitle, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivTopBarBack = ivTopBarBack;
    this.ivTopBarMenu = ivTopBarMenu;
    this.rlTopBarBack = rlTopBarBack;
    this.rlTopBarRight = rlTopBarRight;
    this.tvTopBarRightMenu = tvTopBarRightMenu;
    this.tvTopBarTitle = tvTopBarTitle;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because with true the inflater would return the parent rather than this
    // root. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.x_view_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits with id set to the failed lookup. For example, if tv_top_bar_title is missing,
    // five lookups succeed, view_status_bar_holder is never checked, and the title id is reported.
    missingId: {
      id = R.id.iv_top_bar_back;
      ImageView ivTopBarBack = rootView.findViewById(id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bar_menu;
      ImageView ivTopBarMenu = rootView.findViewById(id);
      if (ivTopBarMenu == null) {
        break missingId;
      }

      id = R.id.rl_top_bar_back;
      RelativeLayout rlTopBarBack = rootView.findViewById(id);
      if (rlTopBarBack == null) {
        break missingId;
      }

      id = R.id.rl_top_bar_right;
      RelativeLayout rlTopBarRight = rootView.findViewById(id);
      if (rlTopBarRight == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_right_menu;
      TextView tvTopBarRightMenu = rootView.findViewById(id);
      if (tvTopBarRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_title;
      TextView tvTopBarTitle = rootView.findViewById(id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new XViewTopBarBinding((LinearLayout) rootView, ivTopBarBack, ivTopBarMenu,
          rlTopBarBack, rlTopBarRight, tvTopBarRightMenu, tvTopBarTitle, viewStatusBarHolder);
    }
    // getResourceName gives the qualified package:type/entry name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_simple_webview layout and keeps direct references to its toolbar,
 * refresh and web view children, so callers need no repeated lookups. Both inflate overloads end
 * in bind, which finds every required child by ID once. It either returns a fully populated
 * instance or throws naming the first missing ID. Fields are final and set only in the private
 * constructor.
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
import cn.zenratix.jslibrary.BridgeWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySimpleWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlFinishWeb;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Private so bind is the only way to build an instance, which guarantees every field was found
   * and is non-null.
   */
  private ActivitySimpleWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarMenu, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlFinishWeb, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlToolbarBack, @NonNull TextView tvToolbarMenu,
      @NonNull TextView tvToolbarTitle, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.ivToolbarMenu = ivToolbarMenu;
    this.refresh = refresh;
    this.rlFinishWeb = rlFinishWeb;
    this.rlToolbar = rlToolbar;
    this.rlToolbarBack = rlToolbarBack;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params. Attaching is done separately
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_simple_webview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and falls through to the
    // exception. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_toolbar_menu;
      ImageView ivToolbarMenu = rootView.findViewById(id);
      if (ivToolbarMenu == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_finish_web;
      RelativeLayout rlFinishWeb = rootView.findViewById(id);
      if (rlFinishWeb == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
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

      id = R.id.web_view;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySimpleWebviewBinding((LinearLayout) rootView, ivToolbarMenu, refresh,
          rlFinishWeb, rlToolbar, rlToolbarBack, tvToolbarMenu, tvToolbarTitle, webView);
    }
    // Example: if iv_toolbar_menu is found but refresh is absent, id was last set to R.id.refresh,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

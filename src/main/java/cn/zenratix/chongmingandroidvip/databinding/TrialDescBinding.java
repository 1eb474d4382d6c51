/*
 * Binds the trial_desc layout, a RelativeLayout root holding a LinearLayout and a WebView. inflate
 * creates the tree and defers to bind, which checks llSplitDesc and the WebView by id and reuses
 * the root as rlDesc.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class TrialDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplitDesc;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final WebView webHeaderProductDetailDesc;

  private TrialDescBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSplitDesc,
      @NonNull RelativeLayout rlDesc, @NonNull WebView webHeaderProductDetailDesc) {
    this.rootView = rootView;
    this.llSplitDesc = llSplitDesc;
    this.rlDesc = rlDesc;
    this.webHeaderProductDetailDesc = webHeaderProductDetailDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is left to the branch below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.trial_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSplitDesc;
      LinearLayout llSplitDesc = rootView.findViewById(id);
      if (llSplitDesc == null) {
        break missingId;
      }

      // Cast of the root, not a lookup, so no id is set and no missing-view check applies; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlDesc = (RelativeLayout) rootView;

      id = R.id.web_header_product_detail_desc;
      WebView webHeaderProductDetailDesc = rootView.findViewById(id);
      if (webHeaderProductDetailDesc == null) {
        break missingId;
      }

      return new TrialDescBinding((RelativeLayout) rootView, llSplitDesc, rlDesc,
          webHeaderProductDetailDesc);
    }
    // Reached only by a break, where id still holds the last id tried, e.g.
    // R.id.web_header_product_detail_desc if the WebView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

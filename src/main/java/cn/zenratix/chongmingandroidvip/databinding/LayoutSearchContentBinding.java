/*
 * Wraps the layout_search_content layout: a LinearLayout root with two ImageViews and a nested
 * LinearLayout, each reachable as a typed field. Inflating goes through bind, which looks up three
 * ids in order and throws on the first absent one.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class LayoutSearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInter;

  @NonNull
  public final ImageView ivMainChannel;

  @NonNull
  public final LinearLayout llSearchContent;

  private LayoutSearchContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInter,
      @NonNull ImageView ivMainChannel, @NonNull LinearLayout llSearchContent) {
    this.rootView = rootView;
    this.ivInter = ivInter;
    this.ivMainChannel = ivMainChannel;
    this.llSearchContent = llSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView below, which
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup: with ivInter present and ivMainChannel absent,
    // the error names R.id.ivMainChannel and llSearchContent is never looked up.
    missingId: {
      id = R.id.ivInter;
      ImageView ivInter = rootView.findViewById(id);
      if (ivInter == null) {
        break missingId;
      }

      id = R.id.ivMainChannel;
      ImageView ivMainChannel = rootView.findViewById(id);
      if (ivMainChannel == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; a different root type throws ClassCastException
      // here, after all three lookups succeed.
      return new LayoutSearchContentBinding((LinearLayout) rootView, ivInter, ivMainChannel,
          llSearchContent);
    }
    // The id's resource name, package:id/entry, goes into the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the import_top_title layout: a LinearLayout root holding a RelativeLayout, two text views
 * and an image view. inflate creates the tree and calls bind. bind finds the four children by id
 * in order and stops at the first missing one with a NullPointerException naming it. The root is
 * cast to LinearLayout only when constructing, after all lookups pass.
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

/**
 * ImportTopTitle的ViewBinding类，持有{@link R.layout.import_top_title}布局的视图。
 */
public final class ImportTopTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private ImportTopTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightImg,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightImg = ivRightImg;
    this.rlBack = rlBack;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without a parent to take its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.import_top_title, parent, false);
    // Attaches by hand after inflating; with attachToParent true, a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportTopTitleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivRightImg;
      ImageView ivRightImg = rootView.findViewById(id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails here with
      // ClassCastException.
      return new ImportTopTitleBinding((LinearLayout) rootView, ivRightImg, rlBack, tvRightTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

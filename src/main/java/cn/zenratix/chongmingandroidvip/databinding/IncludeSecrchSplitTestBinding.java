/*
 * Binds the include_secrch_split_test layout: a FoldViewLayout root with three ConstraintLayout
 * views, three image views, three text views and a view under viewClick. Unlike
 * IncludeSecrchSplitBinding, this binding does not also expose the root as a named field; it is
 * reached only through getRoot. inflate builds the tree and hands the root to bind. bind resolves
 * the ten children in a fixed order and constructs the binding only when all of them are found.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;

/**
 * IncludeSecrchSplitTest的ViewBinding类，持有{@link R.layout.include_secrch_split_test}布局的视图。
 */
public final class IncludeSecrchSplitTestBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only at construction, after every lookup has succeeded, so a
   * root of the wrong type fails last, with ClassCastException.
   */
  @NonNull
  private final FoldViewLayout rootView;

  @NonNull
  public final ConstraintLayout ctAll;

  @NonNull
  public final ConstraintLayout ctCat;

  @NonNull
  public final ConstraintLayout ctDog;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDog;

  @NonNull
  public final View viewClick;

  private IncludeSecrchSplitTestBinding(@NonNull FoldViewLayout rootView,
      @NonNull ConstraintLayout ctAll, @NonNull ConstraintLayout ctCat,
      @NonNull ConstraintLayout ctDog, @NonNull ImageView ivAll, @NonNull ImageView ivCat,
      @NonNull ImageView ivDog, @NonNull TextView tvAll, @NonNull TextView tvCat,
      @NonNull TextView tvDog, @NonNull View viewClick) {
    this.rootView = rootView;
    this.ctAll = ctAll;
    this.ctCat = ctCat;
    this.ctDog = ctDog;
    this.ivAll = ivAll;
    this.ivCat = ivCat;
    this.ivDog = ivDog;
    this.tvAll = tvAll;
    this.tvCat = tvCat;
    this.tvDog = tvDog;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FoldViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSecrchSplitTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSecrchSplitTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the FoldViewLayout root, not parent.
    View root = inflater.inflate(R.layout.include_secrch_split_test, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSecrchSplitTestBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null lookup in this order breaks out, so if several views are absent only the
      // earliest one is named.
      id = R.id.ctAll;
      ConstraintLayout ctAll = rootView.findViewById(id);
      if (ctAll == null) {
        break missingId;
      }

      id = R.id.ctCat;
      ConstraintLayout ctCat = rootView.findViewById(id);
      if (ctCat == null) {
        break missingId;
      }

      id = R.id.ctDog;
      ConstraintLayout ctDog = rootView.findViewById(id);
      if (ctDog == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivCat;
      ImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.ivDog;
      ImageView ivDog = rootView.findViewById(id);
      if (ivDog == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tvDog;
      TextView tvDog = rootView.findViewById(id);
      if (tvDog == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      return new IncludeSecrchSplitTestBinding((FoldViewLayout) rootView, ctAll, ctCat, ctDog,
          ivAll, ivCat, ivDog, tvAll, tvCat, tvDog, viewClick);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_secrch_split layout, whose FoldViewLayout root holds three ConstraintLayout
 * views, three image views, three text views and a view found under viewClick. Either inflate
 * overload builds the tree and passes the root to bind. bind looks up the ten children in a fixed
 * order, uses the root itself as foldViewChannel, and throws a NullPointerException naming the
 * first id not found. The private constructor runs only after every lookup has passed, so each
 * public field refers to a found view.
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
 * IncludeSecrchSplit的ViewBinding类，持有{@link R.layout.include_secrch_split}布局的视图。
 */
public final class IncludeSecrchSplitBinding implements ViewBinding {
  /**
   * The same object as foldViewChannel, because bind passes the root for both.
   */
  @NonNull
  private final FoldViewLayout rootView;

  @NonNull
  public final ConstraintLayout ctAll;

  @NonNull
  public final ConstraintLayout ctCat;

  @NonNull
  public final ConstraintLayout ctDog;

  /**
   * Not looked up by id; it is the root view itself.
   */
  @NonNull
  public final FoldViewLayout foldViewChannel;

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

  private IncludeSecrchSplitBinding(@NonNull FoldViewLayout rootView,
      @NonNull ConstraintLayout ctAll, @NonNull ConstraintLayout ctCat,
      @NonNull ConstraintLayout ctDog, @NonNull FoldViewLayout foldViewChannel,
      @NonNull ImageView ivAll, @NonNull ImageView ivCat, @NonNull ImageView ivDog,
      @NonNull TextView tvAll, @NonNull TextView tvCat, @NonNull TextView tvDog,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ctAll = ctAll;
    this.ctCat = ctCat;
    this.ctDog = ctDog;
    this.foldViewChannel = foldViewChannel;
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
  public static IncludeSecrchSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSecrchSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated FoldViewLayout rather than parent; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.include_secrch_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSecrchSplitBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // The root doubles as foldViewChannel. This cast sits between lookups, so a root that is not
      // a FoldViewLayout throws ClassCastException only when ctAll, ctCat and ctDog were all
      // found. If one of those three is missing, the missing-view exception comes first.
      FoldViewLayout foldViewChannel = (FoldViewLayout) rootView;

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

      return new IncludeSecrchSplitBinding((FoldViewLayout) rootView, ctAll, ctCat, ctDog,
          foldViewChannel, ivAll, ivCat, ivDog, tvAll, tvCat, tvDog, viewClick);
    }
    // Only a break reaches this point, so id is the first id in lookup order whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

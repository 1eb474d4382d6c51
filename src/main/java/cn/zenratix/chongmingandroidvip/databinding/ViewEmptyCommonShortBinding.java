/*
 * Binds the view_empty_common_short layout, which has the same three child ids as the full empty
 * view: a Button, an ImageView and a TextView. The root is kept only in rootView. inflate builds
 * the tree and bind resolves each child by id before constructing the binding.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * 通用空视图--短
 *
 */
public final class ViewEmptyCommonShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvContent;

  /**
   * Unlike the full variant there is no field aliasing the root; callers reach it through getRoot.
   */
  private ViewEmptyCommonShortBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
      @NonNull ImageView ivEmpty, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCommonShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCommonShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_empty_common_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCommonShortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches only this root and its descendants, so the same ids in other
      // inflated layouts do not interfere.
      id = R.id.btnJump;
      Button btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ViewEmptyCommonShortBinding((ConstraintLayout) rootView, btnJump, ivEmpty,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_empty_common layout, a ConstraintLayout root with a Button, an ImageView and a
 * TextView. inflate creates the tree and bind resolves the three children by id, then exposes the
 * root twice, as rootView and viewEmp.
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
 * 通用空视图
 *
 */
public final class ViewEmptyCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvContent;

  /**
   * Set by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewEmp;

  private ViewEmptyCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
      @NonNull ImageView ivEmpty, @NonNull TextView tvContent,
      @NonNull ConstraintLayout viewEmp) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
    this.viewEmp = viewEmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes the layout params, and the branch below
    // adds the view, needing parent non-null.
    View root = inflater.inflate(R.layout.view_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order btnJump, ivEmpty, tvContent, so with both ivEmpty and
      // tvContent absent the error names ivEmpty.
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

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      ConstraintLayout viewEmp = (ConstraintLayout) rootView;

      return new ViewEmptyCommonBinding((ConstraintLayout) rootView, btnJump, ivEmpty, tvContent,
          viewEmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

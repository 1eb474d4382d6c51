/*
 * Wraps the popup_service_commitment layout in typed, final references to its root, close icon,
 * list and OK button. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and throws if any is absent, so a returned binding
 * always has every field set.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class PopupServiceCommitmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout scpBg;

  @NonNull
  public final ImageView scpCloseIcon;

  @NonNull
  public final ListView scpList;

  @NonNull
  public final TextView scpOkBtn;

  private PopupServiceCommitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scpBg, @NonNull ImageView scpCloseIcon, @NonNull ListView scpList,
      @NonNull TextView scpOkBtn) {
    this.rootView = rootView;
    this.scpBg = scpBg;
    this.scpCloseIcon = scpCloseIcon;
    this.scpList = scpList;
    this.scpOkBtn = scpOkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the view is added below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_service_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceCommitmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout scpBg = (ConstraintLayout) rootView;

      // id is written before each lookup, so a break leaves it holding the first missing view's
      // id; with no scp_close_icon the message ends in :id/scp_close_icon.
      id = R.id.scp_close_icon;
      ImageView scpCloseIcon = rootView.findViewById(id);
      if (scpCloseIcon == null) {
        break missingId;
      }

      id = R.id.scp_list;
      ListView scpList = rootView.findViewById(id);
      if (scpList == null) {
        break missingId;
      }

      id = R.id.scp_ok_btn;
      TextView scpOkBtn = rootView.findViewById(id);
      if (scpOkBtn == null) {
        break missingId;
      }

      return new PopupServiceCommitmentBinding((ConstraintLayout) rootView, scpBg, scpCloseIcon,
          scpList, scpOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

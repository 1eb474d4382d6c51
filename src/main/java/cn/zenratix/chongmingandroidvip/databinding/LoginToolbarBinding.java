/*
 * Binds login_toolbar, a RelativeLayout root with one required RelativeLayout child,
 * rl_toolbar_back. inflate creates the layout detached, attaches it when asked and calls bind;
 * bind finds the child or throws naming it.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * LoginToolbar的ViewBinding类，持有{@link R.layout.login_toolbar}布局的视图（登录页顶部的返回按钮）。
 */
public final class LoginToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  private LoginToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlToolbarBack) {
    this.rootView = rootView;
    this.rlToolbarBack = rlToolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root and the child share the RelativeLayout type but are distinct views: the child is
      // found by id, while the root is the view passed in.
      id = R.id.rl_toolbar_back;
      RelativeLayout rlToolbarBack = rootView.findViewById(id);
      if (rlToolbarBack == null) {
        break missingId;
      }

      return new LoginToolbarBinding((RelativeLayout) rootView, rlToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

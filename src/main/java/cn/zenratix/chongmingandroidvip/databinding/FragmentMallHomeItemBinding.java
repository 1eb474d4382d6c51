/*
 * Binds the fragment_mall_home_item layout, pairing its ConstraintLayout root with the
 * RecyclerView registered as rvContent. inflate produces the view tree and passes it to bind, or
 * bind is called directly on an existing tree. bind only constructs the instance once rvContent is
 * found, and otherwise throws with the id's resource name.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class FragmentMallHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentMallHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here, because attachToRoot is false;
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_mall_home_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvContent;
      // Only rootView's subtree is searched; null means the layout has no view with this id.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // bind throws ClassCastException when the view it receives is not a ConstraintLayout.
      return new FragmentMallHomeItemBinding((ConstraintLayout) rootView, rvContent);
    }
    // Reached via break with id set to rvContent, the only lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

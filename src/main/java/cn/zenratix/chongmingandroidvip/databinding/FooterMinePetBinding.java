/*
 * Binds the footer_mine_pet layout, pairing its ConstraintLayout root with the LinearLayout
 * registered as llAddPet. inflate creates the view tree and hands it to bind, or a caller passes
 * an existing tree to bind directly. The constructor is private, so instances only come from bind,
 * and only once the required child has been found.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class FooterMinePetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddPet;

  private FooterMinePetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAddPet) {
    this.rootView = rootView;
    this.llAddPet = llAddPet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMinePetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMinePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root pointing at the layout itself, not at
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.footer_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMinePetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAddPet;
      // findViewById searches rootView and its descendants, returning null when nothing in that
      // tree has the id.
      LinearLayout llAddPet = rootView.findViewById(id);
      if (llAddPet == null) {
        break missingId;
      }

      return new FooterMinePetBinding((ConstraintLayout) rootView, llAddPet);
    }
    // The numeric id is turned into its resource name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

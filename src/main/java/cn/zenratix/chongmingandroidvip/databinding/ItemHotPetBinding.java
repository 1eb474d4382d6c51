/*
 * Wraps the item_hot_pet layout, a RelativeLayout root with one text view for the pet name, so
 * callers reach both through fields instead of repeated lookups. Instances come from the inflate
 * overloads or from bind on an existing tree.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemHotPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotPetName;

  private ItemHotPetBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHotPetName) {
    this.rootView = rootView;
    this.tvHotPetName = tvHotPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root. The root is added by addView
    // below only when asked, and that step requires a parent.
    View root = inflater.inflate(R.layout.item_hot_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hot_pet_name;
      TextView tvHotPetName = (TextView) rootView.findViewById(id);
      if (tvHotPetName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException when handed a tree
      // with another root type.
      return new ItemHotPetBinding((RelativeLayout) rootView, tvHotPetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

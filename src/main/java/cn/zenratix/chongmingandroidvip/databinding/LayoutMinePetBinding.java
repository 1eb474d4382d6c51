/*
 * Exposes the layout_mine_pet layout as typed fields: a RelativeLayout root, a LinearLayout, a
 * RecyclerView and a nested binding for an included view. The inflate overloads inflate the layout
 * and pass its root to bind, which looks up three ids in order and throws on the first absent one.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class LayoutMinePetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view: bind wraps the included view found under
   * R.id.includePetEmp in a ViewEmptyCommonShortBinding.
   */
  @NonNull
  public final ViewEmptyCommonShortBinding includePetEmp;

  @NonNull
  public final LinearLayout llMineAll;

  @NonNull
  public final RecyclerView rvPetContent;

  private LayoutMinePetBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyCommonShortBinding includePetEmp, @NonNull LinearLayout llMineAll,
      @NonNull RecyclerView rvPetContent) {
    this.rootView = rootView;
    this.includePetEmp = includePetEmp;
    this.llMineAll = llMineAll;
    this.rvPetContent = rvPetContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinePetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includePetEmp;
      // Looked up as plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View includePetEmp = rootView.findViewById(id);
      if (includePetEmp == null) {
        break missingId;
      }
      // Runs before ll_mine_all is checked, so any exception raised inside this call leaves bind
      // directly instead of through the missing-id report below.
      ViewEmptyCommonShortBinding binding_includePetEmp = ViewEmptyCommonShortBinding.bind(includePetEmp);

      id = R.id.ll_mine_all;
      LinearLayout llMineAll = rootView.findViewById(id);
      if (llMineAll == null) {
        break missingId;
      }

      id = R.id.rvPetContent;
      RecyclerView rvPetContent = rootView.findViewById(id);
      if (rvPetContent == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or the cast throws ClassCastException after all
      // lookups pass.
      return new LayoutMinePetBinding((RelativeLayout) rootView, binding_includePetEmp, llMineAll,
          rvPetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

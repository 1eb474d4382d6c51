/*
 * Binds the item_guide_one layout, exposing its LinearLayout root together with a Button, a
 * RelativeLayout and two TextViews. Both inflate overloads lead to bind, which resolves the four
 * children by ID, in constructor order. bind returns a binding only when all four are found, and
 * throws on the first gap. The fields are final, so callers hold direct references for as long as
 * they keep the binding.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemGuideOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the btn_next_one view must be a Button or a subclass of it, or the
   * lookup's cast fails.
   */
  @NonNull
  public final Button btnNextOne;

  @NonNull
  public final RelativeLayout rlGuideOne;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextOne,
      @NonNull RelativeLayout rlGuideOne, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextOne = btnNextOne;
    this.rlGuideOne = rlGuideOne;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the value passed to bind is the layout's root; the parent,
    // if given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and the ID left in id is then turned into a name for the
    // exception.
    missingId: {
      id = R.id.btn_next_one;
      Button btnNextOne = rootView.findViewById(id);
      if (btnNextOne == null) {
        break missingId;
      }

      id = R.id.rl_guide_one;
      RelativeLayout rlGuideOne = rootView.findViewById(id);
      if (rlGuideOne == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new ItemGuideOneBinding((LinearLayout) rootView, btnNextOne, rlGuideOne, tvDesc,
          tvTitle);
    }
    // Failing lookups produce a NullPointerException with a resource name rather than a null
    // field, so a mismatched layout fails here and not at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_set_phone layout to a button, a text view and a nested CustomToolbarBinding
 * for the included title bar. bind checks three ids in order and builds the toolbar binding as
 * soon as its include is found. It constructs this object only once all three are present.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivitySetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  /**
   * A nested binding, so toolbar views are reached through includeTopTitle rather than as fields
   * of this class.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final TextView tvPhoneOld;

  private ActivitySetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePhone, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull TextView tvPhoneOld) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.includeTopTitle = includeTopTitle;
    this.tvPhoneOld = tvPhoneOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind can throw, and a null
    // parent fails at addView.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_change_phone;
      Button btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Created before tv_phone_old is checked. If that text view is absent, this toolbar binding
      // is discarded and the error names tv_phone_old.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.tv_phone_old;
      TextView tvPhoneOld = rootView.findViewById(id);
      if (tvPhoneOld == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivitySetPhoneBinding((LinearLayout) rootView, btnChangePhone,
          binding_includeTopTitle, tvPhoneOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

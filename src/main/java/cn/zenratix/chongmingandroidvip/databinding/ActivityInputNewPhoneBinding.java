/*
 * Binds the activity_input_new_phone layout, rooted in a LinearLayout, to a button, a text field,
 * an included toolbar and an image. inflate creates the root, attaches it only when asked and
 * hands it to bind. bind finds each ID in order, wraps the toolbar in a CustomToolbarBinding, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityInputNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtInputNewPhone;

  /**
   * Uses CustomToolbarBinding rather than the no-shadow toolbar binding used by the exchange
   * screens, so the toolbar's views are reached through a different type here.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivClearPhone;

  private ActivityInputNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtInputNewPhone, @NonNull CustomToolbarBinding includeTopTitle,
      @NonNull ImageView ivClearPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtInputNewPhone = edtInputNewPhone;
    this.includeTopTitle = includeTopTitle;
    this.ivClearPhone = ivClearPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives callers the root already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and passing parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_input_new_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this branch; the root is attached before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputNewPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_input_new_phone;
      EditText edtInputNewPhone = rootView.findViewById(id);
      if (edtInputNewPhone == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The included toolbar is bound as soon as it is found, before iv_clear_phone is checked, so
      // an exception from this bind comes first.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityInputNewPhoneBinding((LinearLayout) rootView, btnNext, edtInputNewPhone,
          binding_includeTopTitle, ivClearPhone);
    }
    // getResourceName reports the failed ID in full form. For example, a missing btn_next is named
    // even if edt_input_new_phone is also missing, because btn_next is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

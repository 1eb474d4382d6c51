/*
 * Binds the activity_set_signature layout: the EditText for the signature and the included toolbar
 * as a CustomToolbarBinding. inflate produces the LinearLayout tree and delegates to bind. bind
 * fails on the first absent id and otherwise returns an instance with non-null fields.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivitySetSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputSignature;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  private ActivitySetSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputSignature, @NonNull CustomToolbarBinding includeTopTitle) {
    this.rootView = rootView;
    this.edtInputSignature = edtInputSignature;
    this.includeTopTitle = includeTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The parent supplies only
    // layout parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_set_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_input_signature;
      EditText edtInputSignature = rootView.findViewById(id);
      if (edtInputSignature == null) {
        break missingId;
      }

      // R.id.includeTopTitle is also used by the nickname and phone bindings. The search starts
      // from rootView, so only the include inside this tree is found.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved inside this call, and its exceptions pass straight
      // through.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      return new ActivitySetSignatureBinding((LinearLayout) rootView, edtInputSignature,
          binding_includeTopTitle);
    }
    // Here id is R.id.edt_input_signature or R.id.includeTopTitle, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

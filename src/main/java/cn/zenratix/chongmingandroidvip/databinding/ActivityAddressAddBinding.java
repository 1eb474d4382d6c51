/*
 * Gives typed access to the address form's views: four text inputs, the area, commit and copy
 * labels, and the title bar. inflate reads R.layout.activity_address_add and calls bind. bind
 * looks up the eight required children in order and throws NullPointerException naming the first
 * id it cannot find; only when all are present does the private constructor store them. The title
 * bar comes from CustomToolbarNoShadowBinding.bind, so a missing id inside that nested layout also
 * surfaces as an exception from bind here.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Holds the views of activity_address_add (add or edit an address).
 */
public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etFullFast;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCopy;

  /**
   * Stores references only. All lookups and checks happened in bind, which is the only caller.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail, @NonNull EditText etFullFast, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull TextView tvArea, @NonNull TextView tvCommit, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etFullFast = etFullFast;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeTopTitle = includeTopTitle;
    this.tvArea = tvArea;
    this.tvCommit = tvCommit;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; this method adds it itself. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etDetail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etFullFast;
      EditText etFullFast = rootView.findViewById(id);
      if (etFullFast == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // Looked up as a plain View, then handed to CustomToolbarNoShadowBinding.bind, which casts
      // it to RelativeLayout and checks its own five ids.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout layout root; any other root type throws
      // ClassCastException.
      return new ActivityAddressAddBinding((LinearLayout) rootView, etDetail, etFullFast, etName, etPhone, binding_includeTopTitle, tvArea, tvCommit, tvCopy);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null. For
    // example, if tvArea is absent, etDetail through includeTopTitle passed and the message names
    // tvArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

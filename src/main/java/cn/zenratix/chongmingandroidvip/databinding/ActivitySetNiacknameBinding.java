/*
 * Binds the activity_set_niackname layout: an EditText plus an included toolbar, which is wrapped
 * in its own CustomToolbarBinding rather than exposed as a raw view. inflate creates the
 * LinearLayout tree and calls bind, which checks both ids before constructing the object.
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

public final class ActivitySetNiacknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputNickname;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  private ActivitySetNiacknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputNickname, @NonNull CustomToolbarBinding includeTopTitle) {
    this.rootView = rootView;
    this.edtInputNickname = edtInputNickname;
    this.includeTopTitle = includeTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNiacknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNiacknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_niackname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNiacknameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_input_nickname;
      EditText edtInputNickname = rootView.findViewById(id);
      if (edtInputNickname == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      // The include is found as a plain View; only its presence is checked here.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is built from the include's root. Any exception it throws propagates
      // unchanged and bypasses the message below.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      return new ActivitySetNiacknameBinding((LinearLayout) rootView, edtInputNickname,
          binding_includeTopTitle);
    }
    // Reached only if edt_input_nickname or includeTopTitle is absent; id names whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

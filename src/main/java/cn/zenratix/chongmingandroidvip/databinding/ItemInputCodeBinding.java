/*
 * Binds the item_input_code layout: a LinearLayout root holding a DialogPhoneCode view and three
 * text views for back, resend and the phone number. The inflate overloads create the tree and
 * delegate to bind. bind checks the four children in a fixed order and stores each in a final
 * public field. The first child that cannot be found ends the search and turns into an exception
 * carrying that child's resource name.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.DialogPhoneCode;

public final class ItemInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogPhoneCode pcVerCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCodeAgain;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reached only after bind has found all four children, so no field is ever null.
   */
  private ItemInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull DialogPhoneCode pcVerCode, @NonNull TextView tvBack,
      @NonNull TextView tvCodeAgain, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.pcVerCode = pcVerCode;
    this.tvBack = tvBack;
    this.tvCodeAgain = tvCodeAgain;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pc_ver_code;
      // findViewById searches the root and its descendants. The cast fails if the view with this
      // id is not a DialogPhoneCode.
      DialogPhoneCode pcVerCode = (DialogPhoneCode) rootView.findViewById(id);
      if (pcVerCode == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_code_again;
      TextView tvCodeAgain = (TextView) rootView.findViewById(id);
      if (tvCodeAgain == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemInputCodeBinding((LinearLayout) rootView, pcVerCode, tvBack, tvCodeAgain,
          tvPhone);
    }
    // id holds the id last searched for, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

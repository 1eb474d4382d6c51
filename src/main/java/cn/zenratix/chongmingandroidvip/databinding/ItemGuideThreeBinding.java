/*
 * Binds the item_guide_three layout, exposing its LinearLayout root and eight children: five
 * TextViews, two ImageViews and a RelativeLayout. The inflate overloads build the tree and call
 * bind, which looks each child up in a fixed order and stops at the first one that is missing.
 * Every instance comes from bind through the private constructor, so all fields are set whenever a
 * binding exists. The fields are final and stay tied to the tree they were first found in.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemGuideThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the btn_login lookup accepts any TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlGuideThree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlGuideThree,
      @NonNull TextView tvDesc, @NonNull TextView tvRegister, @NonNull TextView tvSecret,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.rlGuideThree = rlGuideThree;
    this.tvDesc = tvDesc;
    this.tvRegister = tvRegister;
    this.tvSecret = tvSecret;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to LayoutInflater, because with attach set it returns the parent, not
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideThreeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under test at each step, so the exception after this block can name the
    // first absent view.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_guide_three;
      RelativeLayout rlGuideThree = rootView.findViewById(id);
      if (rlGuideThree == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all eight IDs resolved.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ItemGuideThreeBinding((LinearLayout) rootView, btnLogin, ivImg, ivSelect,
          rlGuideThree, tvDesc, tvRegister, tvSecret, tvTitle);
    }
    // Converts the failing ID into its resource name for the message; for example, a layout
    // without tvSecret reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

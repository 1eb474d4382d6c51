/*
 * Holds typed references to the views in the activity_mine_account layout, whose root is a
 * ConstraintLayout. That means one included toolbar binding, six RelativeLayouts, six TextViews
 * and four plain Views. inflate produces the view tree and defers to bind, which finds every view
 * by ID, fails fast on the first one absent and only then builds the instance. Fields are final
 * and public, so callers read them directly after creation.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CustomToolbarBinding wrapping the included layout found at R.id.includeTopTitle; its views
   * are reached through it, not as fields of this class.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlDestroyAccount;

  @NonNull
  public final RelativeLayout rlMineQq;

  @NonNull
  public final RelativeLayout rlMineSina;

  @NonNull
  public final RelativeLayout rlMineWechat;

  @NonNull
  public final RelativeLayout rlModifyPsw;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSetPhone;

  @NonNull
  public final TextView tvSetPsw;

  @NonNull
  public final TextView tvSetQq;

  @NonNull
  public final TextView tvSetSina;

  @NonNull
  public final TextView tvSetWechat;

  /**
   * Typed as plain View because the lookup below asks only for View, so using a subclass method
   * needs a cast.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpacePhone;

  @NonNull
  public final View viewSpaceQQ;

  @NonNull
  public final View viewSpaceWeChat;

  /**
   * Private so that a binding exists only after bind has found all seventeen views; arguments
   * follow bind's lookup order.
   */
  private ActivityMineAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RelativeLayout rlChangePhone,
      @NonNull RelativeLayout rlDestroyAccount, @NonNull RelativeLayout rlMineQq,
      @NonNull RelativeLayout rlMineSina, @NonNull RelativeLayout rlMineWechat,
      @NonNull RelativeLayout rlModifyPsw, @NonNull TextView tvBind, @NonNull TextView tvSetPhone,
      @NonNull TextView tvSetPsw, @NonNull TextView tvSetQq, @NonNull TextView tvSetSina,
      @NonNull TextView tvSetWechat, @NonNull View viewSpace, @NonNull View viewSpacePhone,
      @NonNull View viewSpaceQQ, @NonNull View viewSpaceWeChat) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.rlChangePhone = rlChangePhone;
    this.rlDestroyAccount = rlDestroyAccount;
    this.rlMineQq = rlMineQq;
    this.rlMineSina = rlMineSina;
    this.rlMineWechat = rlMineWechat;
    this.rlModifyPsw = rlModifyPsw;
    this.tvBind = tvBind;
    this.tvSetPhone = tvSetPhone;
    this.tvSetPsw = tvSetPsw;
    this.tvSetQq = tvSetQq;
    this.tvSetSina = tvSetSina;
    this.tvSetWechat = tvSetWechat;
    this.viewSpace = viewSpace;
    this.viewSpacePhone = viewSpacePhone;
    this.viewSpaceQQ = viewSpaceQQ;
    this.viewSpaceWeChat = viewSpaceWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, the same view that inflate produced.
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    // A null parent with attachToParent true would fail on this call, so callers pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the missing-view check applies to inflated and
    // externally supplied roots alike.
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the exception code, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's own views and may throw before the lookups below
      // run.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      // Resource IDs here use both snake_case and camelCase names, such as rl_change_phone beside
      // rlDestroyAccount, and each field is the camel-cased form of its ID.
      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = rootView.findViewById(id);
      if (rlChangePhone == null) {
        break missingId;
      }

      id = R.id.rlDestroyAccount;
      RelativeLayout rlDestroyAccount = rootView.findViewById(id);
      if (rlDestroyAccount == null) {
        break missingId;
      }

      id = R.id.rl_mine_qq;
      RelativeLayout rlMineQq = rootView.findViewById(id);
      if (rlMineQq == null) {
        break missingId;
      }

      id = R.id.rl_mine_sina;
      RelativeLayout rlMineSina = rootView.findViewById(id);
      if (rlMineSina == null) {
        break missingId;
      }

      id = R.id.rl_mine_wechat;
      RelativeLayout rlMineWechat = rootView.findViewById(id);
      if (rlMineWechat == null) {
        break missingId;
      }

      id = R.id.rl_modify_psw;
      RelativeLayout rlModifyPsw = rootView.findViewById(id);
      if (rlModifyPsw == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_set_phone;
      TextView tvSetPhone = rootView.findViewById(id);
      if (tvSetPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_psw;
      TextView tvSetPsw = rootView.findViewById(id);
      if (tvSetPsw == null) {
        break missingId;
      }

      id = R.id.tv_set_qq;
      TextView tvSetQq = rootView.findViewById(id);
      if (tvSetQq == null) {
        break missingId;
      }

      id = R.id.tv_set_sina;
      TextView tvSetSina = rootView.findViewById(id);
      if (tvSetSina == null) {
        break missingId;
      }

      id = R.id.tv_set_wechat;
      TextView tvSetWechat = rootView.findViewById(id);
      if (tvSetWechat == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpacePhone;
      View viewSpacePhone = rootView.findViewById(id);
      if (viewSpacePhone == null) {
        break missingId;
      }

      id = R.id.viewSpaceQQ;
      View viewSpaceQQ = rootView.findViewById(id);
      if (viewSpaceQQ == null) {
        break missingId;
      }

      id = R.id.viewSpaceWeChat;
      View viewSpaceWeChat = rootView.findViewById(id);
      if (viewSpaceWeChat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityMineAccountBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          rlChangePhone, rlDestroyAccount, rlMineQq, rlMineSina, rlMineWechat, rlModifyPsw, tvBind,
          tvSetPhone, tvSetPsw, tvSetQq, tvSetSina, tvSetWechat, viewSpace, viewSpacePhone,
          viewSpaceQQ, viewSpaceWeChat);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed fields for the views of the activity_mine_set layout, a LinearLayout screen
 * of setting rows, labels and indicator images. inflate creates the layout and hands its root to
 * bind. bind looks up sixteen required ids in a fixed order and wraps the included title bar in a
 * CustomToolbarBinding, not the no-shadow variant the other bindings here use. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException, so a
 * constructed binding has every field set.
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

public final class ActivityMineSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed CustomToolbarBinding, so the included layout must match that binding's views, or
   * the nested bind fails.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAccountNew;

  @NonNull
  public final ImageView ivAddressNew;

  @NonNull
  public final ImageView ivMsgNew;

  @NonNull
  public final RelativeLayout messageNotify;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlAutoPlay;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlMineAddress;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCache;

  /**
   * This is a RelativeLayout despite its tv prefix, so it offers no text methods. The layout view
   * under tv_feedback must be a RelativeLayout or the lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMsg;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityMineSetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAccountNew,
      @NonNull ImageView ivAddressNew, @NonNull ImageView ivMsgNew,
      @NonNull RelativeLayout messageNotify, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlAutoPlay, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlMineAddress, @NonNull TextView tvAboutApp,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvCache,
      @NonNull RelativeLayout tvFeedback, @NonNull TextView tvLogout, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivAccountNew = ivAccountNew;
    this.ivAddressNew = ivAddressNew;
    this.ivMsgNew = ivMsgNew;
    this.messageNotify = messageNotify;
    this.rlAccount = rlAccount;
    this.rlAutoPlay = rlAutoPlay;
    this.rlClearCache = rlClearCache;
    this.rlMineAddress = rlMineAddress;
    this.tvAboutApp = tvAboutApp;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCache = tvCache;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent layout params to apply, and the new root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater returns the inflated root itself rather
    // than the parent; bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping every later lookup and the constructor
    // and jumping to the throw.
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ivAccountNew;
      ImageView ivAccountNew = rootView.findViewById(id);
      if (ivAccountNew == null) {
        break missingId;
      }

      id = R.id.ivAddressNew;
      ImageView ivAddressNew = rootView.findViewById(id);
      if (ivAddressNew == null) {
        break missingId;
      }

      id = R.id.ivMsgNew;
      ImageView ivMsgNew = rootView.findViewById(id);
      if (ivMsgNew == null) {
        break missingId;
      }

      id = R.id.message_notify;
      // The id is message_notify but the field is messageNotify; the ids here mix underscore and
      // camel-case names, so each must be kept in step with the layout.
      RelativeLayout messageNotify = rootView.findViewById(id);
      if (messageNotify == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_auto_play;
      RelativeLayout rlAutoPlay = rootView.findViewById(id);
      if (rlAutoPlay == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rlMineAddress;
      RelativeLayout rlMineAddress = rootView.findViewById(id);
      if (rlMineAddress == null) {
        break missingId;
      }

      id = R.id.tv_about_app;
      TextView tvAboutApp = rootView.findViewById(id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      // The declared type is RelativeLayout, so a TextView under tv_feedback would throw
      // ClassCastException here, before the null check.
      RelativeLayout tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments must follow the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new ActivityMineSetBinding((LinearLayout) rootView, binding_includeTopTitle,
          ivAccountNew, ivAddressNew, ivMsgNew, messageNotify, rlAccount, rlAutoPlay, rlClearCache,
          rlMineAddress, tvAboutApp, tvAccount, tvAddress, tvCache, tvFeedback, tvLogout, tvMsg);
    }
    // For example, if tv_cache is absent, id holds R.id.tv_cache, and the message carries its full
    // resource name; tv_feedback, tv_logout and tvMsg are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

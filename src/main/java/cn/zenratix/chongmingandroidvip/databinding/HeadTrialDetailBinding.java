/*
 * Wraps the head_trial_detail layout in a binding that exposes its image views, text views, a time
 * container and a TrialDetailTimeView as final fields. The inflate overloads create the view tree,
 * attach it only on request, and pass the root to bind. bind treats the root itself as clTrialHead
 * and resolves the other ten children by id in a fixed order, stopping at the first one not found.
 * The constructor runs only after the last lookup, so callers never get a binding with a null
 * field.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.trial.TrialDetailTimeView;

/**
 * Head的ViewBinding类，持有{@link R.layout.head_trial_detail}布局的视图。
 */
public final class HeadTrialDetailBinding implements ViewBinding {
  /**
   * Shared with clTrialHead, because bind passes the same root view for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTrialHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconGo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TrialDetailTimeView timeView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  private HeadTrialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTrialHead, @NonNull ImageView ivCover, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconGo, @NonNull LinearLayout llTime,
      @NonNull TrialDetailTimeView timeView, @NonNull TextView tvNum, @NonNull TextView tvRule,
      @NonNull TextView tvStop, @NonNull TextView tvTimeDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTrialHead = clTrialHead;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivIconGo = ivIconGo;
    this.llTime = llTime;
    this.timeView = timeView;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvStop = tvStop;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTrialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout and not parent; attaching happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.head_trial_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTrialDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The head container has no id lookup: the root is used as clTrialHead, and the cast fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clTrialHead = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconGo;
      ImageView ivIconGo = rootView.findViewById(id);
      if (ivIconGo == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // The result is assigned to a TrialDetailTimeView variable, so a view of another class under
      // this id fails with ClassCastException rather than taking the missing-view path.
      id = R.id.timeView;
      TrialDetailTimeView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = rootView.findViewById(id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadTrialDetailBinding((ConstraintLayout) rootView, clTrialHead, ivCover, ivIcon,
          ivIconGo, llTime, timeView, tvNum, tvRule, tvStop, tvTimeDesc, tvTitle);
    }
    // Only a break reaches this point, so id holds the first id whose lookup returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mine_msg layout: an included toolbar, five RelativeLayout rows, five
 * SwitchButton toggles, a text view and four plain View fields. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves the toolbar first, then the rows, the switches,
 * the text and the plain views, in that order. It constructs the binding only after all sixteen
 * views are found; otherwise a NullPointerException names the first missing id.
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

import com.yangfan.widget.SwitchButton;

public final class ActivityMineMsgBinding implements ViewBinding {
  /**
   * Root field typed ConstraintLayout; bind casts to it, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final RelativeLayout rlAppSocket;

  @NonNull
  public final RelativeLayout rlMsgComment;

  @NonNull
  public final RelativeLayout rlMsgFollow;

  @NonNull
  public final RelativeLayout rlMsgLike;

  @NonNull
  public final RelativeLayout rlMsgNotify;

  /**
   * The view with id sbComment must be a SwitchButton, or the assignment from findViewById in bind
   * throws ClassCastException; the same holds for the other four switches.
   */
  @NonNull
  public final SwitchButton sbComment;

  @NonNull
  public final SwitchButton sbFollow;

  @NonNull
  public final SwitchButton sbLike;

  @NonNull
  public final SwitchButton sbMsg;

  @NonNull
  public final SwitchButton sbSocket;

  @NonNull
  public final TextView tvBindMsg;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * three viewSpace fields below.
   */
  @NonNull
  public final View viewMsg;

  @NonNull
  public final View viewSpaceComment;

  @NonNull
  public final View viewSpaceLike;

  @NonNull
  public final View viewSpaceNotify;

  /**
   * Private, and its arguments arrive from bind in field order. Swapping two parameters of the
   * same type, such as two of the five SwitchButtons, would still compile but would bind the wrong
   * views.
   */
  private ActivityMineMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull RelativeLayout rlAppSocket,
      @NonNull RelativeLayout rlMsgComment, @NonNull RelativeLayout rlMsgFollow,
      @NonNull RelativeLayout rlMsgLike, @NonNull RelativeLayout rlMsgNotify,
      @NonNull SwitchButton sbComment, @NonNull SwitchButton sbFollow, @NonNull SwitchButton sbLike,
      @NonNull SwitchButton sbMsg, @NonNull SwitchButton sbSocket, @NonNull TextView tvBindMsg,
      @NonNull View viewMsg, @NonNull View viewSpaceComment, @NonNull View viewSpaceLike,
      @NonNull View viewSpaceNotify) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.rlAppSocket = rlAppSocket;
    this.rlMsgComment = rlMsgComment;
    this.rlMsgFollow = rlMsgFollow;
    this.rlMsgLike = rlMsgLike;
    this.rlMsgNotify = rlMsgNotify;
    this.sbComment = sbComment;
    this.sbFollow = sbFollow;
    this.sbLike = sbLike;
    this.sbMsg = sbMsg;
    this.sbSocket = sbSocket;
    this.tvBindMsg = tvBindMsg;
    this.viewMsg = viewMsg;
    this.viewSpaceComment = viewSpaceComment;
    this.viewSpaceLike = viewSpaceLike;
    this.viewSpaceNotify = viewSpaceNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching, when requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The toolbar include is checked first, so its absence is reported before any row or switch,
      // even if those are also missing.
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining ids are looked up, so anything
      // it throws stops bind before rlAppSocket is searched.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.rlAppSocket;
      RelativeLayout rlAppSocket = rootView.findViewById(id);
      if (rlAppSocket == null) {
        break missingId;
      }

      id = R.id.rlMsgComment;
      RelativeLayout rlMsgComment = rootView.findViewById(id);
      if (rlMsgComment == null) {
        break missingId;
      }

      id = R.id.rlMsgFollow;
      RelativeLayout rlMsgFollow = rootView.findViewById(id);
      if (rlMsgFollow == null) {
        break missingId;
      }

      id = R.id.rlMsgLike;
      RelativeLayout rlMsgLike = rootView.findViewById(id);
      if (rlMsgLike == null) {
        break missingId;
      }

      id = R.id.rlMsgNotify;
      RelativeLayout rlMsgNotify = rootView.findViewById(id);
      if (rlMsgNotify == null) {
        break missingId;
      }

      id = R.id.sbComment;
      SwitchButton sbComment = rootView.findViewById(id);
      if (sbComment == null) {
        break missingId;
      }

      id = R.id.sbFollow;
      SwitchButton sbFollow = rootView.findViewById(id);
      if (sbFollow == null) {
        break missingId;
      }

      id = R.id.sbLike;
      SwitchButton sbLike = rootView.findViewById(id);
      if (sbLike == null) {
        break missingId;
      }

      id = R.id.sbMsg;
      SwitchButton sbMsg = rootView.findViewById(id);
      if (sbMsg == null) {
        break missingId;
      }

      id = R.id.sbSocket;
      SwitchButton sbSocket = rootView.findViewById(id);
      if (sbSocket == null) {
        break missingId;
      }

      id = R.id.tvBindMsg;
      TextView tvBindMsg = rootView.findViewById(id);
      if (tvBindMsg == null) {
        break missingId;
      }

      id = R.id.viewMsg;
      View viewMsg = rootView.findViewById(id);
      if (viewMsg == null) {
        break missingId;
      }

      id = R.id.viewSpaceComment;
      View viewSpaceComment = rootView.findViewById(id);
      if (viewSpaceComment == null) {
        break missingId;
      }

      id = R.id.viewSpaceLike;
      View viewSpaceLike = rootView.findViewById(id);
      if (viewSpaceLike == null) {
        break missingId;
      }

      id = R.id.viewSpaceNotify;
      View viewSpaceNotify = rootView.findViewById(id);
      if (viewSpaceNotify == null) {
        break missingId;
      }

      // All locals are non-null at this point, and the cast to ConstraintLayout is the last check
      // that can fail.
      return new ActivityMineMsgBinding((ConstraintLayout) rootView, binding_includeTopTitle,
          rlAppSocket, rlMsgComment, rlMsgFollow, rlMsgLike, rlMsgNotify, sbComment, sbFollow,
          sbLike, sbMsg, sbSocket, tvBindMsg, viewMsg, viewSpaceComment, viewSpaceLike,
          viewSpaceNotify);
    }
    // Example: with every view present except viewSpaceLike and viewSpaceNotify, id holds
    // R.id.viewSpaceLike, because that lookup comes first, and only it appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

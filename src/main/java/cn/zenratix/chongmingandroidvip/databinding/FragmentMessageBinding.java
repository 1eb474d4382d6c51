/*
 * Holds typed references to the views of the fragment_message layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated view to bind. Both paths end in bind,
 * which looks up every required id under the root and hands the results to the private
 * constructor. Construction succeeds only when all thirty-five views are found and the root is a
 * LinearLayout, so each public field is set once and is never null afterwards.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the layout's root
 * through getRoot.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the view it receives to this type, so a
   * layout whose outermost element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and assigned only in the constructor, so one binding always
   * points at the views of the single hierarchy it was built from; each new inflate or bind call
   * yields a separate instance.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llEditDepartment;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llManagement;

  @NonNull
  public final LinearLayout llMoreAnswer;

  @NonNull
  public final LinearLayout llMoreEdit;

  @NonNull
  public final LinearLayout llMoreFans;

  @NonNull
  public final LinearLayout llMoreLike;

  @NonNull
  public final LinearLayout llMoreSecretary;

  @NonNull
  public final LinearLayout llMsgMoreCustomerService;

  @NonNull
  public final LinearLayout llSystemInformation;

  @NonNull
  public final RelativeLayout rlMsgAnswer;

  @NonNull
  public final RelativeLayout rlMsgCustomerService;

  @NonNull
  public final RelativeLayout rlMsgEdit;

  @NonNull
  public final RelativeLayout rlMsgFans;

  @NonNull
  public final RelativeLayout rlMsgLike;

  @NonNull
  public final RelativeLayout rlMsgSecretary;

  @NonNull
  public final TextView system;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvManagerment;

  @NonNull
  public final TextView tvMsgAnswer;

  @NonNull
  public final TextView tvMsgEdit;

  @NonNull
  public final TextView tvMsgFans;

  @NonNull
  public final TextView tvMsgLike;

  @NonNull
  public final TextView tvMsgNumCustomerService;

  @NonNull
  public final TextView tvMsgSecretary;

  @NonNull
  public final TextView tvMsgSys;

  @NonNull
  public final TextView tvSys;

  /**
   * The four time fields map one to one onto the ids tv_time_1 to tv_time_4 and are separate
   * fields rather than an array, so adding another means a new field, a new constructor parameter
   * and a new lookup in bind.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument for null. The parameter order must match the argument list in bind exactly; because
   * many parameters share a type, a swapped pair would still compile and would wire the wrong view
   * to a field.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llEditDepartment, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llManagement, @NonNull LinearLayout llMoreAnswer,
      @NonNull LinearLayout llMoreEdit, @NonNull LinearLayout llMoreFans,
      @NonNull LinearLayout llMoreLike, @NonNull LinearLayout llMoreSecretary,
      @NonNull LinearLayout llMsgMoreCustomerService, @NonNull LinearLayout llSystemInformation,
      @NonNull RelativeLayout rlMsgAnswer, @NonNull RelativeLayout rlMsgCustomerService,
      @NonNull RelativeLayout rlMsgEdit, @NonNull RelativeLayout rlMsgFans,
      @NonNull RelativeLayout rlMsgLike, @NonNull RelativeLayout rlMsgSecretary,
      @NonNull TextView system, @NonNull TextView tvCustomerService, @NonNull TextView tvEdit,
      @NonNull TextView tvManagerment, @NonNull TextView tvMsgAnswer, @NonNull TextView tvMsgEdit,
      @NonNull TextView tvMsgFans, @NonNull TextView tvMsgLike,
      @NonNull TextView tvMsgNumCustomerService, @NonNull TextView tvMsgSecretary,
      @NonNull TextView tvMsgSys, @NonNull TextView tvSys, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCustomerService = llCustomerService;
    this.llEditDepartment = llEditDepartment;
    this.llFans = llFans;
    this.llManagement = llManagement;
    this.llMoreAnswer = llMoreAnswer;
    this.llMoreEdit = llMoreEdit;
    this.llMoreFans = llMoreFans;
    this.llMoreLike = llMoreLike;
    this.llMoreSecretary = llMoreSecretary;
    this.llMsgMoreCustomerService = llMsgMoreCustomerService;
    this.llSystemInformation = llSystemInformation;
    this.rlMsgAnswer = rlMsgAnswer;
    this.rlMsgCustomerService = rlMsgCustomerService;
    this.rlMsgEdit = rlMsgEdit;
    this.rlMsgFans = rlMsgFans;
    this.rlMsgLike = rlMsgLike;
    this.rlMsgSecretary = rlMsgSecretary;
    this.system = system;
    this.tvCustomerService = tvCustomerService;
    this.tvEdit = tvEdit;
    this.tvManagerment = tvManagerment;
    this.tvMsgAnswer = tvMsgAnswer;
    this.tvMsgEdit = tvMsgEdit;
    this.tvMsgFans = tvMsgFans;
    this.tvMsgLike = tvMsgLike;
    this.tvMsgNumCustomerService = tvMsgNumCustomerService;
    this.tvMsgSecretary = tvMsgSecretary;
    this.tvMsgSys = tvMsgSys;
    this.tvSys = tvSys;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For the inflate paths this is the freshly inflated root; for bind it is the same view the
    // caller passed in.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root;
    // the root's own layout_ attributes take effect only once some caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind needs the layout's own root; passing
    // parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, and this is the only place parent is used, so a caller
      // that asks to attach has to supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_message, looking up each id among that view
   * and its descendants with findViewById.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first null. If ll_collect and tv_time_4 were both
    // missing, id would still hold the ll_collect id when the block exits, so only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_edit_department;
      LinearLayout llEditDepartment = rootView.findViewById(id);
      if (llEditDepartment == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_management;
      LinearLayout llManagement = rootView.findViewById(id);
      if (llManagement == null) {
        break missingId;
      }

      id = R.id.ll_more_answer;
      LinearLayout llMoreAnswer = rootView.findViewById(id);
      if (llMoreAnswer == null) {
        break missingId;
      }

      id = R.id.ll_more_edit;
      LinearLayout llMoreEdit = rootView.findViewById(id);
      if (llMoreEdit == null) {
        break missingId;
      }

      id = R.id.ll_more_fans;
      LinearLayout llMoreFans = rootView.findViewById(id);
      if (llMoreFans == null) {
        break missingId;
      }

      id = R.id.ll_more_like;
      LinearLayout llMoreLike = rootView.findViewById(id);
      if (llMoreLike == null) {
        break missingId;
      }

      id = R.id.ll_more_secretary;
      LinearLayout llMoreSecretary = rootView.findViewById(id);
      if (llMoreSecretary == null) {
        break missingId;
      }

      id = R.id.ll_msg_more_customer_service;
      LinearLayout llMsgMoreCustomerService = rootView.findViewById(id);
      if (llMsgMoreCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_system_information;
      LinearLayout llSystemInformation = rootView.findViewById(id);
      if (llSystemInformation == null) {
        break missingId;
      }

      id = R.id.rl_msg_answer;
      RelativeLayout rlMsgAnswer = rootView.findViewById(id);
      if (rlMsgAnswer == null) {
        break missingId;
      }

      id = R.id.rl_msg_customer_service;
      RelativeLayout rlMsgCustomerService = rootView.findViewById(id);
      if (rlMsgCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_msg_edit;
      RelativeLayout rlMsgEdit = rootView.findViewById(id);
      if (rlMsgEdit == null) {
        break missingId;
      }

      id = R.id.rl_msg_fans;
      RelativeLayout rlMsgFans = rootView.findViewById(id);
      if (rlMsgFans == null) {
        break missingId;
      }

      id = R.id.rl_msg_like;
      RelativeLayout rlMsgLike = rootView.findViewById(id);
      if (rlMsgLike == null) {
        break missingId;
      }

      id = R.id.rl_msg_secretary;
      RelativeLayout rlMsgSecretary = rootView.findViewById(id);
      if (rlMsgSecretary == null) {
        break missingId;
      }

      id = R.id.system;
      TextView system = rootView.findViewById(id);
      if (system == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_managerment;
      TextView tvManagerment = rootView.findViewById(id);
      if (tvManagerment == null) {
        break missingId;
      }

      id = R.id.tv_msg_answer;
      TextView tvMsgAnswer = rootView.findViewById(id);
      if (tvMsgAnswer == null) {
        break missingId;
      }

      id = R.id.tv_msg_edit;
      TextView tvMsgEdit = rootView.findViewById(id);
      if (tvMsgEdit == null) {
        break missingId;
      }

      id = R.id.tv_msg_fans;
      TextView tvMsgFans = rootView.findViewById(id);
      if (tvMsgFans == null) {
        break missingId;
      }

      id = R.id.tv_msg_like;
      TextView tvMsgLike = rootView.findViewById(id);
      if (tvMsgLike == null) {
        break missingId;
      }

      id = R.id.tv_msg_num_customer_service;
      TextView tvMsgNumCustomerService = rootView.findViewById(id);
      if (tvMsgNumCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_msg_secretary;
      TextView tvMsgSecretary = rootView.findViewById(id);
      if (tvMsgSecretary == null) {
        break missingId;
      }

      id = R.id.tv_msg_sys;
      TextView tvMsgSys = rootView.findViewById(id);
      if (tvMsgSys == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      TextView tvSys = rootView.findViewById(id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is where a root of another
      // class fails, before any binding object exists.
      return new FragmentMessageBinding((LinearLayout) rootView, llCollect, llComment,
          llCustomerService, llEditDepartment, llFans, llManagement, llMoreAnswer, llMoreEdit,
          llMoreFans, llMoreLike, llMoreSecretary, llMsgMoreCustomerService, llSystemInformation,
          rlMsgAnswer, rlMsgCustomerService, rlMsgEdit, rlMsgFans, rlMsgLike, rlMsgSecretary,
          system, tvCustomerService, tvEdit, tvManagerment, tvMsgAnswer, tvMsgEdit, tvMsgFans,
          tvMsgLike, tvMsgNumCustomerService, tvMsgSecretary, tvMsgSys, tvSys, tvTime1, tvTime2,
          tvTime3, tvTime4);
    }
    // Turns the numeric id into its resource name, such as
    // cn.zenratix.chongmingandroidvip:id/tv_time_4, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller can receive a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

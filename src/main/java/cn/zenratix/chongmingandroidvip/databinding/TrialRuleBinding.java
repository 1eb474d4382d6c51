/*
 * Binds the trial_rule layout, a ConstraintLayout root with a LinearLayout and a plain View
 * inside. inflate builds the tree and bind casts the root into clRule before resolving the two
 * children by id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class TrialRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView rather than a child, so both fields point at the same object.
   */
  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final LinearLayout llSplitRule;

  @NonNull
  public final View viewSplitRule;

  private TrialRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRule,
      @NonNull LinearLayout llSplitRule, @NonNull View viewSplitRule) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.llSplitRule = llSplitRule;
    this.viewSplitRule = viewSplitRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; adding to it is done by the check below and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.trial_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set, so a wrong root type throws ClassCastException
      // instead of reaching the missing-view error.
      ConstraintLayout clRule = (ConstraintLayout) rootView;

      id = R.id.llSplitRule;
      LinearLayout llSplitRule = rootView.findViewById(id);
      if (llSplitRule == null) {
        break missingId;
      }

      id = R.id.viewSplitRule;
      View viewSplitRule = rootView.findViewById(id);
      if (viewSplitRule == null) {
        break missingId;
      }

      return new TrialRuleBinding((ConstraintLayout) rootView, clRule, llSplitRule, viewSplitRule);
    }
    // id holds whichever of llSplitRule or viewSplitRule was looked up last before the break, that
    // is, the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

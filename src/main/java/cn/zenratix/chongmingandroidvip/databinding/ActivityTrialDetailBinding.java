/*
 * Holds typed references into the activity_trial_detail layout. Five of its ten children are
 * included sub-layouts exposed as their own binding objects, and the rest are concrete views such
 * as the scroll view and custom top bar. inflate inflates without attaching, adds the root to the
 * parent when asked, and calls bind. bind resolves each child by ID in order and returns an
 * instance only if all are present; otherwise it throws naming the first missing ID.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.trial.TrialTopBarView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class ActivityTrialDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding wrapping an included layout; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TrialRuleBinding clRule;

  @NonNull
  public final HeadTrialDetailBinding clTrialHead;

  @NonNull
  public final RelativeLayout layoutProductDetailContainer;

  @NonNull
  public final XRefreshLayout refreshProductDetail;

  @NonNull
  public final TrialDescBinding rlDesc;

  @NonNull
  public final TrialPeopleBinding rlPeople;

  @NonNull
  public final TrialReportBinding rlReport;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TrialTopBarView topBarView;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ActivityTrialDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TrialRuleBinding clRule, @NonNull HeadTrialDetailBinding clTrialHead,
      @NonNull RelativeLayout layoutProductDetailContainer,
      @NonNull XRefreshLayout refreshProductDetail, @NonNull TrialDescBinding rlDesc,
      @NonNull TrialPeopleBinding rlPeople, @NonNull TrialReportBinding rlReport,
      @NonNull NestedScrollView scrollView, @NonNull TrialTopBarView topBarView,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.clTrialHead = clTrialHead;
    this.layoutProductDetailContainer = layoutProductDetailContainer;
    this.refreshProductDetail = refreshProductDetail;
    this.rlDesc = rlDesc;
    this.rlPeople = rlPeople;
    this.rlReport = rlReport;
    this.scrollView = scrollView;
    this.topBarView = topBarView;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent only supplies layout params, and the explicit
    // addView below keeps the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_trial_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialDetailBinding bind(@NonNull View rootView) {
    // Remembers the ID of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.clRule;
      View clRule = rootView.findViewById(id);
      if (clRule == null) {
        break missingId;
      }
      // Wrapped right after the lookup, so each included layout is bound in turn before any later
      // lookup can fail.
      TrialRuleBinding binding_clRule = TrialRuleBinding.bind(clRule);

      id = R.id.clTrialHead;
      View clTrialHead = rootView.findViewById(id);
      if (clTrialHead == null) {
        break missingId;
      }
      HeadTrialDetailBinding binding_clTrialHead = HeadTrialDetailBinding.bind(clTrialHead);

      id = R.id.layout_product_detail_container;
      RelativeLayout layoutProductDetailContainer = rootView.findViewById(id);
      if (layoutProductDetailContainer == null) {
        break missingId;
      }

      id = R.id.refresh_product_detail;
      // The assignment casts the found view; a view with this ID but a different type would throw
      // ClassCastException.
      XRefreshLayout refreshProductDetail = rootView.findViewById(id);
      if (refreshProductDetail == null) {
        break missingId;
      }

      id = R.id.rlDesc;
      View rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }
      TrialDescBinding binding_rlDesc = TrialDescBinding.bind(rlDesc);

      id = R.id.rlPeople;
      View rlPeople = rootView.findViewById(id);
      if (rlPeople == null) {
        break missingId;
      }
      TrialPeopleBinding binding_rlPeople = TrialPeopleBinding.bind(rlPeople);

      id = R.id.rlReport;
      View rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }
      TrialReportBinding binding_rlReport = TrialReportBinding.bind(rlReport);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBarView;
      TrialTopBarView topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; each nested binding is passed in place of the
      // raw included view.
      return new ActivityTrialDetailBinding((FrameLayout) rootView, binding_clRule,
          binding_clTrialHead, layoutProductDetailContainer, refreshProductDetail, binding_rlDesc,
          binding_rlPeople, binding_rlReport, scrollView, topBarView, tvCommit);
    }
    // Example: with clRule and clTrialHead present but layout_product_detail_container absent, id
    // equals R.id.layout_product_detail_container and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

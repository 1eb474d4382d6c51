/*
 * Binds the trial_report layout, a RelativeLayout root with a LinearLayout and a RecyclerView.
 * inflate creates the tree and passes it to bind, which checks the two children by id and reuses
 * the root as rlReport.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class TrialReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplitReport;

  /**
   * Same reference as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RecyclerView rvReportContent;

  private TrialReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSplitReport, @NonNull RelativeLayout rlReport,
      @NonNull RecyclerView rvReportContent) {
    this.rootView = rootView;
    this.llSplitReport = llSplitReport;
    this.rlReport = rlReport;
    this.rvReportContent = rvReportContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trial_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSplitReport;
      LinearLayout llSplitReport = rootView.findViewById(id);
      if (llSplitReport == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the root is another type.
      RelativeLayout rlReport = (RelativeLayout) rootView;

      // Setting id before the lookup lets the exception below name rvReportContent when only this
      // view is absent.
      id = R.id.rvReportContent;
      RecyclerView rvReportContent = rootView.findViewById(id);
      if (rvReportContent == null) {
        break missingId;
      }

      return new TrialReportBinding((RelativeLayout) rootView, llSplitReport, rlReport,
          rvReportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no binding is ever built with a null field; the message carries the full
    // resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

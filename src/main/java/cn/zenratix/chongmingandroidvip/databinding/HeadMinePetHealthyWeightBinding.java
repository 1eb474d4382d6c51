/*
 * Holds typed references to the views of the head_mine_pet_healthy_weight layout, so callers do
 * not have to repeat lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up the chart, the list, two text views and a cover view by id and passes them
 * all to the private constructor. A binding exists only when every one of those children was
 * found; otherwise bind throws before any object is made. All fields are final, so one binding
 * always refers to the same view instances.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Head的ViewBinding类，持有{@link R.layout.head_mine_pet_healthy_weight}布局的视图。
 */
public final class HeadMinePetHealthyWeightBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the charting library's LineChart, so a view of another class under this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvRemindContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewCover;

  private HeadMinePetHealthyWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull RecyclerView rvRemindContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTip, @NonNull View viewCover) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.rvRemindContent = rvRemindContent;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMinePetHealthyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without a parent to take its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMinePetHealthyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, which is
    // what bind needs. Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.head_mine_pet_healthy_weight, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMinePetHealthyWeightBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out on the first null, so when several views are absent only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rvRemindContent;
      RecyclerView rvRemindContent = rootView.findViewById(id);
      if (rvRemindContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      return new HeadMinePetHealthyWeightBinding((ConstraintLayout) rootView, lineChart,
          rvRemindContent, tvDesc, tvTip, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

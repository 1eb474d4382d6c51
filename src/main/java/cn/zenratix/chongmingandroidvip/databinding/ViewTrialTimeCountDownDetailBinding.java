/*
 * Binds the view_trial_time_count_down_detail layout: a LinearLayout root and four TextViews for
 * day, hour, minute and second. Inflation always ends in bind, which finds the four views by id in
 * that order. It builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding only holds the views; setting
 * their text is left to the caller.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ViewTrialTimeCountDownDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTimeCountDownHour;

  @NonNull
  public final TextView tvTimeCountDownMinute;

  @NonNull
  public final TextView tvTimeCountDownSecond;

  /**
   * Private, so the four TextViews are always ones bind has already found.
   */
  private ViewTrialTimeCountDownDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvTimeCountDownHour,
      @NonNull TextView tvTimeCountDownMinute, @NonNull TextView tvTimeCountDownSecond) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTimeCountDownHour = tvTimeCountDownHour;
    this.tvTimeCountDownMinute = tvTimeCountDownMinute;
    this.tvTimeCountDownSecond = tvTimeCountDownSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrialTimeCountDownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrialTimeCountDownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because with true the inflater would return the parent, not this layout's root.
    // Attaching then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_trial_time_count_down_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrialTimeCountDownDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id still set to the failed lookup. For example, if the
    // minute view is absent, day and hour succeed, second is never looked up, and the minute id is
    // reported.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down_hour;
      TextView tvTimeCountDownHour = rootView.findViewById(id);
      if (tvTimeCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down_minute;
      TextView tvTimeCountDownMinute = rootView.findViewById(id);
      if (tvTimeCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down_second;
      TextView tvTimeCountDownSecond = rootView.findViewById(id);
      if (tvTimeCountDownSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewTrialTimeCountDownDetailBinding((LinearLayout) rootView, tvDay,
          tvTimeCountDownHour, tvTimeCountDownMinute, tvTimeCountDownSecond);
    }
    // Converts the int id to its qualified resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

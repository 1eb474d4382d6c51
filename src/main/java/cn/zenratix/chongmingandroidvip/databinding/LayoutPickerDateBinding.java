/*
 * Maps the layout_picker_date layout onto typed fields: an RCRelativeLayout root, three LoopView
 * views and two TextViews. The inflate overloads inflate the layout and hand its root to bind,
 * which also accepts a root inflated elsewhere. bind checks the five ids in order and throws on
 * the first missing one, so no field of a returned instance is null.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.LoopView;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RCRelativeLayout;

public final class LayoutPickerDateBinding implements ViewBinding {
  /**
   * Typed as RCRelativeLayout, so the layout's root element must be that class; bind casts to it.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final TextView tvCancel;

  /**
   * Found under R.id.tx_finish while its sibling uses tv_cancel; the field names follow the ids,
   * so the differing prefixes come from the layout.
   */
  @NonNull
  public final TextView txFinish;

  private LayoutPickerDateBinding(@NonNull RCRelativeLayout rootView, @NonNull LoopView loopDay,
      @NonNull LoopView loopMonth, @NonNull LoopView loopYear, @NonNull TextView tvCancel,
      @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopDay = loopDay;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
    this.tvCancel = tvCancel;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not parent, is returned to bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set; for example, if loop_day and loop_month exist
    // but loop_year does not, id is R.id.loop_year when the message is built.
    missingId: {
      id = R.id.loop_day;
      LoopView loopDay = rootView.findViewById(id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_month;
      LoopView loopMonth = rootView.findViewById(id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_year;
      LoopView loopYear = rootView.findViewById(id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      TextView txFinish = rootView.findViewById(id);
      if (txFinish == null) {
        break missingId;
      }

      return new LayoutPickerDateBinding((RCRelativeLayout) rootView, loopDay, loopMonth, loopYear,
          tvCancel, txFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

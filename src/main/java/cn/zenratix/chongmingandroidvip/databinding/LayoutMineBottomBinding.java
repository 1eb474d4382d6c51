/*
 * Gives typed access to the views of the layout_mine_bottom layout: a LinearLayout root plus five
 * ImageView and five RelativeLayout views found by id. Both inflate overloads end in bind, and
 * bind can also take a root inflated elsewhere. bind looks the ids up in a fixed order and throws
 * on the first one absent, so any instance it returns has every field set to a non-null view.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class LayoutMineBottomBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under its LinearLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineAddress;

  @NonNull
  public final ImageView ivMineAdviser;

  @NonNull
  public final ImageView ivMineConserve;

  @NonNull
  public final ImageView ivMineReceive;

  @NonNull
  public final ImageView ivMineTrial;

  @NonNull
  public final RelativeLayout rlMineAddress;

  @NonNull
  public final RelativeLayout rlMineAdviser;

  @NonNull
  public final RelativeLayout rlMineConserve;

  @NonNull
  public final RelativeLayout rlMineReceiveTip;

  @NonNull
  public final RelativeLayout rlMineTrial;

  private LayoutMineBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineAddress,
      @NonNull ImageView ivMineAdviser, @NonNull ImageView ivMineConserve,
      @NonNull ImageView ivMineReceive, @NonNull ImageView ivMineTrial,
      @NonNull RelativeLayout rlMineAddress, @NonNull RelativeLayout rlMineAdviser,
      @NonNull RelativeLayout rlMineConserve, @NonNull RelativeLayout rlMineReceiveTip,
      @NonNull RelativeLayout rlMineTrial) {
    this.rootView = rootView;
    this.ivMineAddress = ivMineAddress;
    this.ivMineAdviser = ivMineAdviser;
    this.ivMineConserve = ivMineConserve;
    this.ivMineReceive = ivMineReceive;
    this.ivMineTrial = ivMineTrial;
    this.rlMineAddress = rlMineAddress;
    this.rlMineAdviser = rlMineAdviser;
    this.rlMineConserve = rlMineConserve;
    this.rlMineReceiveTip = rlMineReceiveTip;
    this.rlMineTrial = rlMineTrial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no parent from which to
    // build layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, because it would then return parent instead of
    // the inflated root that bind needs; parent is still passed so layout params can be built.
    View root = inflater.inflate(R.layout.layout_mine_bottom, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits this block past the return, with id still set to the lookup that failed; for
    // example, if ivMineAddress is found but ivMineAdviser is not, control reaches the error path
    // with id equal to R.id.ivMineAdviser.
    missingId: {
      id = R.id.ivMineAddress;
      // findViewById checks rootView itself and its descendants; a match that is not an ImageView
      // throws ClassCastException here instead of taking the missing-id path.
      ImageView ivMineAddress = rootView.findViewById(id);
      if (ivMineAddress == null) {
        break missingId;
      }

      id = R.id.ivMineAdviser;
      ImageView ivMineAdviser = rootView.findViewById(id);
      if (ivMineAdviser == null) {
        break missingId;
      }

      id = R.id.ivMineConserve;
      ImageView ivMineConserve = rootView.findViewById(id);
      if (ivMineConserve == null) {
        break missingId;
      }

      id = R.id.ivMineReceive;
      ImageView ivMineReceive = rootView.findViewById(id);
      if (ivMineReceive == null) {
        break missingId;
      }

      id = R.id.ivMineTrial;
      ImageView ivMineTrial = rootView.findViewById(id);
      if (ivMineTrial == null) {
        break missingId;
      }

      id = R.id.rlMineAddress;
      RelativeLayout rlMineAddress = rootView.findViewById(id);
      if (rlMineAddress == null) {
        break missingId;
      }

      id = R.id.rlMineAdviser;
      RelativeLayout rlMineAdviser = rootView.findViewById(id);
      if (rlMineAdviser == null) {
        break missingId;
      }

      id = R.id.rlMineConserve;
      RelativeLayout rlMineConserve = rootView.findViewById(id);
      if (rlMineConserve == null) {
        break missingId;
      }

      id = R.id.rlMineReceiveTip;
      RelativeLayout rlMineReceiveTip = rootView.findViewById(id);
      if (rlMineReceiveTip == null) {
        break missingId;
      }

      id = R.id.rlMineTrial;
      RelativeLayout rlMineTrial = rootView.findViewById(id);
      if (rlMineTrial == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; any other root type throws ClassCastException, but
      // only after all ten lookups have passed.
      return new LayoutMineBottomBinding((LinearLayout) rootView, ivMineAddress, ivMineAdviser,
          ivMineConserve, ivMineReceive, ivMineTrial, rlMineAddress, rlMineAdviser, rlMineConserve,
          rlMineReceiveTip, rlMineTrial);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

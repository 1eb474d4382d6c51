/*
 * Binds the trial_people layout, a RelativeLayout root with two other containers, a RecyclerView,
 * a TextView and a plain View. inflate builds the tree and bind resolves the five children by id
 * in a fixed order, using the root itself as rlPeople. The first missing id aborts with an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class TrialPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplitPeople;

  /**
   * Alias of rootView; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlSplitPeopleMore;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvPeopleEmp;

  /**
   * Typed only as View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View viewSplitPeople;

  private TrialPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSplitPeople, @NonNull RelativeLayout rlPeople,
      @NonNull RelativeLayout rlSplitPeopleMore, @NonNull RecyclerView rvPeople,
      @NonNull TextView tvPeopleEmp, @NonNull View viewSplitPeople) {
    this.rootView = rootView;
    this.llSplitPeople = llSplitPeople;
    this.rlPeople = rlPeople;
    this.rlSplitPeopleMore = rlSplitPeopleMore;
    this.rvPeople = rvPeople;
    this.tvPeopleEmp = tvPeopleEmp;
    this.viewSplitPeople = viewSplitPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and uses parent only for
    // its layout params.
    View root = inflater.inflate(R.layout.trial_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so if several children are missing the exception names the
      // earliest one in this order, here llSplitPeople.
      id = R.id.llSplitPeople;
      LinearLayout llSplitPeople = rootView.findViewById(id);
      if (llSplitPeople == null) {
        break missingId;
      }

      RelativeLayout rlPeople = (RelativeLayout) rootView;

      id = R.id.rlSplitPeopleMore;
      RelativeLayout rlSplitPeopleMore = rootView.findViewById(id);
      if (rlSplitPeopleMore == null) {
        break missingId;
      }

      id = R.id.rvPeople;
      // The assignment infers RecyclerView from findViewById's generic return, so a view with this
      // id of another class throws ClassCastException rather than reaching the null check.
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tvPeopleEmp;
      TextView tvPeopleEmp = rootView.findViewById(id);
      if (tvPeopleEmp == null) {
        break missingId;
      }

      id = R.id.viewSplitPeople;
      View viewSplitPeople = rootView.findViewById(id);
      if (viewSplitPeople == null) {
        break missingId;
      }

      return new TrialPeopleBinding((RelativeLayout) rootView, llSplitPeople, rlPeople,
          rlSplitPeopleMore, rvPeople, tvPeopleEmp, viewSplitPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with getResourceName, which gives the package, the id type
    // and the entry name, e.g. ending in :id/tvPeopleEmp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

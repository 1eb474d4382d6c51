/*
 * Holds direct references to the views of the activity_search_lable layout, so callers need no
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * fifteen child views by id in a fixed order and stops at the first one that is absent. It calls
 * the private constructor only when all are found, so every public field of a returned instance is
 * non-null. An instance keeps no other state and its references never change.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FluidLayout;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;
import cn.zenratix.chongmingandroidvip.view.flowlayout.TagFlowLayout;

public final class ActivitySearchLableBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to RelativeLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flHistory;

  @NonNull
  public final FluidLayout flHot;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHistoryAndHot;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so instances only come from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivitySearchLableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView etClear,
      @NonNull EditText etSearch, @NonNull TagFlowLayout flHistory, @NonNull FluidLayout flHot,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llHistoryAndHot,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearchBox,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llTop,
      @NonNull XTabLayout tabLayout, @NonNull TextView tvClear, @NonNull TextView tvDelete,
      @NonNull ViewPager viewPager, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flHot = flHot;
    this.llHistory = llHistory;
    this.llHistoryAndHot = llHistoryAndHot;
    this.llHot = llHot;
    this.llSearchBox = llSearchBox;
    this.llSearchContent = llSearchContent;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.viewPager = viewPager;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; it is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout attributes therefore get no container to turn
   * into layout parameters, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySearchLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout parameters for that
    // parent. The inflater is always told not to attach; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_lable, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is absent the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout holding all fifteen ids.
   * findViewById also matches the root itself and searches every descendant.
   */
  @NonNull
  public static ActivitySearchLableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both tabLayout and viewPager were absent, the block would
      // stop at tabLayout and only that id would be reported.
      id = R.id.etClear;
      // findViewById is generic, so a view found under this id but of another class fails here
      // with ClassCastException rather than with the missing-view message.
      ImageView etClear = rootView.findViewById(id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flHistory;
      TagFlowLayout flHistory = rootView.findViewById(id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.flHot;
      FluidLayout flHot = rootView.findViewById(id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llHistoryAndHot;
      LinearLayout llHistoryAndHot = rootView.findViewById(id);
      if (llHistoryAndHot == null) {
        break missingId;
      }

      id = R.id.llHot;
      LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivitySearchLableBinding((RelativeLayout) rootView, etClear, etSearch, flHistory,
          flHot, llHistory, llHistoryAndHot, llHot, llSearchBox, llSearchContent, llTop, tabLayout,
          tvClear, tvDelete, viewPager, viewStatusBarHolder);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, e.g. one ending in id/ll_top, so the message shows the XML id
    // rather than the field name llTop.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the non-null guarantee of the fields is enforced by
    // throwing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

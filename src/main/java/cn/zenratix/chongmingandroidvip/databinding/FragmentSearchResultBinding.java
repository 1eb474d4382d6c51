/*
 * Collects seven views of the fragment_search_result layout under a RelativeLayout root: llSort
 * with ivSort and tvSort, the llCondition container, a CMSearchConditionView, a NestedScrollView
 * and the search_result_recycler RecyclerView. Either inflate overload produces the root and hands
 * it to bind, and bind can also wrap a root inflated elsewhere. bind looks the ids up in the order
 * the fields are declared and throws on the first absent one, so a returned binding carries all
 * seven views.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llSort;

  /**
   * findViewById returns this view typed by the declared local. A view with this id but of another
   * class would raise ClassCastException at that assignment in bind.
   */
  @NonNull
  public final CMSearchConditionView resultConditionProduct;

  @NonNull
  public final NestedScrollView searchResultLayout;

  /**
   * The field is the camel-case form of its underscored id, so it is looked up as
   * R.id.search_result_recycler.
   */
  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final TextView tvSort;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSort,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llSort,
      @NonNull CMSearchConditionView resultConditionProduct,
      @NonNull NestedScrollView searchResultLayout, @NonNull RecyclerView searchResultRecycler,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.llCondition = llCondition;
    this.llSort = llSort;
    this.resultConditionProduct = resultConditionProduct;
    this.searchResultLayout = searchResultLayout;
    this.searchResultRecycler = searchResultRecycler;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is never attached by the
    // inflater. The addView below attaches it only when asked, and it throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      // A failure here leaves id at R.id.result_condition_product and skips the three remaining
      // searches.
      id = R.id.result_condition_product;
      CMSearchConditionView resultConditionProduct = rootView.findViewById(id);
      if (resultConditionProduct == null) {
        break missingId;
      }

      // Ids with underscores and camel-case ids are mixed in one layout. Each lookup must use the
      // exact id name, not the field name.
      id = R.id.search_result_layout;
      NestedScrollView searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.search_result_recycler;
      RecyclerView searchResultRecycler = rootView.findViewById(id);
      if (searchResultRecycler == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((RelativeLayout) rootView, ivSort, llCondition, llSort,
          resultConditionProduct, searchResultLayout, searchResultRecycler, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

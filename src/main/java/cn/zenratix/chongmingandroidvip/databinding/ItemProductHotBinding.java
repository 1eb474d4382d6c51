/*
 * Gives typed access to a category item with two parallel groups, hot and praised. Each group has
 * a container, a "more" container and a RecyclerView. inflate builds R.layout.item_product_hot and
 * passes it to bind. bind resolves the six ids in order and throws NullPointerException naming the
 * first missing one; only a complete set reaches the private constructor.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Typed view references for item_product_hot, the hot and praised recommendations of a category.
 */
public final class ItemProductHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTypeHot;

  @NonNull
  public final LinearLayout llTypeHotMore;

  @NonNull
  public final LinearLayout llTypePraise;

  @NonNull
  public final LinearLayout llTypePraiseMore;

  @NonNull
  public final RecyclerView rvTypeHot;

  @NonNull
  public final RecyclerView rvTypePraise;

  private ItemProductHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTypeHot, @NonNull LinearLayout llTypeHotMore, @NonNull LinearLayout llTypePraise, @NonNull LinearLayout llTypePraiseMore, @NonNull RecyclerView rvTypeHot, @NonNull RecyclerView rvTypePraise) {
    this.rootView = rootView;
    this.llTypeHot = llTypeHot;
    this.llTypeHotMore = llTypeHotMore;
    this.llTypePraise = llTypePraise;
    this.llTypePraiseMore = llTypePraiseMore;
    this.rvTypeHot = rvTypeHot;
    this.rvTypePraise = rvTypePraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation, so true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHotBinding bind(@NonNull View rootView) {
    // Holds the id under test, so after a break it identifies the missing view.
    int id;
    // Every failed check breaks out of this block and skips the later lookups; the block completes
    // normally only through the return.
    missingId: {
      id = R.id.llTypeHot;
      LinearLayout llTypeHot = rootView.findViewById(id);
      if (llTypeHot == null) {
        break missingId;
      }

      id = R.id.llTypeHotMore;
      LinearLayout llTypeHotMore = rootView.findViewById(id);
      if (llTypeHotMore == null) {
        break missingId;
      }

      id = R.id.llTypePraise;
      LinearLayout llTypePraise = rootView.findViewById(id);
      if (llTypePraise == null) {
        break missingId;
      }

      id = R.id.llTypePraiseMore;
      LinearLayout llTypePraiseMore = rootView.findViewById(id);
      if (llTypePraiseMore == null) {
        break missingId;
      }

      id = R.id.rvTypeHot;
      RecyclerView rvTypeHot = rootView.findViewById(id);
      if (rvTypeHot == null) {
        break missingId;
      }

      id = R.id.rvTypePraise;
      RecyclerView rvTypePraise = rootView.findViewById(id);
      if (rvTypePraise == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemProductHotBinding((LinearLayout) rootView, llTypeHot, llTypeHotMore, llTypePraise, llTypePraiseMore, rvTypeHot, rvTypePraise);
    }
    // For example, if rvTypePraise is missing, the first five lookups passed and the message names
    // rvTypePraise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the address list screen: the title bar, the RecyclerView and the commit
 * row. inflate builds R.layout.activity_address and passes it to bind. bind resolves the three ids
 * in order and stops with NullPointerException at the first one absent. The title bar is wrapped
 * through CustomToolbarNoShadowBinding.bind, so its inner ids are checked in the same call.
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
 * Holds the views of activity_address (my addresses): the title bar, the list and the add button.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarNoShadowBinding includeTopTitle;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llCommit, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.llCommit = llCommit;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand below, means the same bind path runs
    // whether or not the root is attached. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

      id = R.id.llCommit;
      LinearLayout llCommit = rootView.findViewById(id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means the layout's root must be that type, otherwise
      // ClassCastException.
      return new ActivityAddressBinding((LinearLayout) rootView, binding_includeTopTitle, llCommit, rvContent);
    }
    // The id left in the variable is the one whose lookup failed, resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

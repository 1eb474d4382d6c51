/*
 * Gives typed access to the about screen's views. inflate builds the tree from
 * R.layout.activity_about and hands it to bind. bind finds each required child by id, in a fixed
 * order, and passes them to the private constructor, so a binding exists only when every view was
 * found. The included title bar is wrapped by CustomToolbarBinding.bind, which can also throw for
 * the toolbar's own ids.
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

/**
 * Holds the views of R.layout.activity_about that the about screen reads: the toolbar and the
 * version text.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_includeTopTitle, tvVersion);
    }
    // Reached only after a break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

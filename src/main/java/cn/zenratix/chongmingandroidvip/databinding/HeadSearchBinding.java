/*
 * Binds the views of the head_search layout into final typed fields. inflate builds the tree and
 * defers to bind. bind takes the root itself as llHeadContent and looks up three text views by id,
 * throwing if any is absent. The object is built only after all lookups succeed.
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
 * Head的ViewBinding类，持有{@link R.layout.head_search}布局的视图。
 */
public final class HeadSearchBinding implements ViewBinding {
  /**
   * The same object as llHeadContent, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeadContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadContent1;

  @NonNull
  public final TextView tvHeadContent2;

  private HeadSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeadContent, @NonNull TextView tvContent,
      @NonNull TextView tvHeadContent1, @NonNull TextView tvHeadContent2) {
    this.rootView = rootView;
    this.llHeadContent = llHeadContent;
    this.tvContent = tvContent;
    this.tvHeadContent1 = tvHeadContent1;
    this.tvHeadContent2 = tvHeadContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is llHeadContent itself, with no id lookup. This cast runs before any child
      // lookup and throws ClassCastException unless the inflated root is a LinearLayout.
      LinearLayout llHeadContent = (LinearLayout) rootView;

      // Lookups run in this order; the first one that returns null ends the block and is the only
      // id named in the exception.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeadContent1;
      TextView tvHeadContent1 = rootView.findViewById(id);
      if (tvHeadContent1 == null) {
        break missingId;
      }

      id = R.id.tvHeadContent2;
      TextView tvHeadContent2 = rootView.findViewById(id);
      if (tvHeadContent2 == null) {
        break missingId;
      }

      return new HeadSearchBinding((LinearLayout) rootView, llHeadContent, tvContent,
          tvHeadContent1, tvHeadContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

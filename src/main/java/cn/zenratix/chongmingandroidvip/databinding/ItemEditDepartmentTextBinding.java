/*
 * Binds the item_edit_department_text layout, exposing its LinearLayout root and eight children:
 * four TextViews, an ImageView, two LinearLayouts and a plain View. Both inflate forms build the
 * view tree and hand it to bind, which resolves every child once. bind returns a binding only when
 * all eight lookups succeed, and otherwise throws naming the first ID it missed. The public fields
 * are final, so callers read views directly without further searches.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemEditDepartmentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so no particular widget class is required under ll_line.
   */
  @NonNull
  public final View llLine;

  /**
   * This lookup and the ll_title one need LinearLayout views; findViewById casts to the declared
   * type when assigning, so a view of another class under that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private ItemEditDepartmentTextBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull View llLine, @NonNull LinearLayout llLook,
      @NonNull LinearLayout llTitle, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.llLook = llLook;
    this.llTitle = llTitle;
    this.time = time;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDepartmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDepartmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater so inflate returns this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_edit_department_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDepartmentTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID first and then searches. For example, if ll_look is absent, the
    // break leaves id equal to R.id.ll_look, and the later lookups for ll_title through tv_title
    // are skipped.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemEditDepartmentTextBinding((LinearLayout) rootView, content, image, llLine,
          llLook, llTitle, time, title, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

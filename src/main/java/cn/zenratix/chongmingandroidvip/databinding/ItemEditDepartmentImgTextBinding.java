/*
 * Binds the item_edit_department_img_text layout, giving typed access to its LinearLayout root and
 * six children: four TextViews, an ImageView and a plain View. Inflation and binding share one
 * route, since both inflate forms call bind, and bind either returns a fully populated instance or
 * throws. The fields are final, so a binding stays tied to the tree it was built from.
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

public final class ItemEditDepartmentImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so this lookup accepts a view of any class under ll_line.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private ItemEditDepartmentImgTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull View llLine,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.time = time;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDepartmentImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout_ attributes on the root are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDepartmentImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is taken out of LayoutInflater so the returned view is the inflated
    // root, which bind casts and searches.
    View root = inflater.inflate(R.layout.item_edit_department_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDepartmentImgTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order and stop at the first null. When that happens, id holds the
    // missing view's ID for the message after the block.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; the children may still sit at any
      // depth below it, because findViewById searches the whole subtree.
      return new ItemEditDepartmentImgTextBinding((LinearLayout) rootView, content, image, llLine,
          time, title, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

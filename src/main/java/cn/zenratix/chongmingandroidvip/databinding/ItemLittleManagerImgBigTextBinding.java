/*
 * Binds the item_little_manager_img_big_text layout, a LinearLayout root with six required
 * children: an image, text views, a line view and a nested LinearLayout. The inflate overloads
 * create the tree and pass it to bind, which finds the children in order and stores them in final
 * fields. Any child that cannot be found stops binding with an exception naming it.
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

public final class ItemLittleManagerImgBigTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemLittleManagerImgBigTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull View llLine,
      @NonNull LinearLayout llLook, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.llLook = llLook;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleManagerImgBigTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleManagerImgBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_little_manager_img_big_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleManagerImgBigTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_line;
      // ll_line is stored as a plain View, so no cast can fail here, whatever widget the layout
      // uses.
      View llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = (LinearLayout) rootView.findViewById(id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemLittleManagerImgBigTextBinding((LinearLayout) rootView, content, image, llLine,
          llLook, time, title);
    }
    // Reached only through a break. id then holds the missing view's id, for example ll_look when
    // the three lookups before it succeeded, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

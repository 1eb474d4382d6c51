/*
 * Wraps the footer_add_img layout, holding its RelativeLayout root and the one ImageView under
 * iv_add_image. Both inflate overloads end in bind, and bind can also take a view that is already
 * inflated. If the ImageView cannot be found, bind throws a NullPointerException naming the
 * missing id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class FooterAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImage;

  private FooterAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImage) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and parent only
    // supplies layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.footer_add_img, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FooterAddImgBinding((RelativeLayout) rootView, ivAddImage);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_detail_marquee layout, exposing its ConstraintLayout root plus one
 * RoundedImageView and one TextView as final fields. The inflate overloads create the tree and
 * delegate to bind, which looks up both children in a fixed order. Construction is private, so
 * every instance comes through bind with all views already found.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDetailMarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMarquee;

  @NonNull
  public final TextView tvMarquee;

  private ItemDetailMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMarquee, @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.ivMarquee = ivMarquee;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // done separately so the value handed to bind stays the layout's own root.
    View root = inflater.inflate(R.layout.item_detail_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // id records the last ID tried, so the exception below names ivMarquee if the first lookup
    // fails, or tvMarquee if only the second does.
    missingId: {
      id = R.id.ivMarquee;
      RoundedImageView ivMarquee = rootView.findViewById(id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      TextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemDetailMarqueeBinding((ConstraintLayout) rootView, ivMarquee, tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

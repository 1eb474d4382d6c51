/*
 * Binds the item_group_people layout, exposing its ConstraintLayout root, one RoundedImageView and
 * two TextViews as final fields. The inflate forms create the view tree and pass it to bind, which
 * finds the three children in order. bind either returns a binding with every view set or throws
 * naming the first ID that was missing.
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

public final class ItemGroupPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemGroupPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams creation; attaching happens after, so bind receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_group_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that view's ID, so a break leaves it pointing at the first
    // missing view. For example, if only tvTime is missing, id ends as R.id.tvTime.
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemGroupPeopleBinding((ConstraintLayout) rootView, ivHead, tvName, tvTime);
    }
    // getResourceName converts the numeric ID into its full resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

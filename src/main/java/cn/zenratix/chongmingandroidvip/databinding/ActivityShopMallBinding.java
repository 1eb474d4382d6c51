/*
 * Binds the activity_shop_mall layout, rooted in a ConstraintLayout, to fourteen fields. They are
 * a nested ImportTopTitleBinding for the included title, the shop icon, five star image views, a
 * refresh layout, a list, a search-condition view, a container and three shop text views. inflate
 * creates the tree and calls bind. bind resolves the include first, then each view in field order,
 * and throws on the first absent id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding; the title bar's views are reached through it.
   */
  @NonNull
  public final ImportTopTitleBinding importTitle;

  @NonNull
  public final RoundedImageView ivShopIcon;

  /**
   * The five stars are independent fields with distinct ids, each checked separately, so a layout
   * with fewer star views fails in bind.
   */
  @NonNull
  public final ImageView ivShopStar1;

  @NonNull
  public final ImageView ivShopStar2;

  @NonNull
  public final ImageView ivShopStar3;

  @NonNull
  public final ImageView ivShopStar4;

  @NonNull
  public final ImageView ivShopStar5;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShopContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CMSearchConditionView scContent;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopStatus;

  /**
   * Private and unchecked; bind supplies only non-null values in the order of the fields.
   */
  private ActivityShopMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImportTopTitleBinding importTitle, @NonNull RoundedImageView ivShopIcon,
      @NonNull ImageView ivShopStar1, @NonNull ImageView ivShopStar2, @NonNull ImageView ivShopStar3,
      @NonNull ImageView ivShopStar4, @NonNull ImageView ivShopStar5,
      @NonNull XRefreshLayout refreshLayout, @NonNull RelativeLayout rlShopContent,
      @NonNull RecyclerView rvContent, @NonNull CMSearchConditionView scContent,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore, @NonNull TextView tvShopStatus) {
    this.rootView = rootView;
    this.importTitle = importTitle;
    this.ivShopIcon = ivShopIcon;
    this.ivShopStar1 = ivShopStar1;
    this.ivShopStar2 = ivShopStar2;
    this.ivShopStar3 = ivShopStar3;
    this.ivShopStar4 = ivShopStar4;
    this.ivShopStar5 = ivShopStar5;
    this.refreshLayout = refreshLayout;
    this.rlShopContent = rlShopContent;
    this.rvContent = rvContent;
    this.scContent = scContent;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopStatus = tvShopStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be created for the root without attaching it. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast fails even when every id is present
   * below it.
   */
  @NonNull
  public static ActivityShopMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.importTitle;
      View importTitle = rootView.findViewById(id);
      if (importTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later view such as ivShopStar3 is absent, this
      // binding is discarded and the error names ivShopStar3.
      ImportTopTitleBinding binding_importTitle = ImportTopTitleBinding.bind(importTitle);

      id = R.id.ivShopIcon;
      // RoundedImageView comes from the makeramen library. A plain ImageView under this id would
      // fail the cast at this assignment.
      RoundedImageView ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ivShopStar1;
      ImageView ivShopStar1 = rootView.findViewById(id);
      if (ivShopStar1 == null) {
        break missingId;
      }

      id = R.id.ivShopStar2;
      ImageView ivShopStar2 = rootView.findViewById(id);
      if (ivShopStar2 == null) {
        break missingId;
      }

      id = R.id.ivShopStar3;
      ImageView ivShopStar3 = rootView.findViewById(id);
      if (ivShopStar3 == null) {
        break missingId;
      }

      id = R.id.ivShopStar4;
      ImageView ivShopStar4 = rootView.findViewById(id);
      if (ivShopStar4 == null) {
        break missingId;
      }

      id = R.id.ivShopStar5;
      ImageView ivShopStar5 = rootView.findViewById(id);
      if (ivShopStar5 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlShopContent;
      RelativeLayout rlShopContent = rootView.findViewById(id);
      if (rlShopContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scContent;
      // The view is returned as found, with no setup done here.
      CMSearchConditionView scContent = rootView.findViewById(id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopScore;
      TextView tvShopScore = rootView.findViewById(id);
      if (tvShopScore == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = rootView.findViewById(id);
      if (tvShopStatus == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // for any root that is not a ConstraintLayout.
      return new ActivityShopMallBinding((ConstraintLayout) rootView, binding_importTitle,
          ivShopIcon, ivShopStar1, ivShopStar2, ivShopStar3, ivShopStar4, ivShopStar5, refreshLayout,
          rlShopContent, rvContent, scContent, tvShopName, tvShopScore, tvShopStatus);
    }
    // With every view present except tvShopStatus, the thirteen earlier lookups pass, id is
    // R.id.tvShopStatus, and the message ends with id/tvShopStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the five views of the activity_pet_list layout into final fields, among them a
 * ViewPager and the project's XTabLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks the IDs up in order and returns an instance only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;

public final class ActivityPetListBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager pagerPet;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvInputPet;

  private ActivityPetListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull ViewPager pagerPet, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvInputPet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.pagerPet = pagerPet;
    this.tabLayout = tabLayout;
    this.tvInputPet = tvInputPet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_list, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null; inflate
    // itself never attaches, so the view is not added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, skipping
    // the constructor and falling through to the exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pager_pet;
      ViewPager pagerPet = rootView.findViewById(id);
      if (pagerPet == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_pet;
      TextView tvInputPet = rootView.findViewById(id);
      if (tvInputPet == null) {
        break missingId;
      }

      return new ActivityPetListBinding((LinearLayout) rootView, ivClose, ivSearch, pagerPet,
          tabLayout, tvInputPet);
    }
    // Example: if iv_close and iv_search resolve but pager_pet does not, id equals R.id.pager_pet
    // and the thrown message names the pager_pet entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the home banner item: a CardView root with one ConvenientBanner child.
 * inflate builds R.layout.item_mall_home_banner and calls bind, which looks up the single required
 * id and throws NullPointerException naming it if it is absent.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Typed view references for item_mall_home_banner.
 */
public final class ItemMallHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConvenientBanner bannerHeaderProductDetail;

  private ItemMallHomeBannerBinding(@NonNull CardView rootView, @NonNull ConvenientBanner bannerHeaderProductDetail) {
    this.rootView = rootView;
    this.bannerHeaderProductDetail = bannerHeaderProductDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the method adds it
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeBannerBinding bind(@NonNull View rootView) {
    // With only one lookup, the id that reaches the exception is always
    // R.id.bannerHeaderProductDetail.
    int id;
    missingId: {
      id = R.id.bannerHeaderProductDetail;
      ConvenientBanner bannerHeaderProductDetail = rootView.findViewById(id);
      if (bannerHeaderProductDetail == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout, otherwise ClassCastException.
      return new ItemMallHomeBannerBinding((CardView) rootView, bannerHeaderProductDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

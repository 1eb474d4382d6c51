/*
 * Gives typed field access to the views of the fragment_mine layout, including three included
 * sub-layouts that are wrapped in their own binding objects. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each required id under that root, binds the three
 * included roots through those classes' own bind methods, and passes everything to the private
 * constructor. A missing id ends the lookup with a NullPointerException naming that id, and the
 * root must be a RelativeLayout for the final cast to succeed.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadContent;

  /**
   * Typed as plain View, so whatever widget carries the fake_status_bar id satisfies the lookup;
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * The three include fields hold binding objects rather than views, so views inside an included
   * layout are reached one level down, through that binding's own fields.
   */
  @NonNull
  public final LayoutMineBottomBinding includeMineBottomContent;

  @NonNull
  public final LayoutMineOrderBinding includeMineOrder;

  @NonNull
  public final LayoutMinePetBinding includePetContent;

  @NonNull
  public final ImageView ivMineBg;

  /**
   * Declared with the library class, so if the layout put a plain ImageView under this id, the
   * assignment in bind would fail with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final RoundedImageView ivMineHead;

  @NonNull
  public final ImageView ivMinePetCoupon;

  @NonNull
  public final ImageView ivMinePetMoney;

  @NonNull
  public final ImageView ivMineVIPIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingRedPoint;

  @NonNull
  public final ImageView ivVIPIcon;

  @NonNull
  public final LinearLayout llVIPCenter;

  @NonNull
  public final XRefreshLayout refreshMineOrder;

  @NonNull
  public final ConvenientBanner rlBannerMine;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMinePetCoupon;

  @NonNull
  public final TextView tvMinePetMoney;

  @NonNull
  public final TextView tvMineVIPCode;

  @NonNull
  public final TextView tvOpenVIP;

  @NonNull
  public final TextView tvVIPLabel;

  @NonNull
  public final TextView tvVIPMoney;

  /**
   * Only bind calls this; the arguments arrive in the same order as the fields, with the three
   * includes already turned into bindings.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHeadContent, @NonNull View fakeStatusBar,
      @NonNull LayoutMineBottomBinding includeMineBottomContent,
      @NonNull LayoutMineOrderBinding includeMineOrder,
      @NonNull LayoutMinePetBinding includePetContent, @NonNull ImageView ivMineBg,
      @NonNull RoundedImageView ivMineHead, @NonNull ImageView ivMinePetCoupon,
      @NonNull ImageView ivMinePetMoney, @NonNull ImageView ivMineVIPIcon,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSettingRedPoint,
      @NonNull ImageView ivVIPIcon, @NonNull LinearLayout llVIPCenter,
      @NonNull XRefreshLayout refreshMineOrder, @NonNull ConvenientBanner rlBannerMine,
      @NonNull TextView tvMineName, @NonNull TextView tvMinePetCoupon,
      @NonNull TextView tvMinePetMoney, @NonNull TextView tvMineVIPCode,
      @NonNull TextView tvOpenVIP, @NonNull TextView tvVIPLabel, @NonNull TextView tvVIPMoney) {
    this.rootView = rootView;
    this.clHeadContent = clHeadContent;
    this.fakeStatusBar = fakeStatusBar;
    this.includeMineBottomContent = includeMineBottomContent;
    this.includeMineOrder = includeMineOrder;
    this.includePetContent = includePetContent;
    this.ivMineBg = ivMineBg;
    this.ivMineHead = ivMineHead;
    this.ivMinePetCoupon = ivMinePetCoupon;
    this.ivMinePetMoney = ivMinePetMoney;
    this.ivMineVIPIcon = ivMineVIPIcon;
    this.ivSetting = ivSetting;
    this.ivSettingRedPoint = ivSettingRedPoint;
    this.ivVIPIcon = ivVIPIcon;
    this.llVIPCenter = llVIPCenter;
    this.refreshMineOrder = refreshMineOrder;
    this.rlBannerMine = rlBannerMine;
    this.tvMineName = tvMineName;
    this.tvMinePetCoupon = tvMinePetCoupon;
    this.tvMinePetMoney = tvMinePetMoney;
    this.tvMineVIPCode = tvMineVIPCode;
    this.tvOpenVIP = tvOpenVIP;
    this.tvVIPLabel = tvVIPLabel;
    this.tvVIPMoney = tvVIPMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching happens
    // on the next lines, and only there is parent used.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of lookups decides which id is reported: with both ivSetting and tvVIPMoney
    // absent, the exception names ivSetting, because the block is left at that lookup.
    missingId: {
      id = R.id.clHeadContent;
      ConstraintLayout clHeadContent = rootView.findViewById(id);
      if (clHeadContent == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.includeMineBottomContent;
      // Looked up as plain View, because the class of the included root is set by the included
      // layout, not by this one.
      View includeMineBottomContent = rootView.findViewById(id);
      if (includeMineBottomContent == null) {
        break missingId;
      }
      // Each include is checked for presence and then bound at once, so its nested binding is
      // created before the lookups that follow it run.
      LayoutMineBottomBinding binding_includeMineBottomContent = LayoutMineBottomBinding.bind(includeMineBottomContent);

      id = R.id.includeMineOrder;
      View includeMineOrder = rootView.findViewById(id);
      if (includeMineOrder == null) {
        break missingId;
      }
      LayoutMineOrderBinding binding_includeMineOrder = LayoutMineOrderBinding.bind(includeMineOrder);

      id = R.id.includePetContent;
      View includePetContent = rootView.findViewById(id);
      if (includePetContent == null) {
        break missingId;
      }
      LayoutMinePetBinding binding_includePetContent = LayoutMinePetBinding.bind(includePetContent);

      id = R.id.ivMineBg;
      ImageView ivMineBg = rootView.findViewById(id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.ivMineHead;
      RoundedImageView ivMineHead = rootView.findViewById(id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ivMinePetCoupon;
      ImageView ivMinePetCoupon = rootView.findViewById(id);
      if (ivMinePetCoupon == null) {
        break missingId;
      }

      id = R.id.ivMinePetMoney;
      ImageView ivMinePetMoney = rootView.findViewById(id);
      if (ivMinePetMoney == null) {
        break missingId;
      }

      id = R.id.ivMineVIPIcon;
      ImageView ivMineVIPIcon = rootView.findViewById(id);
      if (ivMineVIPIcon == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSettingRedPoint;
      ImageView ivSettingRedPoint = rootView.findViewById(id);
      if (ivSettingRedPoint == null) {
        break missingId;
      }

      id = R.id.ivVIPIcon;
      ImageView ivVIPIcon = rootView.findViewById(id);
      if (ivVIPIcon == null) {
        break missingId;
      }

      id = R.id.llVIPCenter;
      LinearLayout llVIPCenter = rootView.findViewById(id);
      if (llVIPCenter == null) {
        break missingId;
      }

      id = R.id.refreshMineOrder;
      XRefreshLayout refreshMineOrder = rootView.findViewById(id);
      if (refreshMineOrder == null) {
        break missingId;
      }

      id = R.id.rlBannerMine;
      ConvenientBanner rlBannerMine = rootView.findViewById(id);
      if (rlBannerMine == null) {
        break missingId;
      }

      id = R.id.tvMineName;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvMinePetCoupon;
      TextView tvMinePetCoupon = rootView.findViewById(id);
      if (tvMinePetCoupon == null) {
        break missingId;
      }

      id = R.id.tvMinePetMoney;
      TextView tvMinePetMoney = rootView.findViewById(id);
      if (tvMinePetMoney == null) {
        break missingId;
      }

      id = R.id.tvMineVIPCode;
      TextView tvMineVIPCode = rootView.findViewById(id);
      if (tvMineVIPCode == null) {
        break missingId;
      }

      id = R.id.tvOpenVIP;
      TextView tvOpenVIP = rootView.findViewById(id);
      if (tvOpenVIP == null) {
        break missingId;
      }

      id = R.id.tvVIPLabel;
      TextView tvVIPLabel = rootView.findViewById(id);
      if (tvVIPLabel == null) {
        break missingId;
      }

      id = R.id.tvVIPMoney;
      TextView tvVIPMoney = rootView.findViewById(id);
      if (tvVIPMoney == null) {
        break missingId;
      }

      // The three include arguments are the nested bindings, not the raw views found above.
      return new FragmentMineBinding((RelativeLayout) rootView, clHeadContent, fakeStatusBar,
          binding_includeMineBottomContent, binding_includeMineOrder, binding_includePetContent,
          ivMineBg, ivMineHead, ivMinePetCoupon, ivMinePetMoney, ivMineVIPIcon, ivSetting,
          ivSettingRedPoint, ivVIPIcon, llVIPCenter, refreshMineOrder, rlBannerMine, tvMineName,
          tvMinePetCoupon, tvMinePetMoney, tvMineVIPCode, tvOpenVIP, tvVIPLabel, tvVIPMoney);
    }
    // Reports the resource name, such as cn.zenratix.chongmingandroidvip:id/tvVIPMoney, instead of
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a binding with every field set or throws; no partly built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_top_bar_trial layout. It has a LinearLayout root with back and menu image views,
 * two RelativeLayout containers, title and right-menu texts, four plain views, an XTabLayout, a
 * ViewPager and an XStatusBarHolderView. Inflation always routes through bind, which finds all
 * thirteen children by id in field order. It builds the binding only when every child is present.
 * A missing child stops the lookups at once and raises a NullPointerException naming that id, so
 * later children are never checked. Seven of these ids are also looked up by XViewTopBarBinding,
 * but the two classes share no code.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;

public final class ViewTopBarTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final ImageView ivTopBarMenu;

  @NonNull
  public final RelativeLayout rlTopBarBack;

  @NonNull
  public final RelativeLayout rlTopBarRight;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvTopBarRightMenu;

  @NonNull
  public final TextView tvTopBarTitle;

  /**
   * Typed as plain View, like viewBtn2 to viewBtn4, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewBtn1;

  @NonNull
  public final View viewBtn2;

  @NonNull
  public final View viewBtn3;

  @NonNull
  public final View viewBtn4;

  /**
   * The ViewPager with id viewContent, referenced as is; this class sets no adapter or page on it.
   */
  @NonNull
  public final ViewPager viewContent;

  @NonNull
  public final XStatusBarHolderView viewStatusBarHolder;

  /**
   * Private, so instances come only from bind after all thirteen lookups returned non-null views.
   */
  private ViewTopBarTrialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBarBack,
      @NonNull ImageView ivTopBarMenu, @NonNull RelativeLayout rlTopBarBack,
      @NonNull RelativeLayout rlTopBarRight, @NonNull XTabLayout tabLayout,
      @NonNull TextView tvTopBarRightMenu, @NonNull TextView tvTopBarTitle, @NonNull View viewBtn1,
      @NonNull View viewBtn2, @NonNull View viewBtn3, @NonNull View viewBtn4,
      @NonNull ViewPager viewContent, @NonNull XStatusBarHolderView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivTopBarBack = ivTopBarBack;
    this.ivTopBarMenu = ivTopBarMenu;
    this.rlTopBarBack = rlTopBarBack;
    this.rlTopBarRight = rlTopBarRight;
    this.tabLayout = tabLayout;
    this.tvTopBarRightMenu = tvTopBarRightMenu;
    this.tvTopBarTitle = tvTopBarTitle;
    this.viewBtn1 = viewBtn1;
    this.viewBtn2 = viewBtn2;
    this.viewBtn3 = viewBtn3;
    this.viewBtn4 = viewBtn4;
    this.viewContent = viewContent;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with true the inflater would return the parent rather than
    // this layout's root.
    View root = inflater.inflate(R.layout.view_top_bar_trial, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the block with id holding the failed lookup. For example, if
    // tab_layout is missing, the five earlier lookups succeed and tab_layout is reported.
    missingId: {
      id = R.id.iv_top_bar_back;
      ImageView ivTopBarBack = rootView.findViewById(id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bar_menu;
      ImageView ivTopBarMenu = rootView.findViewById(id);
      if (ivTopBarMenu == null) {
        break missingId;
      }

      id = R.id.rl_top_bar_back;
      RelativeLayout rlTopBarBack = rootView.findViewById(id);
      if (rlTopBarBack == null) {
        break missingId;
      }

      id = R.id.rl_top_bar_right;
      RelativeLayout rlTopBarRight = rootView.findViewById(id);
      if (rlTopBarRight == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first view with a
      // matching id, so a duplicated id yields only one of the views.
      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_right_menu;
      TextView tvTopBarRightMenu = rootView.findViewById(id);
      if (tvTopBarRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_title;
      TextView tvTopBarTitle = rootView.findViewById(id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      id = R.id.viewBtn1;
      View viewBtn1 = rootView.findViewById(id);
      if (viewBtn1 == null) {
        break missingId;
      }

      id = R.id.viewBtn2;
      View viewBtn2 = rootView.findViewById(id);
      if (viewBtn2 == null) {
        break missingId;
      }

      id = R.id.viewBtn3;
      View viewBtn3 = rootView.findViewById(id);
      if (viewBtn3 == null) {
        break missingId;
      }

      id = R.id.viewBtn4;
      View viewBtn4 = rootView.findViewById(id);
      if (viewBtn4 == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ViewPager viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewTopBarTrialBinding((LinearLayout) rootView, ivTopBarBack, ivTopBarMenu,
          rlTopBarBack, rlTopBarRight, tabLayout, tvTopBarRightMenu, tvTopBarTitle, viewBtn1,
          viewBtn2, viewBtn3, viewBtn4, viewContent, viewStatusBarHolder);
    }
    // getResourceName turns the int id into its qualified package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

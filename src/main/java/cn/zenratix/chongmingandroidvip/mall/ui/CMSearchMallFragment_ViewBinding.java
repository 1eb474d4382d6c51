/*
 * Connects CMSearchMallFragment's view fields and its single click handler to the inflated layout,
 * and undoes that connection in unbind. The constructor looks up each view by id in source and
 * casts it to the field type. It also attaches a debouncing listener to five clickable views, and
 * each listener forwards to onViewClicked, which switches on the view id. The click targets and
 * the header views are looked up as required and the rest as optional. unbind nulls the fragment's
 * fields and detaches the listeners, and it may run only once per binding.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FoldViewLayout;
import cn.zenratix.chongmingandroidvip.view.condition_view.CMSearchConditionView;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class CMSearchMallFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which also marks the binding as released.
   */
  private CMSearchMallFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners; llSort and viewClick have no
   * field on the fragment.
   */
  private View ctAllClickView;

  private View ctCatClickView;

  private View ctDogClickView;

  private View llSortClickView;

  private View viewClickClickView;

  public CMSearchMallFragment_ViewBinding(final CMSearchMallFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the id is absent from the layout. Required
    // lookups throw an IllegalStateException that names the field or method.
    target.resultConditionProduct = Utils.findOptionalViewAsType(source, R.id.result_condition_product, "field 'resultConditionProduct'", CMSearchConditionView.class);
    target.resultRecycler = Utils.findOptionalViewAsType(source, R.id.search_result_recycler, "field 'resultRecycler'", RecyclerView.class);
    target.foldView = Utils.findOptionalViewAsType(source, R.id.foldViewChannel, "field 'foldView'", FoldViewLayout.class);
    // The same view serves as a field and as a click target, so it is found once and then cast to
    // the field type.
    view = Utils.findRequiredView(source, R.id.ctAll, "method 'onViewClicked'");
    target.ctAll = Utils.castView(view, R.id.ctAll, "field 'ctAll'", ConstraintLayout.class);
    ctAllClickView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first,
    // so a quick double tap on a channel entry reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findOptionalViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findOptionalViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctCat, "method 'onViewClicked'");
    target.ctCat = Utils.castView(view, R.id.ctCat, "field 'ctCat'", ConstraintLayout.class);
    ctCatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCat = Utils.findOptionalViewAsType(source, R.id.tvCat, "field 'tvCat'", TextView.class);
    target.ivCat = Utils.findOptionalViewAsType(source, R.id.ivCat, "field 'ivCat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctDog, "method 'onViewClicked'");
    target.ctDog = Utils.castView(view, R.id.ctDog, "field 'ctDog'", ConstraintLayout.class);
    ctDogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDog = Utils.findOptionalViewAsType(source, R.id.tvDog, "field 'tvDog'", TextView.class);
    target.ivDog = Utils.findOptionalViewAsType(source, R.id.ivDog, "field 'ivDog'", ImageView.class);
    target.tvSort = Utils.findOptionalViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    target.clBannerContent = Utils.findRequiredViewAsType(source, R.id.clBannerContent, "field 'clBannerContent'", ConstraintLayout.class);
    target.bannerHeaderSearch = Utils.findRequiredViewAsType(source, R.id.bannerHeaderSearch, "field 'bannerHeaderSearch'", ConvenientBanner.class);
    target.normalHeaderSearch = Utils.findRequiredViewAsType(source, R.id.normalHeaderSearch, "field 'normalHeaderSearch'", ConvenientBanner.class);
    target.rvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.rvBannerIndicator, "field 'rvBannerIndicator'", RecyclerView.class);
    target.cvBannerHeaderSearch = Utils.findRequiredViewAsType(source, R.id.cvBannerHeaderSearch, "field 'cvBannerHeaderSearch'", CardView.class);
    target.cvNormalHeaderSearch = Utils.findRequiredViewAsType(source, R.id.cvNormalHeaderSearch, "field 'cvNormalHeaderSearch'", CardView.class);
    // llSort and viewClick only need listeners, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.llSort, "method 'onViewClicked'");
    llSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClick, "method 'onViewClicked'");
    viewClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CMSearchMallFragment target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultConditionProduct = null;
    target.resultRecycler = null;
    target.foldView = null;
    target.ctAll = null;
    target.tvAll = null;
    target.ivAll = null;
    target.ctCat = null;
    target.tvCat = null;
    target.ivCat = null;
    target.ctDog = null;
    target.tvDog = null;
    target.ivDog = null;
    target.tvSort = null;
    target.clBannerContent = null;
    target.bannerHeaderSearch = null;
    target.normalHeaderSearch = null;
    target.rvBannerIndicator = null;
    target.cvBannerHeaderSearch = null;
    target.cvNormalHeaderSearch = null;

    // Listeners are detached because they capture the fragment, which the views would otherwise
    // keep reachable.
    ctAllClickView.setOnClickListener(null);
    ctAllClickView = null;
    ctCatClickView.setOnClickListener(null);
    ctCatClickView = null;
    ctDogClickView.setOnClickListener(null);
    ctDogClickView = null;
    llSortClickView.setOnClickListener(null);
    llSortClickView = null;
    viewClickClickView.setOnClickListener(null);
    viewClickClickView = null;
  }
}

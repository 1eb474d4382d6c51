/*
 * Connects one click on the product detail screen. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root it is given.
 * findRequiredView throws if ll_product_detail_cart is not found under that root.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Wires the cart entry to onClickCart and releases it on unbind.
 */
public class MallProductDetailActivity_ViewBinding implements Unbinder {
  private MallProductDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View llProductDetailCartClickView;

  public MallProductDetailActivity_ViewBinding(MallProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallProductDetailActivity_ViewBinding(final MallProductDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_product_detail_cart, "method 'onClickCart'");
    llProductDetailCartClickView = view;
    // DebouncingOnClickListener filters repeated rapid clicks before it calls doClick, so a quick
    // double tap reaches onClickCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so this check turns a second unbind call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llProductDetailCartClickView.setOnClickListener(null);
    llProductDetailCartClickView = null;
  }
}

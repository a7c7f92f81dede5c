/*
 * Binds the views of a ShopTypeGoodsFragment to its fields and sends clicks on four views to its
 * onClick method, using ButterKnife's Finder to look each id up in the given source. bind has to
 * run before the fragment reads any of these fields, and unbind clears them afterwards. The view
 * with id my_cart is stored in the field myScrollView.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class ShopTypeGoodsFragment$$ViewBinder<T extends ShopTypeGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_cart, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.my_cart, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.lv_catogary, "field 'lv_catogary'");
    target.lv_catogary = finder.castView(view, R.id.lv_catogary, "field 'lv_catogary'");
    view = finder.findRequiredView(source, R.id.lv_good, "field 'lv_good'");
    target.lv_good = finder.castView(view, R.id.lv_good, "field 'lv_good'");
    view = finder.findRequiredView(source, R.id.ll_first, "field 'll_first'");
    target.ll_first = finder.castView(view, R.id.ll_first, "field 'll_first'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.cartButtom, "field 'cartButtom'");
    target.cartButtom = finder.castView(view, R.id.cartButtom, "field 'cartButtom'");
    view = finder.findRequiredView(source, R.id.shopping_cart_total_num, "field 'cartNum'");
    target.cartNum = finder.castView(view, R.id.shopping_cart_total_num, "field 'cartNum'");
    view = finder.findRequiredView(source, R.id.shopping_cart_total_tv, "field 'cartMoney'");
    target.cartMoney = finder.castView(view, R.id.shopping_cart_total_tv, "field 'cartMoney'");
    view = finder.findRequiredView(source, R.id.iv_order_main, "method 'onClick'");
    // ButterKnife's debouncing listener drops a click that comes in while an earlier click is
    // still pending, so a quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.myScrollView = null;
    target.lv_catogary = null;
    target.lv_good = null;
    target.ll_first = null;
    target.bottomSheetLayout = null;
    target.cartButtom = null;
    target.cartNum = null;
    target.cartMoney = null;
  }
}

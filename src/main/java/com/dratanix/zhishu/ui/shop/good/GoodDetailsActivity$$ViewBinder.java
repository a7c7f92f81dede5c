/*
 * Connects the view fields and the single onClick handler of GoodDetailsActivity to the views of
 * its layout. bind resolves sixteen ids into the activity's fields and casts each one to its
 * field's type. It also puts a debouncing click listener on four more ids, and each listener
 * forwards to target.onClick. unbind clears the same sixteen fields but leaves the click listeners
 * on their views.
 */
package com.dratanix.zhishu.ui.shop.good;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class GoodDetailsActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.shop.good.GoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_banner, "field 'headBanner'");
    // castView casts the found view to the type of the field being assigned, so a layout element
    // of another type fails here rather than at a later use.
    target.headBanner = finder.castView(view, R.id.head_banner, "field 'headBanner'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_kuaidi, "field 'tvKuaidi'");
    target.tvKuaidi = finder.castView(view, R.id.tv_kuaidi, "field 'tvKuaidi'");
    view = finder.findRequiredView(source, R.id.shopping_cart_total_tv, "field 'cartMoney'");
    target.cartMoney = finder.castView(view, R.id.shopping_cart_total_tv, "field 'cartMoney'");
    view = finder.findRequiredView(source, R.id.tv_gui, "field 'tvGui'");
    target.tvGui = finder.castView(view, R.id.tv_gui, "field 'tvGui'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_pack, "field 'tvPack'");
    target.tvPack = finder.castView(view, R.id.tv_pack, "field 'tvPack'");
    view = finder.findRequiredView(source, R.id.buttom, "field 'buttom'");
    target.buttom = finder.castView(view, R.id.buttom, "field 'buttom'");
    view = finder.findRequiredView(source, R.id.shopping_cart_bottom, "field 'shoppingCartBottom'");
    target.shoppingCartBottom = finder.castView(view, R.id.shopping_cart_bottom, "field 'shoppingCartBottom'");
    view = finder.findRequiredView(source, R.id.shopping_cart, "field 'shoppingCart'");
    target.shoppingCart = finder.castView(view, R.id.shopping_cart, "field 'shoppingCart'");
    view = finder.findRequiredView(source, R.id.shopping_cart_layout, "field 'shoppingCartLayout'");
    target.shoppingCartLayout = finder.castView(view, R.id.shopping_cart_layout, "field 'shoppingCartLayout'");
    view = finder.findRequiredView(source, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'");
    target.shoppingCartTotalNum = finder.castView(view, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.shop_btn_add, "field 'btnShop'");
    target.btnShop = finder.castView(view, R.id.shop_btn_add, "field 'btnShop'");
    // The four ids from here on are not stored in fields. Each gets its own
    // DebouncingOnClickListener, which drops repeat clicks that arrive before the listener
    // re-enables itself. Every listener forwards to the one onClick method, which tells the views
    // apart by getId.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paly, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headBanner = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvKuaidi = null;
    target.cartMoney = null;
    target.tvGui = null;
    target.tvDate = null;
    target.tvPack = null;
    target.buttom = null;
    target.shoppingCartBottom = null;
    target.shoppingCart = null;
    target.shoppingCartLayout = null;
    target.shoppingCartTotalNum = null;
    target.bottomSheetLayout = null;
    target.btnShop = null;
  }
}

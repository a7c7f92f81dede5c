/*
 * Connects MyCartGoodsActivity's annotated fields to the views in its layout. bind looks each id
 * up in source, casts the view to the field's type and stores it on target. For cart_num, tv_right
 * and cart_shopp_moular it also installs a click listener that forwards to target.onClick. unbind
 * only nulls the six fields, so those listeners stay attached to the views. bind must run before
 * the activity touches any of these fields.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class MyCartGoodsActivity$$ViewBinder<T extends com.qualetix.shopapp.ui.shop.activity.MyCartGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description in its message, when the layout has no
    // view with this id, so a missing view fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
    target.cartExpandablelistview = finder.castView(view, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
    view = finder.findRequiredView(source, R.id.cart_num, "field 'cartNum' and method 'onClick'");
    target.cartNum = finder.castView(view, R.id.cart_num, "field 'cartNum'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession
    // before it re-enables on the next main-thread pass, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cart_money, "field 'cartMoney'");
    target.cartMoney = finder.castView(view, R.id.cart_money, "field 'cartMoney'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onClick'");
    target.cartShoppMoular = finder.castView(view, R.id.cart_shopp_moular, "field 'cartShoppMoular'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.cartExpandablelistview = null;
    target.cartNum = null;
    target.cartMoney = null;
    target.tvRight = null;
    target.cartShoppMoular = null;
  }
}

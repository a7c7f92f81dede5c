/*
 * Connects the item detail layout to the activity's fields and click handling. bind looks up each
 * required view by id in the source, casts it to the field's declared type and stores it on the
 * target. For the play, order and back views it also attaches a listener that forwards to the
 * target's onClick. unbind later clears the stored field references.
 */
package com.dratanix.zhishu.ui.shop.good;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

/**
 * The generic bound lets this binder serve the activity or a subclass, because every assignment
 * goes straight to the target's package-visible fields.
 */
public class PlayGoodDetailsActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.shop.good.PlayGoodDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description if the id is absent from
    // the inflated layout, so every id listed in this method must exist in the layout or binding
    // stops at that line.
    view = finder.findRequiredView(source, R.id.head_banner, "field 'headBanner'");
    target.headBanner = finder.castView(view, R.id.head_banner, "field 'headBanner'");
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_kuaidi, "field 'tvKuaidi'");
    target.tvKuaidi = finder.castView(view, R.id.tv_kuaidi, "field 'tvKuaidi'");
    view = finder.findRequiredView(source, R.id.shop_btn_add, "field 'shopBtnAdd'");
    target.shopBtnAdd = finder.castView(view, R.id.shop_btn_add, "field 'shopBtnAdd'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    // No cast is needed here because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.line_gray, "field 'lineGray'");
    target.lineGray = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_gui, "field 'tvGui'");
    target.tvGui = finder.castView(view, R.id.tv_gui, "field 'tvGui'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_pack, "field 'tvPack'");
    target.tvPack = finder.castView(view, R.id.tv_pack, "field 'tvPack'");
    view = finder.findRequiredView(source, R.id.buttom, "field 'buttom'");
    target.buttom = finder.castView(view, R.id.buttom, "field 'buttom'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    // One lookup serves both the field assignment and the click listener, which is why the
    // description names the field and the method together.
    view = finder.findRequiredView(source, R.id.tv_paly, "field 'tvPaly' and method 'onClick'");
    target.tvPaly = finder.castView(view, R.id.tv_paly, "field 'tvPaly'");
    // ButterKnife's debouncing listener ignores clicks that follow the first in quick succession,
    // so a double tap sends one add-to-cart request through onClick instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_cart_bottom, "field 'shoppingCartBottom'");
    target.shoppingCartBottom = finder.castView(view, R.id.shopping_cart_bottom, "field 'shoppingCartBottom'");
    view = finder.findRequiredView(source, R.id.cartButtom, "field 'cartButtom'");
    target.cartButtom = finder.castView(view, R.id.cartButtom, "field 'cartButtom'");
    // The back view gets no field, only the forwarding listener, so unbind has no line for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.headBanner = null;
    target.ntb = null;
    target.top = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvKuaidi = null;
    target.shopBtnAdd = null;
    target.body = null;
    target.lineGray = null;
    target.tvTitle = null;
    target.tvGui = null;
    target.tvDate = null;
    target.tvPack = null;
    target.buttom = null;
    target.bottomSheetLayout = null;
    target.tvPaly = null;
    target.tvOrder = null;
    target.shoppingCartBottom = null;
    target.cartButtom = null;
  }
}

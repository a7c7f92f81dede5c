/*
 * Binds the cart fragment's views and click handlers from its inflated layout. bind looks up each
 * view by id, casts it into the matching field on the target, and routes clicks to the target's
 * onClick. unbind clears the same eight fields so the target holds no views after teardown.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class PlayCartFragment$$ViewBinder<T extends PlayCartFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id goes into the error raised when a required view is
   * missing or has the wrong type. Every view here is required, so a layout without one of these
   * ids fails at bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup, so a click listener must be set before the
    // next lookup replaces it.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.cart_expandablelistview, "field 'cartListview'");
    target.cartListview = finder.castView(view, R.id.cart_expandablelistview, "field 'cartListview'");
    view = finder.findRequiredView(source, R.id.cart_num, "field 'cartNum'");
    target.cartNum = finder.castView(view, R.id.cart_num, "field 'cartNum'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // tv_right, bt_order and bt_del get onClick. The debouncing listener ignores a click that arrives
    // right after another, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cart_money, "field 'cartMoney'");
    target.cartMoney = finder.castView(view, R.id.cart_money, "field 'cartMoney'");
    view = finder.findRequiredView(source, R.id.tv_heJi, "field 'cartHeJi'");
    target.cartHeJi = finder.castView(view, R.id.tv_heJi, "field 'cartHeJi'");
    view = finder.findRequiredView(source, R.id.bt_order, "field 'btOk' and method 'onClick'");
    target.btOk = finder.castView(view, R.id.bt_order, "field 'btOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onClick'");
    target.btDel = finder.castView(view, R.id.bt_del, "field 'btDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets exactly the fields that bind assigned, so the target keeps no views once it is unbound.
   * No click listeners are removed here.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.cartListview = null;
    target.cartNum = null;
    target.tvRight = null;
    target.cartMoney = null;
    target.cartHeJi = null;
    target.btOk = null;
    target.btDel = null;
  }
}

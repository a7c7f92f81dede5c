/*
 * Connects AddOrderLastActivity's layout to its fields and its click handler for ButterKnife. bind
 * looks each id up in the given source, casts the view to the field's type and stores it, and
 * unbind clears the same fields. Views tied to onClick get a DebouncingOnClickListener that
 * forwards to target.onClick, so every tap reaches one switch on the view id.
 */
package com.dratanix.zhishu.ui.shop.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class AddOrderLastActivity$$ViewBinder<T extends AddOrderLastActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these ids makes binding fail with the
   * quoted description instead of leaving a null field. The back and order ids are looked up only
   * to attach a listener; they are stored in no field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_add_address, "field 'LlNullAddress' and method 'onClick'");
    target.LlNullAddress = finder.castView(view, R.id.ll_add_address, "field 'LlNullAddress'");
    // The debouncing wrapper ignores clicks that arrive right after one it has just passed on, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_def_address, "field 'LlDefAddress' and method 'onClick'");
    target.LlDefAddress = finder.castView(view, R.id.ll_def_address, "field 'LlDefAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_cart_total_tv, "field 'allMoney'");
    target.allMoney = finder.castView(view, R.id.shopping_cart_total_tv, "field 'allMoney'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_address_person, "field 'tvAddressPerson'");
    target.tvAddressPerson = finder.castView(view, R.id.tv_address_person, "field 'tvAddressPerson'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven field references are cleared; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.listView = null;
    target.LlNullAddress = null;
    target.LlDefAddress = null;
    target.allMoney = null;
    target.tvAddressName = null;
    target.tvAddressPerson = null;
  }
}

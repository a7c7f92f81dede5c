/*
 * Looks up each view the order-detail screen needs by id in the given source and stores it, cast,
 * in the matching field of the target activity. It also attaches click handlers that send the pay
 * row, the reorder text and the back button to the activity's one onClick. bind must run once the
 * source holds the inflated layout. unbind then clears every view field bind set.
 */
package com.dratanix.zhishu.ui.shop.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class OneOrderInfoActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.shop.order.activity.OneOrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent, so
    // a layout missing any of these ids stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.tv_oderno, "field 'tvOderno'");
    target.tvOderno = finder.castView(view, R.id.tv_oderno, "field 'tvOderno'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.title3, "field 'title3'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'");
    view = finder.findRequiredView(source, R.id.tv_order_paytype, "field 'tvOrderPaytype'");
    target.tvOrderPaytype = finder.castView(view, R.id.tv_order_paytype, "field 'tvOrderPaytype'");
    view = finder.findRequiredView(source, R.id.iv_order_done, "field 'ivOrderDone'");
    target.ivOrderDone = finder.castView(view, R.id.iv_order_done, "field 'ivOrderDone'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_address_info, "field 'tvAddressInfo'");
    target.tvAddressInfo = finder.castView(view, R.id.tv_address_info, "field 'tvAddressInfo'");
    view = finder.findRequiredView(source, R.id.countdownView, "field 'countdownView'");
    target.countdownView = finder.castView(view, R.id.countdownView, "field 'countdownView'");
    // The description names both the field and the method, so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'onClick'");
    target.llPay = finder.castView(view, R.id.llPay, "field 'llPay'");
    // A debouncing listener drops a click that follows another before it is handled, so a double
    // tap cannot open the pay screen twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'");
    target.llPayType = finder.castView(view, R.id.ll_pay_type, "field 'llPayType'");
    // Shares the activity's onClick with the pay row; the activity tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onClick'");
    target.tvAnother = finder.castView(view, R.id.tv_another, "field 'tvAnother'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv_back gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners stay on the views and still point at the target
    // until the views themselves go.
    target.ntb = null;
    target.tvOderno = null;
    target.tvOrderTime = null;
    target.title3 = null;
    target.tvOrderPaytype = null;
    target.ivOrderDone = null;
    target.tvOrderState = null;
    target.listView = null;
    target.tvAddressInfo = null;
    target.countdownView = null;
    target.llPay = null;
    target.llPayType = null;
    target.tvAnother = null;
  }
}

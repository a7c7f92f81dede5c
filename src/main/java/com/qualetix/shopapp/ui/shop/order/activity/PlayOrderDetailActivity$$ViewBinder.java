/*
 * Wires PlayOrderDetailActivity's views to its fields and its click handler. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the target. The
 * pay row and the back text also get debounced listeners that route to target.onClick. unbind
 * clears the same fields, so bind must run first and nothing should read these fields after
 * unbind.
 */
package com.qualetix.shopapp.ui.shop.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;

public class PlayOrderDetailActivity$$ViewBinder<T extends PlayOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view must be stored or given its listener
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // here must exist in the activity's layout. castView checks the view against the field's type
    // in the same way.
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
    // llPay is both stored and clickable, so its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'onClick'");
    target.llPay = finder.castView(view, R.id.llPay, "field 'llPay'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap on pay runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'");
    target.llPayType = finder.castView(view, R.id.ll_pay_type, "field 'llPayType'");
    view = finder.findRequiredView(source, R.id.tv_another, "field 'tvAnother'");
    target.tvAnother = finder.castView(view, R.id.tv_another, "field 'tvAnother'");
    // tv_back gets no field, only a listener. onClick tells it apart from llPay by view id.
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

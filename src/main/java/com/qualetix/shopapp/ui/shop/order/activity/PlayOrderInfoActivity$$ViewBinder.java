/*
 * Connects PlayOrderInfoActivity's annotated fields and click handler to the views of its inflated
 * layout. bind looks up each view by resource id, casts it to the field's declared type and stores
 * it on the target. For the pay row, the order-again label and the back button, it also attaches a
 * listener that forwards to the activity's single onClick. unbind clears the fields that bind set,
 * so the two are meant to run in that order over one lifecycle of the activity.
 */
package com.qualetix.shopapp.ui.shop.order.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class PlayOrderInfoActivity$$ViewBinder<T extends PlayOrderInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. If a required view is absent, findRequiredView
        // throws, and the quoted text names the field or method in that error.
        View view;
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
        // The description names both the field and the method because this id feeds both: the view
        // is stored on the target and then given the click listener.
        view = finder.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'onClick'");
        target.llPay = finder.castView(view, R.id.llPay, "field 'llPay'");
        // A DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // finished dispatching, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType'");
        target.llPayType = finder.castView(view, R.id.ll_pay_type, "field 'llPayType'");
        view = finder.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onClick'");
        target.tvAnother = finder.castView(view, R.id.tv_another, "field 'tvAnother'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button has no field, so only its listener is attached. It shares the same
        // onClick, which tells the three views apart by id.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls all thirteen bound fields so the activity no longer holds its views. The click
     * listeners are left on the views themselves.
     */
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

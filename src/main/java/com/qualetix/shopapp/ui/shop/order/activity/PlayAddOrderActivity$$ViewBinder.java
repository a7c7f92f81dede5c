/*
 * Connects the views of the order-entry screen to fields of the activity and sends their clicks to
 * its single onClick handler. bind looks up each view by id through the Finder and casts it into
 * the matching field. For the two address rows, the back button and the pay button, bind also
 * attaches a listener that forwards to target.onClick. unbind clears the six fields again, so bind
 * must run before any of them is read.
 */
package com.qualetix.shopapp.ui.shop.order.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;

public class PlayAddOrderActivity$$ViewBinder<T extends PlayAddOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is absent from the layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_add_address, "field 'LlNullAddress' and method 'onClick'");
    target.LlNullAddress = finder.castView(view, R.id.ll_add_address, "field 'LlNullAddress'");
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // fast double tap reaches onClick only once.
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
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_address_name, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_address_person, "field 'tvAddressPerson'");
    target.tvAddressPerson = finder.castView(view, R.id.tv_address_person, "field 'tvAddressPerson'");
    // The back and pay views are fetched only to attach listeners; no field keeps them, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_toPay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.listView = null;
    target.LlNullAddress = null;
    target.LlDefAddress = null;
    target.tvAddressName = null;
    target.tvAddressPerson = null;
  }
}

/*
 * Connects CloudChestActivity to its layout. bind finds the title bar and the list view in the
 * source, casts them and assigns them to the activity's fields, then attaches a debounced
 * back-click listener that forwards to onClick. unbind clears both fields.
 */
package com.dratanix.zhishu.ui.community.cloud.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class CloudChestActivity$$ViewBinder<T extends CloudChestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description names the field in the
    // error.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.<NormalTitleBar>castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.irc, "field 'listView'");
    target.listView = finder.<ListView>castView(view, R.id.irc, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so finish is not triggered twice.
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
    target.listView = null;
  }
}

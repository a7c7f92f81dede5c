/*
 * Binds the browsing-history screen's title bar and expandable list by id. Both are required, so
 * bind fails if either is missing from the layout, and unbind nulls both.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class PlayGoodHistoryActivity$$ViewBinder<T extends com.qualetix.shopapp.ui.mine.activity.PlayGoodHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.listView = null;
  }
}

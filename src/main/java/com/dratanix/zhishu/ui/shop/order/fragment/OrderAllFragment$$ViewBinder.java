/*
 * Binds the three views of OrderAllFragment by id from the given source and clears them on unbind.
 * findRequiredView throws, naming the quoted field, when an id is missing, and castView converts
 * the view to the field's type.
 */
package com.dratanix.zhishu.ui.shop.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class OrderAllFragment$$ViewBinder<T extends OrderAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mEmptyLayout is a plain View, so unlike the two views below it needs no cast.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mEmptyLayout = null;
    target.listview = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Binds the pending-payment order fragment's three views and releases them. bind looks up each
 * required view by id in the given source and stores it on the target, casting the list and the
 * refresh layout to their field types. unbind clears the same three fields.
 */
package com.dratanix.zhishu.ui.shop.order.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderToPayFragment$$ViewBinder<T extends OrderToPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The empty layout is kept as a plain View, so unlike the two fields below it needs no cast.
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

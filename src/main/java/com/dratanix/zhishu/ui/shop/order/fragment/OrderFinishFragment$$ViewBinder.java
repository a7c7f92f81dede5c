/*
 * Looks up the empty view, the list view and the refresh layout by id in the given source and
 * stores them in the fragment's fields. The list and refresh views are cast to their types. Each
 * lookup is required and is labelled with its field name for error messages.
 */
package com.dratanix.zhishu.ui.shop.order.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFinishFragment$$ViewBinder<T extends OrderFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.<ListView>castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Clears all three view fields so the fragment no longer holds its views once they are unbound.
   */
  @Override
  public void unbind(T target) {
    target.mEmptyLayout = null;
    target.listview = null;
    target.mRefreshLayout = null;
  }
}

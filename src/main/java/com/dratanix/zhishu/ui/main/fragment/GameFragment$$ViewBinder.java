/*
 * Copies the fragment's list view and refresh layout from the inflated view tree into its fields
 * in bind, and clears both fields again in unbind.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameFragment$$ViewBinder<T extends GameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is absent, and castView
    // gives the view the field's declared type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * bind must run again before either field is used.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.mRefreshLayout = null;
  }
}

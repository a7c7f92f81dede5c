/*
 * Wires the community list layout into the activity's fields: the title bar, an empty-state view,
 * the list and the refresh layout. Taps on the back view and the title bar's right text are routed
 * to the activity's onClick through debouncing listeners.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityListActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.community.ai.activity.CommunityListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    // mEmptyLayout is typed as a plain View, so the found view is stored without castView.
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right is the title bar's right text, which the activity shows as its publish button.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four view fields are cleared; tv_back and tv_right were bound for clicks alone.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.mEmptyLayout = null;
    target.listview = null;
    target.mRefreshLayout = null;
  }
}

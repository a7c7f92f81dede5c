/*
 * Connects RepairListActivity to its layout through ButterKnife. bind looks up the title bar,
 * empty view, list and refresh layout by id, stores them in the activity's fields, and sends
 * clicks on the back and right-hand title views to the activity's onClick; unbind nulls the four
 * fields again.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairListActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.community.ai.activity.RepairListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.<NormalTitleBar>castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.<ListView>castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // one tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on their views.
    target.ntb = null;
    target.mEmptyLayout = null;
    target.listview = null;
    target.mRefreshLayout = null;
  }
}

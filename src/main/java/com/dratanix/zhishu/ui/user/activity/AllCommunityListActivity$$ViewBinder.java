/*
 * Connects the community-list screen's views to its activity. bind looks up the title bar and the
 * list by id and casts each into the target's fields. It also routes taps on the back view to the
 * target's onClick through a debouncing listener. unbind clears the two fields again.
 */
package com.dratanix.zhishu.ui.user.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class AllCommunityListActivity$$ViewBinder<T extends AllCommunityListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming "field 'ntb'" if the layout lacks this
        // id, so a layout change surfaces here.
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        // The debouncing wrapper swallows rapid repeat taps, so a double tap does not call onClick
        // twice.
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

/*
 * Connects a CommunityFragment to its layout. bind stores the title bar and the post image view in
 * their fields. It then gives each of the five entry views a click listener that passes the
 * clicked view to the fragment's onClick. The listeners are DebouncingOnClickListener instances,
 * so quick repeated taps are dropped instead of opening a screen twice. unbind clears only the two
 * fields.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        // The view with id iv_com_post is stored in the field ivComHead, so the id and the field
        // name differ. The description string names the field for error messages.
        view = finder.findRequiredView(source, R.id.iv_com_post, "field 'ivComHead'");
        target.ivComHead = finder.castView(view, R.id.iv_com_post, "field 'ivComHead'");
        // Here the description names the handler method, so a missing view reports which click
        // binding failed. The same pattern repeats for each entry view below.
        view = finder.findRequiredView(source, R.id.ll_zone, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_repairs, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_property_free, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_cloud, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_talkback, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The listeners are not removed. Each one captures the target, so the views keep a reference
     * to the fragment until the views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.ntb = null;
        target.ivComHead = null;
    }
}

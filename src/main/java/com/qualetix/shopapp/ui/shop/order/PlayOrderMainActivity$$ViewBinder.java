/*
 * Binds the order screen's views to fields of PlayOrderMainActivity and routes six clickable ids
 * to its onClick. The title bar, text views and pager are cast to their field types, while the
 * five bt views are stored as plain View without a cast. Each click listener is a
 * DebouncingOnClickListener, which drops a second tap that arrives before the first has been
 * handled. It then passes the tapped view to target.onClick, which tells the views apart by id.
 */
package com.qualetix.shopapp.ui.shop.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class PlayOrderMainActivity$$ViewBinder<T extends PlayOrderMainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Any missing id makes findRequiredView fail with the quoted field or method name, so all
     * eighteen ids must exist in the layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.bt1, "field 'bt1'");
        // The bt fields are declared as View, so the found view is assigned without casting.
        target.bt1 = view;
        view = finder.findRequiredView(source, R.id.bt2, "field 'bt2'");
        target.bt2 = view;
        view = finder.findRequiredView(source, R.id.bt3, "field 'bt3'");
        target.bt3 = view;
        view = finder.findRequiredView(source, R.id.bt4, "field 'bt4'");
        target.bt4 = view;
        view = finder.findRequiredView(source, R.id.bt5, "field 'bt5'");
        target.bt5 = view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        // tv_back and ll1 to ll5 share one handler, each wrapped in its own listener instance.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        // ll1 to ll5 are the five tabs. onClick turns them into pager positions 0 to 4.
        view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll2, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll3, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll4, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll5, "method 'onClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Clears the twelve view fields set in bind. The click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.ntb = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.bt1 = null;
        target.bt2 = null;
        target.bt3 = null;
        target.bt4 = null;
        target.bt5 = null;
        target.viewpager = null;
    }
}

/*
 * Wires the four news views of a HousekeepingAdapter. bind looks up each view by id in the source
 * and casts it into the matching field. The lookup fails when a view is missing. unbind sets the
 * same four fields back to null, so the target stops holding the views.
 */
package com.dratanix.zhishu.ui.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class HousekeepingAdapter$$ViewBinder<T extends HousekeepingAdapter>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string carries the field name, so a failed lookup or cast reports which
        // field could not be bound.
        view = finder.findRequiredView(source, R.id.news_logo, "field 'newsLogo'");
        target.newsLogo = finder.castView(view, R.id.news_logo, "field 'newsLogo'");
        view = finder.findRequiredView(source, R.id.news_title, "field 'newsTitle'");
        target.newsTitle = finder.castView(view, R.id.news_title, "field 'newsTitle'");
        view = finder.findRequiredView(source, R.id.news_body, "field 'newsBody'");
        target.newsBody = finder.castView(view, R.id.news_body, "field 'newsBody'");
        view = finder.findRequiredView(source, R.id.news_time, "field 'newsTime'");
        target.newsTime = finder.castView(view, R.id.news_time, "field 'newsTime'");
    }

    @Override
    public void unbind(T target) {
        target.newsLogo = null;
        target.newsTitle = null;
        target.newsBody = null;
        target.newsTime = null;
    }

}

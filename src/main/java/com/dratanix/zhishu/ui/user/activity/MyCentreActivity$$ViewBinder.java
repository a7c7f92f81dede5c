/*
 * Connects the profile screen's views to its activity. bind stores the title bar, the avatar, the
 * name, the number text and four detail text views in the target's fields. It attaches debouncing
 * listeners to the avatar, the back view and the right title view, each forwarding to the target's
 * onClick. unbind nulls the stored fields and leaves the listeners in place.
 */
package com.dratanix.zhishu.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class MyCentreActivity$$ViewBinder<T extends MyCentreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws with the quoted description when the id is absent. Each cast throws
        // when the view has an unexpected class.
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        // The avatar serves as both a displayed field and a click source, so it is stored and then
        // given a listener.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_forno, "field 'tvForno'");
        target.tvForno = finder.castView(view, R.id.tv_forno, "field 'tvForno'");
        view = finder.findRequiredView(source, R.id.et_sex, "field 'etSex'");
        target.etSex = finder.castView(view, R.id.et_sex, "field 'etSex'");
        view = finder.findRequiredView(source, R.id.et_date, "field 'etDate'");
        target.etDate = finder.castView(view, R.id.et_date, "field 'etDate'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        // The back and right title views are click-only, so no field holds them and unbind does
        // not clear them.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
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

    /**
     * Eight fields are cleared here, matching the eight stored by bind.
     */
    @Override
    public void unbind(T target) {
        target.ntb = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvForno = null;
        target.etSex = null;
        target.etDate = null;
        target.etPhone = null;
        target.etAddress = null;
    }
}

/*
 * Connects the profile-edit form's views to its activity. bind looks up the title bar, the six
 * form views and the OK button by id and stores each in the target's fields. The phone view, the
 * OK button and the back view each get a debouncing listener that forwards to the target's single
 * onClick, which tells them apart by view id. unbind clears the stored fields.
 */
package com.dratanix.zhishu.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class EditMyInfoActivity$$ViewBinder<T extends EditMyInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw with the quoted description. A view of the
        // wrong class makes castView throw instead.
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_sex, "field 'etSex'");
        target.etSex = finder.castView(view, R.id.et_sex, "field 'etSex'");
        view = finder.findRequiredView(source, R.id.et_date, "field 'etDate'");
        target.etDate = finder.castView(view, R.id.et_date, "field 'etDate'");
        // The phone view is both a field and a click source, so it is stored first and then given
        // a listener. The description names both uses for the error message.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onClick'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_communityNo, "field 'etCommunityNo'");
        target.etCommunityNo = finder.castView(view, R.id.et_communityNo, "field 'etCommunityNo'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        // The OK button is handled the same way: it is cached in a field and its taps are also
        // forwarded to onClick.
        view = finder.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
        target.btOk = finder.castView(view, R.id.bt_ok, "field 'btOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view is only a click source, so no field receives it and unbind never touches
        // it.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the eight fields are nulled; the three click listeners remain attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.ntb = null;
        target.etName = null;
        target.etSex = null;
        target.etDate = null;
        target.etPhone = null;
        target.etCommunityNo = null;
        target.etAddress = null;
        target.btOk = null;
    }
}

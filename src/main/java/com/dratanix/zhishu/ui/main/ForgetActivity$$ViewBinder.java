package com.dratanix.zhishu.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

/**
 * Connects ForgetActivity's layout for ButterKnife. bind finds the title bar, both password inputs
 * and the confirm view by id and stores them in the target. The confirm and back views get
 * debouncing listeners that forward to target.onClick, and unbind clears the four fields.
 */
public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_sure, "field 'etPasswordSure'");
    target.etPasswordSure = finder.castView(view, R.id.et_password_sure, "field 'etPasswordSure'");
    // tv_ok is bound twice over, once as the tvOk field and once as a click source, so a single
    // lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The debouncing listener ignores a repeat click that arrives before its main-thread re-enable
    // runs; accepted clicks go to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ntb = null;
    target.etPassword = null;
    target.etPasswordSure = null;
    target.tvOk = null;
  }
}

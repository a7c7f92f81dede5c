/*
 * Binds RegisterActivity's title bar, both password fields and the confirm button to their views,
 * and sends clicks on tv_ok and tv_back to the activity's onClick. Every id is looked up with
 * findRequiredView, so a missing view fails during bind. unbind clears all four fields and leaves
 * the click listeners on the views.
 */
package com.dratanix.zhishu.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_sure, "field 'etPasswordSure'");
    target.etPasswordSure = finder.castView(view, R.id.et_password_sure, "field 'etPasswordSure'");
    // One lookup serves both the tvOk field and its click listener, so tv_ok is found only once.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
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

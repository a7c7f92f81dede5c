/*
 * Binds the views of ThirdBindPhoneActivity through ButterKnife. bind stores the title bar, both
 * inputs and both action views in the target's fields. The get-code, confirm and back views each
 * send their clicks to the one target onClick through a debouncing listener. unbind nulls the five
 * stored fields.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;

public class ThirdBindPhoneActivity$$ViewBinder<T extends ThirdBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    // This view is both stored in a field and given a click handler, so the same lookup serves
    // both uses.
    view = finder.findRequiredView(source, R.id.tv_getsms, "field 'tvGetsms' and method 'onClick'");
    target.tvGetsms = finder.castView(view, R.id.tv_getsms, "field 'tvGetsms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back only gets a click handler and no field, which is why unbind leaves it out.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's view references once binding ends; listeners already
   * set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.etPhone = null;
    target.etSms = null;
    target.tvGetsms = null;
    target.tvOk = null;
  }
}

/*
 * Binds the registration screen's views into the activity's fields by resource id and sends clicks
 * on three views to the activity's single onClick method; unbind clears the same fields. Each
 * lookup is required, so the layout the activity inflates must contain every id listed here.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class PlayBuyRegisterActivity$$ViewBinder<T extends com.qualetix.shopapp.ui.mine.activity.PlayBuyRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from the
    // layout. castView then converts the view to the field's declared type and fails the same way
    // if the class does not match.
    view = finder.findRequiredView(source, R.id.et_zhanghao, "field 'etZhanghao'");
    target.etZhanghao = finder.castView(view, R.id.et_zhanghao, "field 'etZhanghao'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    // tv_getsms gets both a field and a click handler. Every handler in this method calls the same
    // onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.tv_getsms, "field 'tvGetsms' and method 'onClick'");
    target.tvGetsms = finder.castView(view, R.id.tv_getsms, "field 'tvGetsms'");
    // The debouncing listener filters out rapid repeat clicks before it calls doClick, so onClick
    // runs once per accepted tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_password_sure, "field 'etPasswordSure'");
    target.etPasswordSure = finder.castView(view, R.id.et_password_sure, "field 'etPasswordSure'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_ok, "field 'cbOk'");
    target.cbOk = finder.castView(view, R.id.cb_ok, "field 'cbOk'");
    view = finder.findRequiredView(source, R.id.tv_text_fuwu, "field 'tvTextFuwu'");
    target.tvTextFuwu = finder.castView(view, R.id.tv_text_fuwu, "field 'tvTextFuwu'");
    view = finder.findRequiredView(source, R.id.tv_text_yinsi, "field 'tvTextYinsi'");
    target.tvTextYinsi = finder.castView(view, R.id.tv_text_yinsi, "field 'tvTextYinsi'");
    // tv_back is bound only for its click, so no field receives it and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.etZhanghao = null;
    target.etPassword = null;
    target.ntb = null;
    target.etSms = null;
    target.tvGetsms = null;
    target.etPasswordSure = null;
    target.tvOk = null;
    target.cbOk = null;
    target.tvTextFuwu = null;
    target.tvTextYinsi = null;
  }
}

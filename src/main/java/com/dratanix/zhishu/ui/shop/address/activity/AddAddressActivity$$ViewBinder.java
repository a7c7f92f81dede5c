/*
 * Wires an AddAddressActivity to its layout: bind looks up each required view by id, casts it into
 * the matching target field, and routes clicks on the confirm and back views through debouncing
 * listeners to target.onClick; unbind clears the stored fields.
 */
package com.dratanix.zhishu.ui.shop.address.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class AddAddressActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.shop.address.activity.AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every listed view
    // must exist in the source layout.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_com_name, "field 'etComName'");
    target.etComName = finder.castView(view, R.id.et_com_name, "field 'etComName'");
    view = finder.findRequiredView(source, R.id.et_com_num, "field 'etComNum'");
    target.etComNum = finder.castView(view, R.id.et_com_num, "field 'etComNum'");
    view = finder.findRequiredView(source, R.id.rb_def, "field 'rbDef'");
    target.rbDef = finder.castView(view, R.id.rb_def, "field 'rbDef'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The clicked view is passed on, so onClick can tell confirm from back by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view only gets a listener and is kept in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the views once this call returns.
    target.ntb = null;
    target.etName = null;
    target.etPhone = null;
    target.etComName = null;
    target.etComNum = null;
    target.rbDef = null;
    target.tvOk = null;
  }
}

/*
 * Connects GetSmsActivity to its inflated layout. bind looks up the title bar and the two input
 * fields by id and stores them in the target's fields. It then attaches click handlers on the
 * back, get-code and confirm views, and all three forward to the target's single onClick. unbind
 * clears the three view fields so the activity no longer holds those views.
 */
package com.dratanix.zhishu.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class GetSmsActivity$$ViewBinder<T extends GetSmsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id here must exist in activity_getsms.
    View view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    View view1 = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view1, R.id.et_phone, "field 'etPhone'");
    View view2 = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view2, R.id.et_sms, "field 'etSms'");
    View view3 = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = finder.findRequiredView(source, R.id.bt_getSms, "method 'onClick'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = finder.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.etPhone = null;
    target.etSms = null;
  }
}

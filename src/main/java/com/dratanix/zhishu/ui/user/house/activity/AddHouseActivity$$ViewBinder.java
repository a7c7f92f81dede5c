/*
 * Connects an AddHouseActivity to its inflated layout. bind looks up each view by id, casts it
 * into the matching field of the activity, and sends clicks on the back text and the OK button to
 * the activity's onClick. unbind clears the fields again. bind must run after the layout is set,
 * because every lookup here is required.
 */
package com.dratanix.zhishu.ui.user.house.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class AddHouseActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.user.house.activity.AddHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout lacking
    // any of these views cannot be bound.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_houseName, "field 'etHouseName'");
    target.etHouseName = finder.castView(view, R.id.et_houseName, "field 'etHouseName'");
    view = finder.findRequiredView(source, R.id.et_owerName, "field 'etOwerName'");
    target.etOwerName = finder.castView(view, R.id.et_owerName, "field 'etOwerName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_cardnum, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.et_cardnum, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.et_communityNo, "field 'etCommunityNo'");
    target.etCommunityNo = finder.castView(view, R.id.et_communityNo, "field 'etCommunityNo'");
    view = finder.findRequiredView(source, R.id.et_houseNo, "field 'etHouseNo'");
    target.etHouseNo = finder.castView(view, R.id.et_houseNo, "field 'etHouseNo'");
    // The back text and the OK button share one handler, so onClick tells them apart by view id;
    // the debouncing listener drops a repeat tap that comes in quick succession.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.etHouseName = null;
    target.etOwerName = null;
    target.etPhone = null;
    target.etCardNum = null;
    target.etCommunityNo = null;
    target.etHouseNo = null;
  }
}

/*
 * Connects SecondHomeAddActivity to its layout through ButterKnife. bind looks up ten views by id,
 * casts each to its field's type and stores it on the activity, and sends clicks on the save and
 * back views to the activity's onClick. unbind nulls all ten fields.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NoScrollGridView;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;

public class SecondHomeAddActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.community.ai.activity.SecondHomeAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.<NormalTitleBarWhite>castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.<TextView>castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.<EditText>castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.<NoScrollGridView>castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.<EditText>castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.<LinearLayout>castView(view, R.id.ll_money, "field 'llMoney'");
    // line is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.<EditText>castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.<LinearLayout>castView(view, R.id.ll_phone, "field 'llPhone'");
    // tv_save is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.<TextView>castView(view, R.id.tv_save, "field 'tvSave'");
    // Debouncing drops a second click that arrives while the first is pending, so one tap on save
    // cannot start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Listeners set in bind are not removed here; only the field references are released.
    target.ntb = null;
    target.tvRight = null;
    target.etContent = null;
    target.gridview = null;
    target.etMoney = null;
    target.llMoney = null;
    target.line = null;
    target.etPhone = null;
    target.llPhone = null;
    target.tvSave = null;
  }
}

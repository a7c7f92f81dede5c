/*
 * Binds the five row views of CloudChestAdapter by resource id, and clears them again. bind looks
 * up each required view in the source, casts it to the type of the target's field and stores it
 * there. unbind sets the same five fields back to null.
 */
package com.dratanix.zhishu.ui.community.cloud.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class CloudChestAdapter$$ViewBinder<T extends CloudChestAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text describes the field for Butter Knife's error when the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.headRight, "field 'headRight'");
    target.headRight = finder.castView(view, R.id.headRight, "field 'headRight'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms'");
    target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the row's views.
    target.headRight = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvSms = null;
  }
}

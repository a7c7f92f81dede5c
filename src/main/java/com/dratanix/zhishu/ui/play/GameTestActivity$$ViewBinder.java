/*
 * Binds GameTestActivity's two text views by id for ButterKnife and clears them again in unbind.
 * Both views are required, so a layout missing tv_id or tv_no fails in bind with an exception
 * naming the field.
 */
package com.dratanix.zhishu.ui.play;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class GameTestActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.play.GameTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
  }

  @Override public void unbind(T target) {
    target.tvId = null;
    target.tvNo = null;
  }
}

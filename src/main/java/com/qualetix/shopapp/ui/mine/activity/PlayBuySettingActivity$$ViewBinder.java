/*
 * Binds the settings screen's title bar, logout text and cache-size text into fields, and wires
 * click handling for eight views to the activity's onClick. Each of them must exist in the layout
 * or bind fails with the quoted description. unbind later clears the three fields.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class PlayBuySettingActivity$$ViewBinder<T extends com.qualetix.shopapp.ui.mine.activity.PlayBuySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field tvTitile is declared in the activity as a title-bar widget. castView converts the
    // found view to that type and reports the quoted field name if the view's class differs.
    view = finder.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'");
    target.tvTitile = finder.castView(view, R.id.tv_titile, "field 'tvTitile'");
    // tv_ext is both kept in a field and given a click handler, so the activity can change its
    // visibility and also react to taps on it.
    view = finder.findRequiredView(source, R.id.tv_ext, "field 'tvExt' and method 'onClick'");
    target.tvExt = finder.castView(view, R.id.tv_ext, "field 'tvExt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    // From here on, the seven remaining views are bound only for clicks. No field keeps them, but
    // each id is still required in the layout.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // Each debouncing listener forwards to the shared onClick, which tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_changPwd, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_suggest, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_msg, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shareApp, "method 'onClick'");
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
    target.tvTitile = null;
    target.tvExt = null;
    target.tvSize = null;
  }
}

/*
 * Wires the views of OrderMainActivity for ButterKnife. bind looks up each view by id, casts it
 * where the field type needs a cast and stores it in the matching target field. It then attaches
 * debounced click listeners to the back button and the four tab rows, and each listener calls
 * target.onClick. unbind clears the same ten fields but leaves the click listeners in place. Every
 * lookup uses findRequiredView, so a layout missing any of these ids throws during bind rather
 * than failing later.
 */
package com.dratanix.zhishu.ui.shop.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class OrderMainActivity$$ViewBinder<T extends OrderMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    // The bt fields are declared as plain View, so no cast is made.
    view = finder.findRequiredView(source, R.id.bt1, "field 'bt1'");
    target.bt1 = view;
    view = finder.findRequiredView(source, R.id.bt2, "field 'bt2'");
    target.bt2 = view;
    view = finder.findRequiredView(source, R.id.bt3, "field 'bt3'");
    target.bt3 = view;
    view = finder.findRequiredView(source, R.id.bt4, "field 'bt4'");
    target.bt4 = view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // Click-only views get no field; all five listeners route to the one onClick, which switches
    // on the view id.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // The debouncing listener ignores rapid repeat clicks, and that guard is shared by every view
    // that uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references so the activity does not keep views alive after its layout is gone.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.viewpager = null;
  }
}

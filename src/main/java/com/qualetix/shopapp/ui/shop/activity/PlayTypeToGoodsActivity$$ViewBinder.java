/*
 * Wires the activity's view fields and its click handler to the inflated layout. bind looks up
 * each required view by id in source through the Finder, casts it where the field has a narrower
 * type than View, and stores it on target; five clickable ids all forward to target.onClick.
 * unbind clears the nine view fields again, so bind must run before the activity touches any of
 * them.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

/**
 * Typed on T so the same binder serves PlayTypeToGoodsActivity and any subclass of it.
 */
public class PlayTypeToGoodsActivity$$ViewBinder<T extends PlayTypeToGoodsActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error; mEmptyLayout is a plain View, so no cast follows.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    // castView checks the found view against the field's declared type, SmartRefreshLayout here,
    // and reports the same field name if it does not match.
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.lv_good, "field 'lvGood'");
    target.lvGood = finder.castView(view, R.id.lv_good, "field 'lvGood'");
    view = finder.findRequiredView(source, R.id.tvOne, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tvOne, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tvTwo, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tvTwo, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tvThree, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tvThree, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.tvFour, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tvFour, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.ivFour, "field 'ivFour'");
    target.ivFour = finder.castView(view, R.id.ivFour, "field 'ivFour'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // Debouncing drops a second click that arrives before the first has been handled, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four sort tabs share one handler; onClick tells them apart by the view's id.
    view = finder.findRequiredView(source, R.id.ll_sortOne, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sortTwo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sortThree, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sortFour, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mEmptyLayout = null;
    target.mRefreshLayout = null;
    target.ntb = null;
    target.lvGood = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.ivFour = null;
  }
}

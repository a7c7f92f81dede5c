/*
 * Connects HomeActivity to its layout. bind fetches four icon views, four label views and the tab
 * bar by id into the target's fields. It then gives the four row containers rl1 to rl4 click
 * handlers that all forward to the target's onClick, which tells them apart by view id. unbind
 * clears the nine view fields but leaves the click listeners on the views.
 */
package com.dratanix.zhishu.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with its quoted description if the id is missing from the layout, and
    // castView checks the found view against the field's declared type.
    View view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    View view1 = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view1, R.id.iv2, "field 'iv2'");
    View view2 = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view2, R.id.iv3, "field 'iv3'");
    View view3 = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view3, R.id.iv4, "field 'iv4'");
    View view4 = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view4, R.id.tv1, "field 'tv1'");
    View view5 = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view5, R.id.tv2, "field 'tv2'");
    View view6 = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view6, R.id.tv3, "field 'tv3'");
    View view7 = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view7, R.id.tv4, "field 'tv4'");
    View view8 = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view8, R.id.tab_layout, "field 'tabLayout'");
    View view9 = finder.findRequiredView(source, R.id.rl1, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks that arrive right after one is taken, so a
    // fast double tap on a row switches the page only once.
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view10 = finder.findRequiredView(source, R.id.rl2, "method 'onClick'");
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view11 = finder.findRequiredView(source, R.id.rl3, "method 'onClick'");
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view12 = finder.findRequiredView(source, R.id.rl4, "method 'onClick'");
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tabLayout = null;
  }
}

/*
 * Binds the tab bar of PlayBuyMainActivity for ButterKnife: bind finds the required view by id and
 * casts it into the tabLayout field, and unbind clears that field again.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.dratanix.zhishu.R;

public class PlayBuyMainActivity$$ViewBinder<T extends PlayBuyMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
  }
}

/*
 * Looks up the three views that PlayBuyGoodListFragment uses by resource id and stores them in its
 * fields, then sets those fields back to null on unbind. If a view is missing, findRequiredView
 * fails, and the quoted text names the field that could not be bound.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class PlayBuyGoodListFragment$$ViewBinder<T extends PlayBuyGoodListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to the declared type of its field, so a layout widget
    // of the wrong type fails here rather than later.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.lv_catogary, "field 'lvCatogary'");
    target.lvCatogary = finder.castView(view, R.id.lv_catogary, "field 'lvCatogary'");
    view = finder.findRequiredView(source, R.id.lv_good, "field 'lvGood'");
    target.lvGood = finder.castView(view, R.id.lv_good, "field 'lvGood'");
  }

  @Override
  public void unbind(T target) {
    target.tvSearch = null;
    target.lvCatogary = null;
    target.lvGood = null;
  }
}

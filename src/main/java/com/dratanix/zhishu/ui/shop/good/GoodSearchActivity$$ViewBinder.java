/*
 * Copies view references from an inflated layout into the fields of a GoodSearchActivity and
 * clears them again. bind looks up each id through the Finder and casts it to the field's declared
 * type, and unbind sets the same seven fields to null so the activity stops holding those views.
 */
package com.dratanix.zhishu.ui.shop.good;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class GoodSearchActivity$$ViewBinder<T extends GoodSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent. The empty
    // layout is stored as a plain View, so it alone needs no cast.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    view = finder.findRequiredView(source, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'");
    target.shoppingCartTotalNum = finder.castView(view, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'");
    view = finder.findRequiredView(source, R.id.shopping_cart_total_tv, "field 'cartMoney'");
    target.cartMoney = finder.castView(view, R.id.shopping_cart_total_tv, "field 'cartMoney'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind assigned, so a new binding has to be added in both
    // methods.
    target.mEmptyLayout = null;
    target.listview = null;
    target.tvSearch = null;
    target.bottomSheetLayout = null;
    target.shoppingCartTotalNum = null;
    target.cartMoney = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Connects the shop-home fragment to its layout. bind looks up the category list, goods list,
 * first container and bottom-sheet layout by id in source, and stores each one, cast, in the
 * matching field of the target. unbind clears those four fields.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class ShopHomeFragmentBeiFen$$ViewBinder<T extends ShopHomeFragmentBeiFen> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, and the description string names the field in the finder's
        // error when the id is not found in source.
        view = finder.findRequiredView(source, R.id.lv_catogary, "field 'lv_catogary'");
        target.lv_catogary = finder.castView(view, R.id.lv_catogary, "field 'lv_catogary'");
        view = finder.findRequiredView(source, R.id.lv_good, "field 'lv_good'");
        target.lv_good = finder.castView(view, R.id.lv_good, "field 'lv_good'");
        view = finder.findRequiredView(source, R.id.ll_first, "field 'll_first'");
        target.ll_first = finder.castView(view, R.id.ll_first, "field 'll_first'");
        view = finder.findRequiredView(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
        target.bottomSheetLayout = finder.castView(view, R.id.bottomSheetLayout, "field 'bottomSheetLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from keeping references to a view tree that has
        // been discarded.
        target.lv_catogary = null;
        target.lv_good = null;
        target.ll_first = null;
        target.bottomSheetLayout = null;
    }
}

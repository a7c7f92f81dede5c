/*
 * Looks up each view MyCartActivity declares for its cart screen, casts it into the matching
 * field, and sends clicks on the right title text and on the bottom button to the activity's
 * single onClick, which tells them apart by view id. bind needs a source that already holds the
 * layout, and unbind clears the same six fields.
 */
package com.dratanix.zhishu.ui.shop.cart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class MyCartActivity$$ViewBinder<T extends MyCartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not found in source, so every one of these views
        // must exist in the layout.
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        view = finder.findRequiredView(source, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
        target.cartExpandablelistview = finder.castView(view, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
        view = finder.findRequiredView(source, R.id.cart_num, "field 'cartNum'");
        target.cartNum = finder.castView(view, R.id.cart_num, "field 'cartNum'");
        view = finder.findRequiredView(source, R.id.cart_money, "field 'cartMoney'");
        target.cartMoney = finder.castView(view, R.id.cart_money, "field 'cartMoney'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // The debouncing listener drops further clicks until the main thread gets back to its
        // queue, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onClick'");
        target.cartShoppMoular = finder.castView(view, R.id.cart_shopp_moular, "field 'cartShoppMoular'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared here; the click listeners stay attached to the views.
        target.ntb = null;
        target.cartExpandablelistview = null;
        target.cartNum = null;
        target.cartMoney = null;
        target.tvRight = null;
        target.cartShoppMoular = null;
    }
}

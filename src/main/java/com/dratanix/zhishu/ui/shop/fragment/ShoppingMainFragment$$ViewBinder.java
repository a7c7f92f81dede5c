/*
 * Connects the cart fragment to its layout. bind finds the expandable cart list, the count
 * checkbox, the money label and the button by id, stores each one in the target's field, and
 * routes clicks on the button to the target's onClick. unbind clears the four fields. target is
 * final so that the click listener can refer to it.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class ShoppingMainFragment$$ViewBinder<T extends ShoppingMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
        target.cartExpandablelistview = finder.castView(view, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
        view = finder.findRequiredView(source, R.id.cart_num, "field 'cartNum'");
        target.cartNum = finder.castView(view, R.id.cart_num, "field 'cartNum'");
        view = finder.findRequiredView(source, R.id.cart_money, "field 'cartMoney'");
        target.cartMoney = finder.castView(view, R.id.cart_money, "field 'cartMoney'");
        view = finder.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onClick'");
        target.cartShoppMoular = finder.castView(view, R.id.cart_shopp_moular, "field 'cartShoppMoular'");
        // The debouncing listener ignores further clicks until it resets, so a fast double tap
        // leads to a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.cartExpandablelistview = null;
        target.cartNum = null;
        target.cartMoney = null;
        target.cartShoppMoular = null;
    }
}

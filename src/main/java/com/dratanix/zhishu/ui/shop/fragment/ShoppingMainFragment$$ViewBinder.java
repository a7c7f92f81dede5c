package com.dratanix.zhishu.ui.shop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

/**
 * Fills the four fields and sends cart_shopp_moular clicks to onClick. A missing id or a wrong
 * view type fails in findRequiredView or castView.
 */
public class ShoppingMainFragment$$ViewBinder<T extends ShoppingMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
        target.cartExpandablelistview = (ExpandableListView) finder.castView(view, R.id.cart_expandablelistview, "field 'cartExpandablelistview'");
        view = (View) finder.findRequiredView(source, R.id.cart_num, "field 'cartNum'");
        target.cartNum = (CheckBox) finder.castView(view, R.id.cart_num, "field 'cartNum'");
        view = (View) finder.findRequiredView(source, R.id.cart_money, "field 'cartMoney'");
        target.cartMoney = (TextView) finder.castView(view, R.id.cart_money, "field 'cartMoney'");
        view = (View) finder.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onClick'");
        target.cartShoppMoular = (Button) finder.castView(view, R.id.cart_shopp_moular, "field 'cartShoppMoular'");
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // calls onClick, and so delGood, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the view references. The click listener set in bind stays on the button.
        target.cartExpandablelistview = null;
        target.cartNum = null;
        target.cartMoney = null;
        target.cartShoppMoular = null;
    }
}

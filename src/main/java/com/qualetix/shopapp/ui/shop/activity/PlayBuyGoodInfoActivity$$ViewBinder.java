/*
 * Wires the activity's layout to its fields and its click handling: bind finds each required view
 * by id in source, casts it into the matching field of target, and gives four buttons listeners
 * that all call target.onClick, which tells them apart by view id. bind must run after the layout
 * is set and before those fields are used, and unbind clears the field references afterwards.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.youth.banner.Banner;

public class PlayBuyGoodInfoActivity$$ViewBinder<T extends PlayBuyGoodInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the quoted
        // text names the field in that failure message, so a layout lacking any of these ids stops
        // binding at that view.
        view = finder.findRequiredView(source, R.id.head_banner, "field 'headBanner'");
        target.headBanner = finder.castView(view, R.id.head_banner, "field 'headBanner'");
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'");
        target.tvPriceRight = finder.castView(view, R.id.tv_price_right, "field 'tvPriceRight'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
        view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
        target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive before ButterKnife re-enables
        // clicking on the main thread, so a fast double tap on any of these buttons triggers
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_paly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_add_cart, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven view fields are nulled here; the click listeners set in bind stay on
        // their views and still call target.
        target.headBanner = null;
        target.ntb = null;
        target.tvPrice = null;
        target.tvPriceRight = null;
        target.tvName = null;
        target.tvDes = null;
        target.llFather = null;
    }
}

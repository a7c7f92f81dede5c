/*
 * Connects the views of ShopHomeItemFragment's layout to the fragment's fields and clears those
 * fields again. bind looks up seven ids in source through the finder and casts each view to its
 * field's type. The quoted field name is used in the error ButterKnife raises when an id is
 * absent. unbind sets the same seven fields back to null.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.youth.banner.Banner;

public class ShopHomeItemFragment$$ViewBinder<T extends ShopHomeItemFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines finds a view and then casts it, so the id and the field's type must
     * agree. If the view's class differs, castView stops the binding instead of assigning a wrong
     * type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.head_banner, "field 'headBanner'");
        target.headBanner = finder.castView(view, R.id.head_banner, "field 'headBanner'");
        view = finder.findRequiredView(source, R.id.tv_frend, "field 'tvFrend'");
        target.tvFrend = finder.castView(view, R.id.tv_frend, "field 'tvFrend'");
        view = finder.findRequiredView(source, R.id.ll_frend, "field 'llFrend'");
        target.llFrend = finder.castView(view, R.id.ll_frend, "field 'llFrend'");
        view = finder.findRequiredView(source, R.id.rv_person_new, "field 'rvPersonNew'");
        target.rvPersonNew = finder.castView(view, R.id.rv_person_new, "field 'rvPersonNew'");
        view = finder.findRequiredView(source, R.id.rv_person_more, "field 'rvPersonMore'");
        target.rvPersonMore = finder.castView(view, R.id.rv_person_more, "field 'rvPersonMore'");
        view = finder.findRequiredView(source, R.id.rv_play_game, "field 'rvPlayGame'");
        target.rvPlayGame = finder.castView(view, R.id.rv_play_game, "field 'rvPlayGame'");
        view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
        target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    }

    /**
     * This is reached through ButterKnife.unbind in the fragment's onDestroyView. After it runs,
     * llFather is null, and the fragment's response callback checks that field.
     */
    @Override public void unbind(T target) {
        target.headBanner = null;
        target.tvFrend = null;
        target.llFrend = null;
        target.rvPersonNew = null;
        target.rvPersonMore = null;
        target.rvPlayGame = null;
        target.llFather = null;
    }
}

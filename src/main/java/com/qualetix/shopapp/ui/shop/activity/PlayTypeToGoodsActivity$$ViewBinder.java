package com.qualetix.shopapp.ui.shop.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlayTypeToGoodsActivity$$ViewBinder<T extends com.qualetix.shopapp.ui.shop.activity.PlayTypeToGoodsActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this id; the quoted field name appears in the error.
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    // Throws with the field name if the view is not a SmartRefreshLayout.
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = (NormalTitleBar) finder.castView(view, R.id.ntb, "field 'ntb'");
    view = (View) finder.findRequiredView(source, R.id.lv_good, "field 'lvGood'");
    target.lvGood = (RecyclerView) finder.castView(view, R.id.lv_good, "field 'lvGood'");
    view = (View) finder.findRequiredView(source, R.id.tvOne, "field 'tvOne'");
    target.tvOne = (TextView) finder.castView(view, R.id.tvOne, "field 'tvOne'");
    view = (View) finder.findRequiredView(source, R.id.tvTwo, "field 'tvTwo'");
    target.tvTwo = (TextView) finder.castView(view, R.id.tvTwo, "field 'tvTwo'");
    view = (View) finder.findRequiredView(source, R.id.tvThree, "field 'tvThree'");
    target.tvThree = (TextView) finder.castView(view, R.id.tvThree, "field 'tvThree'");
    view = (View) finder.findRequiredView(source, R.id.tvFour, "field 'tvFour'");
    target.tvFour = (TextView) finder.castView(view, R.id.tvFour, "field 'tvFour'");
    view = (View) finder.findRequiredView(source, R.id.ivFour, "field 'ivFour'");
    target.ivFour = (ImageView) finder.castView(view, R.id.ivFour, "field 'ivFour'");
    // All five clickable ids route to the single onClick, which switches on the view id.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // Debouncing drops a repeat tap that arrives before the first is handled, so one tap sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_sortOne, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_sortTwo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_sortThree, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_sortFour, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the nine view fields are nulled; click listeners stay on the views, and data fields are
   * untouched.
   */
  @Override public void unbind(T target) {
    target.mEmptyLayout = null;
    target.mRefreshLayout = null;
    target.ntb = null;
    target.lvGood = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.ivFour = null;
  }
}

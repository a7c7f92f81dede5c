/*
 * Binds seven fields of PlayBuyMineFragment to their views and routes clicks on eight views to the
 * fragment's single onClick, which tells them apart by view id. Each click goes through
 * ButterKnife's DebouncingOnClickListener, which drops a click that comes right after one it has
 * just passed on. unbind clears only the fields. The listeners stay on the views.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;

public class PlayBuyMineFragment$$ViewBinder<T extends PlayBuyMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup is finished before the next begins.
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.id_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'");
    target.tvTitile = finder.castView(view, R.id.tv_titile, "field 'tvTitile'");
    // The two header layouts get both a field and a click listener, so the same view is cast into
    // the field and then wired to onClick.
    view = finder.findRequiredView(source, R.id.rl_haslogin, "field 'rlHaslogin' and method 'onClick'");
    target.rlHaslogin = finder.castView(view, R.id.rl_haslogin, "field 'rlHaslogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final, so the anonymous listener can reach it. The clicked view is passed on,
        // so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nologin, "field 'rlNologin' and method 'onClick'");
    target.rlNologin = finder.castView(view, R.id.rl_nologin, "field 'rlNologin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_after, "field 'rlAfter'");
    target.rlAfter = finder.castView(view, R.id.rl_after, "field 'rlAfter'");
    // These five views are needed only for their clicks, so no field is set and the description
    // names only the method.
    view = finder.findRequiredView(source, R.id.tv_orderAll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mycollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_msg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven fields exist to clear. The click-only views were never stored on the target.
   */
  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvTitile = null;
    target.rlHaslogin = null;
    target.rlNologin = null;
    target.rlAfter = null;
  }
}

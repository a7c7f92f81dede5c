/*
 * Wires HomeFragment's layout views into its fields and sends six clickable views to its single
 * onClick method, then clears those fields again on unbind. bind looks up each id in source
 * through the Finder, casts the view to the field's declared type and stores it on the target.
 * unbind nulls the same eight fields, so the fragment keeps no views after its layout is gone.
 * Every listener forwards to target.onClick, which tells the sources apart by view id.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;
import com.galmevik.view.MyListView;
import com.view.jameson.library.SpeedRecyclerView;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_banner, "field 'headBanner'");
    target.headBanner = finder.castView(view, R.id.head_banner, "field 'headBanner'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_search, "field 'tvTitle'");
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread handles the re-enable it posts, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sao, "field 'ivao' and method 'onClick'");
    target.ivao = finder.castView(view, R.id.iv_sao, "field 'ivao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onClick'");
    target.imageRight = finder.castView(view, R.id.image_right, "field 'imageRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.listView_home, "field 'listViewHome'");
    target.listViewHome = finder.castView(view, R.id.listView_home, "field 'listViewHome'");
    view = finder.findRequiredView(source, R.id.ll_father, "field 'llFather'");
    target.llFather = finder.castView(view, R.id.ll_father, "field 'llFather'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.id_recyclerview, "field 'recyclerView'");
    // These three views are looked up only to attach listeners and have no field, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ll_frend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_two, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headBanner = null;
    target.tvTitle = null;
    target.ivao = null;
    target.imageRight = null;
    target.mRecyclerView = null;
    target.listViewHome = null;
    target.llFather = null;
    target.recyclerView = null;
  }
}

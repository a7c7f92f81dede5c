/*
 * Connects GameInfoActivity to its layout for ButterKnife. bind looks up each annotated view in
 * the source by id, casts it to the field's type and stores it on the target, then wires the back
 * view to the target's onClick. unbind clears the same fields so the activity stops holding its
 * views, but it leaves the click listener on the back view in place.
 */
package com.dratanix.zhishu.ui.play;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dratanix.zhishu.R;

public class GameInfoActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.play.GameInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so every one
    // of these views must exist in activity_game_info.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_gamestart, "field 'tvGamestart'");
    target.tvGamestart = finder.castView(view, R.id.tv_gamestart, "field 'tvGamestart'");
    view = finder.findRequiredView(source, R.id.tv_pai, "field 'tvPai'");
    target.tvPai = finder.castView(view, R.id.tv_pai, "field 'tvPai'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_gametext, "field 'tvGametext'");
    target.tvGametext = finder.castView(view, R.id.tv_gametext, "field 'tvGametext'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ntb = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvGamestart = null;
    target.tvPai = null;
    target.rlItem = null;
    target.recyclerView = null;
    target.tvGametext = null;
  }
}

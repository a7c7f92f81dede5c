/*
 * Wires the post-details layout into the activity's fields, and routes taps on the send icon and
 * the back view to the activity's onClick. bind looks up each id as a required view, casts it to
 * the field's type and stores it. Each click passes through a debouncing listener. unbind later
 * clears the same fields.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;

public class BbsDetailsActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call uses its quoted description in the error ButterKnife raises when
   * the id is absent from the inflated layout, so a layout missing any of these ids fails at bind
   * time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.ntb, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.tv_bbs_title, "field 'bbsTitle'");
    target.bbsTitle = finder.castView(view, R.id.tv_bbs_title, "field 'bbsTitle'");
    view = finder.findRequiredView(source, R.id.tv_second_title, "field 'tvSecondTitle'");
    target.tvSecondTitle = finder.castView(view, R.id.tv_second_title, "field 'tvSecondTitle'");
    view = finder.findRequiredView(source, R.id.tv_bbs_content, "field 'tvBbsContent'");
    target.tvBbsContent = finder.castView(view, R.id.tv_bbs_content, "field 'tvBbsContent'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_words, "field 'llWords'");
    target.llWords = finder.castView(view, R.id.ll_words, "field 'llWords'");
    view = finder.findRequiredView(source, R.id.tv_word, "field 'tvWord'");
    target.tvWord = finder.castView(view, R.id.tv_word, "field 'tvWord'");
    view = finder.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onClick'");
    target.sendIv = finder.castView(view, R.id.sendIv, "field 'sendIv'");
    // The debouncing wrapper ignores a further click that arrives before it re-enables itself, so
    // a quick double tap on the send icon reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    // tv_back is bound only for its click, so the activity has no field for it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls exactly the nine fields that bind filled; the click listeners set in bind stay on
   * their views.
   */
  @Override public void unbind(T target) {
    target.mainTitle = null;
    target.bbsTitle = null;
    target.tvSecondTitle = null;
    target.tvBbsContent = null;
    target.listview = null;
    target.llWords = null;
    target.tvWord = null;
    target.sendIv = null;
    target.llComment = null;
  }
}

/*
 * Binds the search screen's views for ButterKnife. bind looks up five views by id, each one
 * required, and casts each into the field of the same name on PlaySearchActivity. The string
 * passed with each lookup names the field for the error raised when a view is missing.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class PlaySearchActivity$$ViewBinder<T extends PlaySearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.iv_order_main, "field 'ivOrderMain'");
    target.ivOrderMain = finder.castView(view, R.id.iv_order_main, "field 'ivOrderMain'");
    view = finder.findRequiredView(source, R.id.rv_hot_search, "field 'rvHotSearch'");
    target.rvHotSearch = finder.castView(view, R.id.rv_hot_search, "field 'rvHotSearch'");
    view = finder.findRequiredView(source, R.id.rv_search_near, "field 'rvSearchNear'");
    target.rvSearchNear = finder.castView(view, R.id.rv_search_near, "field 'rvSearchNear'");
  }

  /**
   * Clears exactly the five fields set by bind so the views are no longer held after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvSearch = null;
    target.ivOrderMain = null;
    target.rvHotSearch = null;
    target.rvSearchNear = null;
  }
}

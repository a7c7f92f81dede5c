/*
 * Binds the game list fragment's title bar, image view and list view by resource id, and clears
 * those same fields again on unbind.
 */
package com.qualetix.shopapp.ui.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;

public class PlayBuyGameListFragment$$ViewBinder<T extends PlayBuyGameListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and cast to the field's declared type; the quoted text
    // names the field in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'");
    target.tvTitile = finder.castView(view, R.id.tv_titile, "field 'tvTitile'");
    view = finder.findRequiredView(source, R.id.iv_com_post, "field 'ivComPost'");
    target.ivComPost = finder.castView(view, R.id.iv_com_post, "field 'ivComPost'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the three fields set in bind, releasing the view references.
    target.tvTitile = null;
    target.ivComPost = null;
    target.listview = null;
  }
}

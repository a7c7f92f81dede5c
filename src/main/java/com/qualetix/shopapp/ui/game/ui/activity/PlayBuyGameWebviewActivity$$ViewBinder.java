/*
 * Connects the two views of the web game screen to its fields. bind finds each id in the source
 * and casts it into the target field. If a required view is missing, the field name appears in the
 * failure message. unbind sets both fields back to null.
 */
package com.qualetix.shopapp.ui.game.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PlayBuyGameWebviewActivity$$ViewBinder<T extends com.qualetix.shopapp.ui.game.ui.activity.PlayBuyGameWebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.tv_url, "field 'tvUrl'");
    target.tvUrl = finder.castView(view, R.id.tv_url, "field 'tvUrl'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
    target.tvUrl = null;
  }
}

/*
 * Attaches a HouseManageActivity to its layout. bind fills the title bar, right-hand image and
 * list fields from their view ids, and sends clicks from the right image and the back text to the
 * activity's onClick. unbind nulls the three fields.
 */
package com.dratanix.zhishu.ui.user.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

public class HouseManageActivity$$ViewBinder<T extends com.dratanix.zhishu.ui.user.house.activity.HouseManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    // The right image is both a field and a click target, so one required lookup serves both the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.image_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.image_right, "field 'ivRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The back text has no field; only its click is wired.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.ntb = null;
    target.ivRight = null;
    target.listView = null;
  }
}

/*
 * Binds MineFragment's avatar image and two text views from source into its fields, and nulls the
 * same three fields on unbind. findRequiredView throws if any of the three ids is missing, and no
 * click listeners are attached.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dratanix.zhishu.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_forno, "field 'tvForno'");
    target.tvForno = finder.castView(view, R.id.tv_forno, "field 'tvForno'");
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvForno = null;
  }
}

/*
 * Wires the profile screen's layout to PlayBuyMineInfoActivity: bind stores ten views in the
 * activity's fields. It also attaches click handlers to the header row, the back button and the
 * right title button, all forwarding to the single onClick, which switches on view id. unbind
 * clears the same ten fields.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;

public class PlayBuyMineInfoActivity$$ViewBinder<T extends PlayBuyMineInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the given description if the id is absent, so binding
    // succeeds only when every id exists in the layout.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.iv_headimg, "field 'ivHeadimg'");
    target.ivHeadimg = finder.castView(view, R.id.iv_headimg, "field 'ivHeadimg'");
    view = finder.findRequiredView(source, R.id.birthdate, "field 'birthdate'");
    target.birthdate = finder.castView(view, R.id.birthdate, "field 'birthdate'");
    // This view serves both as a field and as a click target, so one lookup feeds both, and its
    // description names both for the error message when the id is missing.
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onClick'");
    target.llHead = finder.castView(view, R.id.ll_head, "field 'llHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birth date, culture and phone rows are bound as fields only; no click listener is
    // attached to them here.
    view = finder.findRequiredView(source, R.id.ll_birthdate, "field 'llBirthdate'");
    target.llBirthdate = finder.castView(view, R.id.ll_birthdate, "field 'llBirthdate'");
    view = finder.findRequiredView(source, R.id.ll_culture, "field 'llCulture'");
    target.llCulture = finder.castView(view, R.id.ll_culture, "field 'llCulture'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    // These two views are looked up only for their listeners and are not stored in the activity.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view references in the same set bind filled; listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.ivHeadimg = null;
    target.birthdate = null;
    target.llHead = null;
    target.llBirthdate = null;
    target.llCulture = null;
    target.llPhone = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvData = null;
  }
}

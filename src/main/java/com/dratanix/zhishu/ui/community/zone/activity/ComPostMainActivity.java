/*
 * Hosts two tabbed fragments in the container ll and switches between them. initView sets up the
 * title bar, adds the left fragment and records it as fromFragment. onClick restyles the tab
 * labels and indicators, then calls switchContent. switchContent hides the fragment that is
 * showing and either adds or shows the chosen one. Each fragment is created once and then reused,
 * so switching back shows the existing instance. The back view finishes the activity, and the
 * right title image opens ComPostPublishActivity.
 */
package com.dratanix.zhishu.ui.community.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.community.zone.fragment.ComPostLeftFragment;
import com.dratanix.zhishu.ui.community.zone.fragment.ComPostRightFragment;

public class ComPostMainActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.bt1)
    ImageView bt1;
    @Bind(R.id.bt2)
    ImageView bt2;
    @Bind(R.id.ll)
    LinearLayout ll;
    /**
     * Replaced by leftFragment in initView, so the first switch hides leftFragment rather than this
     * blank fragment.
     */
    private Fragment fromFragment = new Fragment();
    /**
     * Set in initView, and switchContent relies on it being non-null.
     */
    private FragmentManager manager;
    ComPostLeftFragment leftFragment;
    ComPostRightFragment rightFragment;
    /**
     * Holds this activity so the click handler can pass it when starting ComPostPublishActivity.
     */
    ComPostMainActivity context;

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void startAction(Context context) {
        Intent i = new Intent(context, ComPostMainActivity.class);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_post_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("邻里之间");
        ntb.setRightImagSrc(R.drawable.icon_camera);
        ntb.setRightImagVisibility(true);
        manager = getSupportFragmentManager();
        leftFragment = new ComPostLeftFragment();
        // The left tab's fragment is added right away, so it is the content on first display.
        manager.beginTransaction().add(R.id.ll, leftFragment).commit();
        fromFragment = leftFragment;
    }

    @OnClick({R.id.ll1, R.id.tv_back, R.id.ll2, R.id.image_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                // The selected label gets size 18 and the darker color, the other label size 15
                // and the lighter color, and only bt1 is visible.
                tv1.setTextSize(18);
                tv2.setTextSize(15);
                tv1.setTextColor(getResources().getColor(R.color.tv_404040));
                tv2.setTextColor(getResources().getColor(R.color.tv_808080));
                bt1.setVisibility(View.VISIBLE);
                bt2.setVisibility(View.GONE);
                // The fragment is created only when absent, so its existing instance and state are
                // reused.
                if (leftFragment == null) {
                    leftFragment = new ComPostLeftFragment();
                }
                switchContent(leftFragment);
                break;
            case R.id.ll2:
                tv2.setTextSize(18);
                tv1.setTextSize(15);
                tv1.setTextColor(getResources().getColor(R.color.tv_808080));
                tv2.setTextColor(getResources().getColor(R.color.tv_404040));
                bt2.setVisibility(View.VISIBLE);
                bt1.setVisibility(View.GONE);
                // rightFragment is created on the first ll2 click. Later clicks reuse it, and
                // switchContent shows it instead of adding it again.
                if (rightFragment == null) {
                    rightFragment = new ComPostRightFragment();
                }
                switchContent(rightFragment);
                break;
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.image_right:
                ComPostPublishActivity.startAction(context);
                break;
        }
    }

    public void switchContent(Fragment to) {
        // A click on the tab already showing leaves fromFragment equal to to, so no transaction is
        // made.
        if (fromFragment != to) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(fromFragment).add(R.id.ll, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(fromFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            // Records the new current fragment so the next switch hides it. For example, left to
            // right hides left and adds right; right to left then hides right and shows left.
            fromFragment = to;
        }
    }
}

/*
 * Shows the user's orders as five pages of PlayOrderAllFragment in a ViewPager, one page per tab.
 * The local adapter places each fragment's own view into the pager. initView creates the fragments
 * and the adapter, then records the first page's fragment as fromFragment. A tab tap moves the
 * pager, and onPageSelected hides the old fragment, adds or shows the new one, and recolours the
 * tabs through updateText.
 */
package com.qualetix.shopapp.ui.shop.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.ui.shop.order.fragment.PlayOrderAllFragment;

import java.util.ArrayList;

/**
 * 我的订单
 */

public class PlayOrderMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.bt1)
    View bt1;
    @Bind(R.id.bt2)
    View bt2;
    @Bind(R.id.bt3)
    View bt3;
    @Bind(R.id.bt4)
    View bt4;
    @Bind(R.id.bt5)
    View bt5;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    PlayOrderMainActivity context;
    /**
     * The fragment of the last selected page, which onPageSelected hides when another page is
     * chosen.
     */
    private Fragment fromFragment;

    private FragmentManager manager;
    /**
     * Five instances of one class, told apart only by the position set in initViewPager.
     */
    PlayOrderAllFragment f1, f2, f3, f4, f5;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Index i holds the fragment for pager position i and for tab ll(i+1).
     */
    private ArrayList<Fragment> fragmentRes;
    /**
     * Stays 0 in this class, so initView starts fromFragment at f1, the pager's first page.
     */
    int index = 0;

    /**
     * Starts the screen with no extras, so it always opens on the first tab.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayOrderMainActivity.class);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = PlayOrderMainActivity.this;
        ntb.setTitleText("我的订单");
        manager = getSupportFragmentManager();
        initViewPager();
        // Must follow initViewPager, which creates f1 to f5. Before that call they are null.
        if (index == 0) {
            fromFragment = f1;
        }
        if (index == 1) {
            fromFragment = f2;
        }
        if (index == 2) {
            fromFragment = f3;
        }
        if (index == 3) {
            fromFragment = f4;
        }
        if (index == 4) {
            fromFragment = f5;
        }
    }

    /**
     * 初始化
     */
    private void initViewPager() {
        f1 = new PlayOrderAllFragment();
        f2 = new PlayOrderAllFragment();
        f3 = new PlayOrderAllFragment();
        f4 = new PlayOrderAllFragment();
        f5 = new PlayOrderAllFragment();
        fragmentRes = new ArrayList<>();
        fragmentRes.add(f1);
        fragmentRes.add(f2);
        fragmentRes.add(f3);
        fragmentRes.add(f4);
        fragmentRes.add(f5);
        // Positions are set before the adapter is attached, so each fragment already knows its tab
        // when the pager first builds it.
        for (int i = 0; i < fragmentRes.size(); i++)
            ((PlayOrderAllFragment) fragmentRes.get(i)).setPosition(i);
        fragmentPagerAdapter = new FragmentPagerAdapter();
        viewpager.setAdapter(fragmentPagerAdapter);
        // Page changes reach onPageSelected, which keeps the fragments and tab markers in step
        // with the pager.
        viewpager.setOnPageChangeListener(PlayOrderMainActivity.this);
    }

    @OnClick({R.id.tv_back, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5})
    public void onClick(View view) {
        // setCurrentItem triggers onPageSelected only when the position changes, so tapping the
        // current tab changes nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll2:
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll3:
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll4:
                viewpager.setCurrentItem(3);
                break;
            case R.id.ll5:
                viewpager.setCurrentItem(4);
                break;
        }
    }

    /**
     * A PagerAdapter whose pages are the fragments' root views. instantiateItem returns that view,
     * and isViewFromObject compares by identity.
     */
    public class FragmentPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return fragmentRes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager. The fragment stays added in the manager and
            // is reused when its page returns.
            container.removeView(fragmentRes.get(position).getView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = fragmentRes.get(position);
            // On a fragment's first visit, it is added with no container, using its class's simple
            // name as the tag. The tag is the same for all five.
            if (!fragment.isAdded()) {
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.add(
                        fragment,
                        fragment.getClass().getSimpleName()
                );
                // A neighbour page stays hidden until it is selected, so showing it reloads it.
                if (position != viewpager.getCurrentItem())
                    fragmentTransaction.hide(fragment);
                fragmentTransaction.commitAllowingStateLoss();
                // Runs the add immediately, so getView below already returns the fragment's view.
                manager.executePendingTransactions();
                // The pager shows the page beside the current one as the user swipes toward it.
                fragment.getView().setVisibility(View.VISIBLE);
            }
            // A view that destroyItem detached earlier is added back, while a view still in place
            // is not added a second time.
            if (fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }
            return fragment.getView();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Fragment to = fragmentRes.get(position);
        // Reselecting the same fragment skips the transactions, but updateText still runs.
        if (fromFragment != to) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // A page can be selected before the pager has built it, so it may still need adding
            // instead of showing.
            if (!to.isAdded()) {
                fragmentTransaction.hide(fromFragment)
                        .add(
                                to,
                                to.getClass().getSimpleName()
                        )
                        .commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(fromFragment)
                        .show(to)
                        .commitAllowingStateLoss();
            }
            // Hidden only to reload when shown again: the pager still shows it beside the new page.
            manager.executePendingTransactions();
            fromFragment.getView().setVisibility(View.VISIBLE);
            // The new page becomes the one hidden on the next change.
            fromFragment = to;
        }
        updateText(position);
    }

    /**
     * Sets all five labels to black and hides all five markers, then shows only the marker for
     * index. For example, index 2 leaves only bt3 visible, and an index outside 0 to 4 leaves
     * every marker hidden.
     */
    public void updateText(int index) {
        tv1.setTextColor(this.getResources().getColor(R.color.black));
        tv2.setTextColor(this.getResources().getColor(R.color.black));
        tv3.setTextColor(this.getResources().getColor(R.color.black));
        tv4.setTextColor(this.getResources().getColor(R.color.black));
        tv5.setTextColor(this.getResources().getColor(R.color.black));
        bt1.setVisibility(View.GONE);
        bt2.setVisibility(View.GONE);
        bt3.setVisibility(View.GONE);
        bt4.setVisibility(View.GONE);
        bt5.setVisibility(View.GONE);
        if (index == 0) {
            bt1.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            bt2.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            bt3.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            bt4.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            bt5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scroll state changes need no handling here. Only page selection updates the screen.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

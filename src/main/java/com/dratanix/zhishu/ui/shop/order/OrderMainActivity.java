/*
 * Shows four order fragments as pages of a ViewPager, with a row of tabs above them. initView
 * builds the fragments and a custom adapter, then records the starting fragment in fromFragment.
 * On each page change, onPageSelected hides fromFragment and shows or adds the selected fragment
 * through the FragmentManager, then highlights the matching tab label and indicator view. Tab taps
 * move the pager through onClick. The adapter adds each fragment to the manager itself and places
 * that fragment's root view in the pager, so list order in initViewPager defines the tab indexes 0
 * to 3.
 */
package com.dratanix.zhishu.ui.shop.order;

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
import com.dratanix.zhishu.ui.shop.order.fragment.OrderAllFragment;
import com.dratanix.zhishu.ui.shop.order.fragment.OrderFinishFragment;
import com.dratanix.zhishu.ui.shop.order.fragment.OrderPostFragment;
import com.dratanix.zhishu.ui.shop.order.fragment.OrderToPayFragment;

import java.util.ArrayList;

public class OrderMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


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
    @Bind(R.id.bt1)
    View bt1;
    @Bind(R.id.bt2)
    View bt2;
    @Bind(R.id.bt3)
    View bt3;
    @Bind(R.id.bt4)
    View bt4;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    OrderAllFragment allFragment;
    OrderToPayFragment toPayFragment;
    OrderPostFragment postFragment;
    OrderFinishFragment finishFragment;

    /**
     * Page fragments in tab order; the adapter and onPageSelected both index into this list by
     * position.
     */
    private ArrayList<Fragment> fragmentRes;
    private FragmentManager manager;
    /**
     * The fragment currently shown; onPageSelected hides it before showing the next one, so it
     * must be set before the first page change.
     */
    private Fragment fromFragment;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * In this class index is only read in initView, so fromFragment starts as allFragment.
     */
    int index = 0;
    OrderMainActivity context;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("我的订单");
        // The layout is shared with the shop's orders; this screen pages the first four tabs only.
        findViewById(R.id.ll5).setVisibility(View.GONE);
        manager = getSupportFragmentManager();
        // This must run before the index checks, because the four fragments are created there. Otherwise
        // fromFragment stays null.
        initViewPager();

        if (index == 0) {
            fromFragment = allFragment;
        }
        if (index == 1) {
            fromFragment = toPayFragment;
        }
        if (index == 2) {
            fromFragment = postFragment;
        }
        if (index == 3) {
            fromFragment = finishFragment;
        }
    }

    private void initViewPager() {
        allFragment = new OrderAllFragment();
        toPayFragment = new OrderToPayFragment();
        postFragment = new OrderPostFragment();
        finishFragment = new OrderFinishFragment();

        fragmentRes = new ArrayList<>();
        fragmentRes.add(allFragment);
        fragmentRes.add(toPayFragment);
        fragmentRes.add(postFragment);
        fragmentRes.add(finishFragment);
        // The adapter reads fragmentRes and manager, so both must be set before setAdapter leads
        // to instantiateItem calls.
        fragmentPagerAdapter = new FragmentPagerAdapter();
        viewpager.setAdapter(fragmentPagerAdapter);
        // The activity handles page changes itself, keeping fragment visibility and tab
        // highlighting in step with both swipes and tab taps.
        viewpager.setOnPageChangeListener(this);
    }


    /**
     * Starts the screen with no extras, so index stays 0 and the first tab is the initial one.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, OrderMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * ll1 to ll4 map to pages 0 to 3; moving to a different page fires onPageSelected, which
     * switches fragments and updates the highlighting.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.tv_back, R.id.ll3, R.id.ll4})
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: moving from page 0 to page 2 hides allFragment and shows postFragment, adding
        // it first under its simple class name if it is not yet added; postFragment then becomes
        // fromFragment. commitAllowingStateLoss lets the commit run even after state is saved, but
        // the change may then be lost on restore.
        Fragment to = fragmentRes.get(position);
        if (fromFragment != to) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(fromFragment).add(to, to.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                transaction.hide(fromFragment).show(to).commitAllowingStateLoss();
            }
            fromFragment = to;
        }
        updateText(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resets all four labels to black and hides all four indicator views, then colors and shows
     * only the pair for index; an index outside 0 to 3 leaves every tab reset.
     */
    public void updateText(int index) {
        tv1.setTextColor(getResources().getColor(R.color.black));
        tv2.setTextColor(getResources().getColor(R.color.black));
        tv3.setTextColor(getResources().getColor(R.color.black));
        tv4.setTextColor(getResources().getColor(R.color.black));
        bt1.setVisibility(View.GONE);
        bt2.setVisibility(View.GONE);
        bt3.setVisibility(View.GONE);
        bt4.setVisibility(View.GONE);
        if (index == 0) {
            tv1.setTextColor(getResources().getColor(R.color.title));
            bt1.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            tv2.setTextColor(getResources().getColor(R.color.title));
            bt2.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            tv3.setTextColor(getResources().getColor(R.color.title));
            bt3.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            tv4.setTextColor(getResources().getColor(R.color.title));
            bt4.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inner class, so it reads the activity's fragmentRes and manager directly.
     */
    public class FragmentPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return fragmentRes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the fragments' root views, so an identity check matches what
            // instantiateItem returns.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager; the fragment stays added to the manager, so
            // instantiateItem can attach the same view again later.
            container.removeView(fragmentRes.get(position).getView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = fragmentRes.get(position);
            // executePendingTransactions runs the add right away so the fragment's view exists
            // before getView is called below.
            if (!fragment.isAdded()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
                manager.executePendingTransactions();
            }

            // A view that already has a parent cannot be added again, so the view is added only
            // when it is detached.
            if (fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }

            return fragment.getView();
        }
    }
}

/*
 * Runs the shop screen: a title bar above a container that shows one of three fragments, home,
 * orders or cart, chosen by three bottom tabs. initView adds the home fragment and records it as
 * the visible one. A tab click resets every tab to grey, highlights the chosen one, retitles the
 * bar, creates that tab's fragment on first use and hands it to switchContent, which hides the
 * current fragment instead of replacing it, so each fragment keeps its state between visits.
 */
package com.dratanix.zhishu.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.fragment.ShopHomeFragment;
import com.dratanix.zhishu.ui.shop.fragment.ShopTypeGoodsFragment;
import com.dratanix.zhishu.ui.shop.fragment.ShoppingMainFragment;

public class ShopMainActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ShopMainActivity.class);
        context.startActivity(intent);
    }
    private FragmentManager manager;
    /**
     * The fragment now on screen; switchContent hides it before showing another. initView replaces
     * this empty Fragment with the home fragment.
     */
    private Fragment fromFragment = new Fragment();
    ShopMainActivity context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopmain;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context=this;
        ntb.setTitleText("商城");
        ntb.setTitleColor(R.color.statusBar);
        manager=getSupportFragmentManager();
        homeFragment= new ShopHomeFragment();
        // The first fragment is added directly rather than through switchContent, since nothing is
        // shown yet to hide.
        manager.beginTransaction()
                .add(R.id.ll, homeFragment)
                .commit();
        fromFragment = homeFragment;
    }

    @OnClick({R.id.tv_back, R.id.rl1, R.id.rl2, R.id.rl3})
    public void onClick(View view) {
        Resources resources = getResources();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.rl1:
                ntb.setTitleText("商城");

                // Each tab branch first resets all three tabs so only the chosen one ends up
                // highlighted.
                initImageView();
                iv1.setBackgroundDrawable(resources.getDrawable(R.drawable.icon_home_red));
                tv1.setTextColor(resources.getColor(R.color.main_color));
                if (homeFragment==null){
                     homeFragment= new ShopHomeFragment();
                }
                switchContent(homeFragment);
                break;
            case R.id.rl2:
                ntb.setTitleText("订单");
                initImageView();
                iv2.setBackgroundDrawable(resources.getDrawable(R.drawable.icon_community_red));
                tv2.setTextColor(resources.getColor(R.color.main_color));
                // Orders and cart fragments are created on first selection only and then reused.
                if (orderFragment==null) orderFragment = new ShopTypeGoodsFragment();
                switchContent(orderFragment);
                break;
            case R.id.rl3:
                ntb.setTitleText("购物车");
                // Only the cart branch sets the right title, here an edit label made visible.
                ntb.setRightTitle("编辑");
                ntb.setRightTitleVisibility(true);
                initImageView();
                iv3.setBackgroundDrawable(resources.getDrawable(R.drawable.icon_shop));
                tv3.setTextColor(resources.getColor(R.color.main_color));
                if (shoppingFragment==null) shoppingFragment = new ShoppingMainFragment();
                switchContent(shoppingFragment);
                break;

        }
    }
    ShopHomeFragment homeFragment;
    ShopTypeGoodsFragment orderFragment;
    ShoppingMainFragment shoppingFragment;
    private void initImageView() {
        Resources res = getResources();
        iv1.setBackgroundDrawable(res.getDrawable(R.drawable.icon_home));
        tv1.setTextColor(res.getColor(R.color.tv_8c8c8c));
        iv2.setBackgroundDrawable(res.getDrawable(R.drawable.icon_community));
        tv2.setTextColor(res.getColor(R.color.tv_8c8c8c));
        iv3.setBackgroundDrawable(res.getDrawable(R.drawable.icon_shop));
        tv3.setTextColor(res.getColor(R.color.tv_8c8c8c));

    }
    /**
     * Tapping the visible tab does nothing. Going from home to cart the first time hides home and
     * adds cart; going back to home later hides cart and shows home, so no fragment is ever
     * removed.
     */
    public void switchContent(Fragment to) {
        if (fromFragment != to) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(fromFragment).add(R.id.ll, to).commit();
            } else {
                transaction.hide(fromFragment).show(to).commit();
            }
            fromFragment = to;
        }
    }
}

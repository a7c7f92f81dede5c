/*
 * Runs the shop's main screen, a five-tab bar over one container where five fragments are added
 * once and then shown one at a time. Tab taps, restored state and TabSelectPositionMsg events all
 * lead to switchTo, which hides four fragments and shows the chosen one. lastPosition holds the
 * tab to return to when the cart tab is refused for lack of login. On creation a sign-in flow also
 * starts: the sign list reply opens a member dialog whose button sends the sign request, and a
 * success is stored per day through PlayBuySp.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.bean.TabEntity;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.TimeUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.MemberSignGson;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.TabSelectPositionMsg;
import com.qualetix.shopapp.bean.TodaySignGson;
import com.qualetix.shopapp.ui.game.ui.fragment.PlayBuyGameListFragment;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.shop.fragment.GouHomeFragment;
import com.qualetix.shopapp.ui.shop.fragment.PlayBuyGoodListFragment;
import com.qualetix.shopapp.ui.shop.fragment.PlayBuyMineFragment;
import com.qualetix.shopapp.ui.shop.fragment.PlayCartFragment;
import com.qualetix.shopapp.ui.shop.fragment.ShopHomeItemFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayBuyMainActivity extends BaseActivity {
    public SharedPreferences sp;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long exitTime = 0;

    /**
     * Tab index order is fixed: 0 home, 1 categoryFragment, 2 gameFragment, 3 cartFragment (login
     * required), 4 mineFragment. The two icon arrays must match this length and order, because
     * initTab reads all three arrays with the same index.
     */
    private String[] mTitles = {"首页", "分类", "游戏", "购物车", "我的"};


    //未选中icon
    private int[] mIconUnselectIds = {
            R.drawable.icon_home_nor, R.drawable.icon_vip_norsel, R.drawable.icon_game_nor,
            R.drawable.icon_type_nor, R.drawable.icon_mine_nor};
    //选中时icon
    private int[] mIconSelectIds = {
            R.drawable.icon_home_sel, R.drawable.icon_vip_norsel, R.drawable.icon_game_sel,
            R.drawable.icon_type_sel, R.drawable.icon_mine_sel};
    /**
     * Filled by initTab with one entry per title, so calling initTab a second time would append a
     * second set of five.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Static, so the value is shared by every instance of this activity and is overwritten by each
     * onCreate.
     */
    private static int tabLayoutHeight;

    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * These five are either created and added in initFragment or found again by tag after a
     * restore, and switchTo needs all five to be non-null.
     */
    GouHomeFragment homeFragment;
    PlayBuyGameListFragment gameFragment;
    PlayCartFragment cartFragment;
    PlayBuyMineFragment mineFragment;
    PlayBuyGoodListFragment categoryFragment;

    /**
     * Index of the tab last shown through a tab tap; the cancel button of the login dialog and an
     * unchanged TabSelectPositionMsg put the highlight back here.
     */
    int lastPosition = 0;
    /**
     * Same object as this, kept so the anonymous listeners can pass the activity as a Context.
     */
    PlayBuyMainActivity context;

    /**
     * Runs on the main thread because it changes views and fragment transactions; hasChange true
     * moves both content and highlight, false only resets the highlight to lastPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabSelectPositionMsg bean) {
        if (bean.isHasChange()) {
            switchTo(bean.getPosition());
            tabLayout.setCurrentTab(bean.getPosition());
        } else {
            tabLayout.setCurrentTab(lastPosition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initFragment(savedInstanceState);
        // A MeasureSpec of 0 is UNSPECIFIED, so the bar reports the height it wants before any
        // layout pass has run.
        tabLayout.measure(0, 0);
        tabLayoutHeight = tabLayout.getMeasuredHeight();
        initListener();
    }

    private void initListener() {
        // Success opens the member dialog, whose button sends the sign request answered by
        // toSignSub; a failure shows the server message.
        signListSub = new SubscriberOnNextListener<MemberSignGson>() {
            @Override
            public void onNext(MemberSignGson o) {
                if (o.isSuccess()) {
                    DialogUtils.showMemberDialog(context, o, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PlayHttp.toSign(toSignSub, context, uuid);
                        }
                    });
                } else {
                    showShortToast(o.getMsg());
                }
            }
        };

        checkTodaySub = new SubscriberOnNextListener<TodaySignGson>() {
            @Override
            public void onNext(TodaySignGson gson) {
                if (gson.isSuccess()) {
                    // Only 1 and 0 are handled; 1 records today as signed, 0 asks for the sign
                    // list so that signListSub opens the dialog, and any other value does nothing.
                    if (1 == gson.getData().getIsCheckByToday()) {
                        showShortToast(gson.getData() + "已经签到过了今天");
                        PlayBuySp.putSignStatus(context, TimeUtils.getPlayToday(), true);
                    } else if (0 == gson.getData().getIsCheckByToday()) {
                        PlayHttp.getSignList(signListSub, context, uuid);
                    }
                } else {
                    showShortToast(gson.getMsg());
                }
            }
        };

        toSignSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson o) {
                if (o.isSuccess()) {
                    // The toast and the stored status depend on the dialog still being open, so a
                    // success that arrives after the dialog was closed is not recorded.
                    if (DialogUtils.getDialog().isShowing()) {
                        DialogUtils.getDialog().dismiss();
                        showShortToast(o.getData() + "签到成功");
                        PlayBuySp.putSignStatus(context, TimeUtils.getPlayToday(), true);
                    }
                } else {
                    showShortToast(o.getMessage());
                }
            }
        };
        // The stored status only chooses which line is logged; the sign list request below is sent
        // in both cases.
        if (PlayBuySp.getSignStatus(context, TimeUtils.getPlayToday())) {
            Log.e("sp", "签到了啊！");
        } else {
            Log.e("sp", "还没签到呢");
        }
        PlayHttp.getSignList(signListSub, context, uuid);
    }

    SubscriberOnNextListener<MemberSignGson> signListSub;
    SubscriberOnNextListener<TodaySignGson> checkTodaySub;
    SubscriberOnNextListener<PlayDataNullGson> toSignSub;


    private void initTab() {
        // Reads the title and both icon arrays with the same index, so a shorter icon array throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);

        tabLayout.setTextUnselectColor(getResources().getColor(R.color.tv_8c8c8c));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                // Cart (index 3) while logged out does not switch: confirm opens the login screen
                // with the chosen index as TabSelectPosition, and cancel restores the highlight.
                // Example: on tab 1, tap 3, cancel, and the bar shows tab 1 again.
                if (position == 3 && PlayBuySp.checkUuidNull(context)) {
                    DialogUtils.showDialog(context, "您还未登录，是否登陆？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.getDialog().dismiss();
                            Intent intent = new Intent(context, PlayBuyLoginActivity.class);
                            intent.putExtra("TabSelectPosition", position);
                            context.startActivity(intent);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.getDialog().dismiss();
                            tabLayout.setCurrentTab(lastPosition);
                        }
                    });
                } else {
                    // Only tabs that really switch update lastPosition, so a refused cart tap
                    // leaves it on the tab still shown.
                    lastPosition = position;
                    switchTo(position);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Each tag is the only link between the add here and the lookup after a restore, so a tag
     * changed in one branch must be changed in the other.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 一定要判断 不然容易重叠哦
        int currentTabPosition = 0;
        // After a restore the fragment manager has already re-added the fragments, so they are
        // looked up rather than added again, and the transaction is committed with nothing in it.
        if (savedInstanceState != null) {
            homeFragment = (GouHomeFragment) getSupportFragmentManager().findFragmentByTag("newsMainFragment");
            gameFragment = (PlayBuyGameListFragment) getSupportFragmentManager().findFragmentByTag("photosMainFragment");
            cartFragment = (PlayCartFragment) getSupportFragmentManager().findFragmentByTag("videoMainFragment");
            mineFragment = (PlayBuyMineFragment) getSupportFragmentManager().findFragmentByTag("careMainFragment");
            categoryFragment = (PlayBuyGoodListFragment) getSupportFragmentManager().findFragmentByTag("careVipFragment");
            // Bundle.getInt returns 0 when the key is absent, so a state without it opens on the
            // home tab.
            currentTabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            homeFragment = new GouHomeFragment();
            gameFragment = new PlayBuyGameListFragment();
            cartFragment = new PlayCartFragment();
            mineFragment = new PlayBuyMineFragment();
            categoryFragment = new PlayBuyGoodListFragment();
            transaction.add(R.id.fl_body, homeFragment, "newsMainFragment");
            transaction.add(R.id.fl_body, gameFragment, "photosMainFragment");
            transaction.add(R.id.fl_body, cartFragment, "videoMainFragment");
            transaction.add(R.id.fl_body, mineFragment, "careMainFragment");
            transaction.add(R.id.fl_body, categoryFragment, "careVipFragment");
        }
        transaction.commit();
        //默认选中首页
        switchTo(currentTabPosition);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    /**
     * Positions follow the tab order, so case 1 shows categoryFragment and case 3 shows
     * cartFragment; any index outside 0 to 4 changes nothing. commitAllowingStateLoss does not
     * throw when called after the state has been saved, but that change may be lost on restore.
     */
    private void switchTo(int position) {
        LogUtils.logd("主页菜单position" + position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.hide(gameFragment);
                transaction.hide(cartFragment);
                transaction.hide(mineFragment);
                transaction.hide(categoryFragment);
                transaction.show(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(homeFragment);
                transaction.hide(cartFragment);
                transaction.hide(mineFragment);
                transaction.hide(gameFragment);
                transaction.show(categoryFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.hide(homeFragment);
                transaction.hide(cartFragment);
                transaction.hide(mineFragment);
                transaction.hide(categoryFragment);
                transaction.show(gameFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                transaction.hide(mineFragment);
                transaction.hide(gameFragment);
                transaction.hide(homeFragment);
                transaction.hide(categoryFragment);
                transaction.show(cartFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 4:
                transaction.hide(homeFragment);
                transaction.hide(gameFragment);
                transaction.hide(cartFragment);
                transaction.hide(categoryFragment);
                transaction.show(mineFragment);
                transaction.commitAllowingStateLoss();
                break;

        }
    }


    @Override
    public void initPresenter() {

    }

    /**
     * Layout resource this screen gives its base class; it must contain tab_layout and fl_body for
     * the binder and initFragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_play_buy_main;
    }

    @Override
    public void initView() {
        ShopHomeItemFragment shopHomeItemFragment = new ShopHomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", "会员");
        shopHomeItemFragment.setArguments(bundle);


        // EventBus.register throws if the class has no @Subscribe method, and onEvent is the one
        // here; onDestroy undoes this registration.
        initTab();
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: first press at 10000 ms gives 10000 - 0 > 2000, so the toast shows and
            // exitTime becomes 10000; a second press at 11500 gives 1500, which closes all
            // activities.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showShortToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppApplication.finishAllActivity();
            }
            // Returning true consumes the back key, so the default finish never runs for it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}

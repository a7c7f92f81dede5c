/*
 * Main screen with four pages (home, game, category and mine), hosted as fragments that stay added
 * and are toggled by hiding and showing. onCreate restores or creates the fragments and shows the
 * saved tab. Both the tab bar built in initTab and the four rl rows switch pages, and the rows
 * also recolour their own icon and label. initView caches community and store data from NavyHttp
 * into the "user" preferences and registers for EventBus, where a missing login posted by
 * checkUserUuid surfaces as a login dialog.
 */
package com.dratanix.zhishu.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MySP;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CommunityImgGson;
import com.dratanix.zhishu.bean.StoreInfoGson;
import com.dratanix.zhishu.bean.TabEntity;
import com.dratanix.zhishu.bean.UuidNullMessage;
import com.dratanix.zhishu.ui.main.fragment.GameFragment;
import com.dratanix.zhishu.ui.shop.fragment.ShopTypeGoodsFragment;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.ui.shop.fragment.GouHomeFragment;
import com.qualetix.shopapp.ui.shop.fragment.PlayBuyMineFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class HomeActivity extends BaseActivity {
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;

    HomeActivity context;
    private FragmentManager manager;
    /**
     * Placeholder until initFragment sets it to homeFragment; switchContent hides whatever this
     * holds before showing the next page.
     */
    private Fragment fromFragment = new Fragment();

    SubscriberOnNextListener<CommunityImgGson> sub;
    SubscriberOnNextListener<StoreInfoGson> storeSub;//店铺信息

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    private long exitTime = 0;
    public SharedPreferences sp;
    GouHomeFragment homeFragment;
    GameFragment gameFragment;
    ShopTypeGoodsFragment shopFragment;
    PlayBuyMineFragment mineFragment;
    /**
     * Measured height of the tab bar, written in onCreate; being static, it keeps the value from
     * the most recently created HomeActivity.
     */
    private static int tabLayoutHeight;

    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are read in parallel by index in initTab, so
     * all three need the same length and order.
     */
    private String[] mTitles = {"首页", "游戏", "分类", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_home,
            R.drawable.icon_community,
            R.drawable.icon_shop,
            R.drawable.icon_mine_bt};
    private int[] mIconSelectIds = {
            R.drawable.icon_home_red,
            R.drawable.icon_community_red,
            R.drawable.icon_shop_red,
            R.drawable.icon_mine_bt_red};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.content_main;
    }

    /**
     * 判断Id是否为空
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(UuidNullMessage msg) {
        // Runs on the main thread through EventBus whenever a UuidNullMessage is posted, including
        // the one from checkUserUuid; a false flag is ignored. Confirming the dialog sets
        // "islogin" to false, closes every activity through AppApplication, opens LoginActivity
        // and then dismisses the shared dialog.
        if (msg.isNull() == true) {
            DialogUtils.showDialog(context, "需要登陆才能使用相关功能,是否登陆", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //将登录标识置为false
                    SharedPreferences sp = getSharedPreferences("user", MODE_APPEND);
                    sp.edit().putBoolean("islogin", false).commit();
                    AppApplication.finishAllActivity();
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    DialogUtils.getDialog().dismiss();
                }
            });
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        sp = getSharedPreferences("user", MODE_PRIVATE);
        //获取fragment
        manager = getSupportFragmentManager();

        sub = new SubscriberOnNextListener<CommunityImgGson>() {

            @Override
            public void onNext(CommunityImgGson gson) {

                // Concatenating with "" stores the value's string form, so a null image is saved
                // as the text "null" rather than removing the key.
                sp.edit().putString("communityImg", "" + gson.getData().getBackgroundImage()).commit();
            }
        };

        storeSub = new SubscriberOnNextListener<StoreInfoGson>() {

            @Override
            public void onNext(StoreInfoGson gson) {
                // Store fields are cached only on success; a failed response leaves the previously
                // cached values in place.
                if (gson.isSuccess()) {
                    sp.edit().putString("storeName", "" + gson.getData().getMallStore().getStoreName()).commit();
                    sp.edit().putString("storeLogo", "" + gson.getData().getMallStore().getStoreLogo()).commit();
                    sp.edit().putString("storeShowInfo", "" + gson.getData().getMallFreight().getShowInfo()).commit();
                    sp.edit().putString("storeFullMoney", "" + gson.getData().getMallFreight().getFullMoney()).commit();
                    sp.edit().putString("storeFreight", "" + gson.getData().getMallFreight().getFreight()).commit();
                }
            }
        };

        NavyHttp.queryComImage(sub, context, uuid);
        NavyHttp.queryStoreInfo(storeSub, context, uuid);
        // Pairs with unregister in onDestroy; a non-sticky UuidNullMessage posted before this
        // point is not delivered to getInfo.
        EventBus.getDefault().register(this);
        initTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so tabLayout must already be bound here. On a restore, the
        // saved bundle lets initFragment reuse existing fragments instead of adding duplicates.
        initFragment(savedInstanceState);
        // A measure spec of 0 means UNSPECIFIED with no size, so the tab bar reports its natural
        // height even before layout.
        tabLayout.measure(0, 0);
        tabLayoutHeight = tabLayout.getMeasuredHeight();

    }

    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4})
    public void onClick(View view) {
        // Each branch greys all four tabs through initImageView and then highlights its own icon
        // and label. It creates its fragment on first use, records its number in isWho and
        // switches to it.
        switch (view.getId()) {
            case R.id.rl1:
                initImageView();
                iv1.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_home_red));
                tv1.setTextColor(getResources().getColor(R.color.main_color));
                if (homeFragment == null) {
                    homeFragment = new GouHomeFragment();
                }
                isWho = 1;
                switchContent(homeFragment);
                break;
            case R.id.rl2:
                initImageView();
                iv2.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_community_red));
                tv2.setTextColor(getResources().getColor(R.color.main_color));
                if (gameFragment == null) {
                    gameFragment = new GameFragment();
                }
                isWho = 2;
                switchContent(gameFragment);
                break;
            case R.id.rl3:
                initImageView();
                iv3.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_shop_red));
                tv3.setTextColor(getResources().getColor(R.color.main_color));
                if (shopFragment == null) {
                    shopFragment = new ShopTypeGoodsFragment();
                }
                isWho = 3;
                switchContent(shopFragment);
                break;
            // checkUserUuid returns true when no uuid is stored, and then it also posts the
            // message that opens the login dialog; in that case the mine tab is neither
            // highlighted nor shown.
            case R.id.rl4:
                //检查用户是否登陆
                if (checkUserUuid() == false) {
                    initImageView();
                    iv4.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_mine_bt_red));
                    tv4.setTextColor(getResources().getColor(R.color.main_color));
                    if (mineFragment == null) {
                        mineFragment = new PlayBuyMineFragment();
                    }
                    isWho = 4;
                    switchContent(mineFragment);
                }
                break;
        }
    }

    /**
     * 检查用户登录状态
     */
    private boolean checkUserUuid() {
        // Returns MySP.checkUuid's result unchanged. The event is posted only when that result is
        // true, so callers treat true as not logged in.
        boolean isNull = MySP.checkUuid(context);
        if (isNull == true) {
            EventBus.getDefault().post(new UuidNullMessage(isNull));
        }
        return isNull;
    }

    /**
     * 初始化ImageView
     */
    private void initImageView() {
        // Resets all four icons to their unselected drawables and all labels to grey, so only the
        // tab the caller recolours afterwards stays highlighted.
        iv1.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_home));
        tv1.setTextColor(getResources().getColor(R.color.tv_8c8c8c));
        iv2.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_community));
        tv2.setTextColor(getResources().getColor(R.color.tv_8c8c8c));
        iv3.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_shop));
        tv3.setTextColor(getResources().getColor(R.color.tv_8c8c8c));
        iv4.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_mine_bt));
        tv4.setTextColor(getResources().getColor(R.color.tv_8c8c8c));
    }

    /**
     * 切换页面
     *
     * @param to
     */
    public void switchContent(Fragment to) {
        // Does nothing when the target is already current. Otherwise it hides the current
        // fragment, then either adds the target to container R.id.ll on first use or shows it if
        // already added, and makes the target current.
        if (fromFragment != to) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(this.fromFragment).add(R.id.ll, to).commit();
            } else {
                transaction.hide(this.fromFragment).show(to).commit();
            }
            this.fromFragment = to;
        }
    }

    int isWho = 0;//当前选中的Fragment, 从1到4

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // When the fragment manager attaches a home, game or shop fragment while its field is
        // still null, the field adopts that instance, so later clicks reuse it instead of
        // constructing a new one.
        if (homeFragment == null && fragment instanceof GouHomeFragment) {
            homeFragment = (GouHomeFragment) fragment;
        } else if (gameFragment == null && fragment instanceof GameFragment) {
            gameFragment = (GameFragment) fragment;
        } else if (shopFragment == null && fragment instanceof ShopTypeGoodsFragment) {
            shopFragment = (ShopTypeGoodsFragment) fragment;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of the back key is handled. Example: a first press at 10000 ms
        // with exitTime 0 differs by more than 2000, so it shows the hint and sets exitTime to
        // 10000. A second press at 11500 differs by 1500 and closes all activities. Returning true
        // consumes the key, so the activity does not finish by default.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showShortToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                AppApplication.finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化底部Titles
     */
    private void initTab() {

        // Index i joins title i with selected icon i and unselected icon i; for example, index 2
        // pairs the third title with icon_shop_red and icon_shop.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.tv_8c8c8c));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTo(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    /**
     * 初始化Fragment
     *
     * @param savedInstanceState
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int currentTabPosition = 0;
        // On restore, the four fragments are looked up by the same tags used when they were first
        // added, so the tags must stay identical in both branches. The tab position is read under
        // HOME_CURRENT_TAB_POSITION, and a missing key yields 0.
        if (savedInstanceState != null) {
            homeFragment = (GouHomeFragment) getSupportFragmentManager().findFragmentByTag("newsMainFragment");
            gameFragment = (GameFragment) getSupportFragmentManager().findFragmentByTag("photosMainFragment");
            shopFragment = (ShopTypeGoodsFragment) getSupportFragmentManager().findFragmentByTag("videoMainFragment");
            mineFragment = (PlayBuyMineFragment) getSupportFragmentManager().findFragmentByTag("careMainFragment");
            currentTabPosition = savedInstanceState.getInt(HOME_CURRENT_TAB_POSITION);
        } else {
            // On a fresh start all four fragments are created and added to fl_body at once, so
            // switchTo only has to hide and show them.
            homeFragment = new GouHomeFragment();
            gameFragment = new GameFragment();
            shopFragment = new ShopTypeGoodsFragment();
            mineFragment = new PlayBuyMineFragment();
            transaction.add(R.id.fl_body, homeFragment, "newsMainFragment");
            transaction.add(R.id.fl_body, gameFragment, "photosMainFragment");
            transaction.add(R.id.fl_body, shopFragment, "videoMainFragment");
            transaction.add(R.id.fl_body, mineFragment, "careMainFragment");
        }
        transaction.commit();
        // switchContent's current fragment starts as homeFragment whatever tab position was
        // restored.
        fromFragment = homeFragment;
        switchTo(currentTabPosition);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    /**
     * 切换主页fragment
     *
     * @param position
     */
    private void switchTo(int position) {
        //记录当前的position
        LogUtils.logd("主页菜单position" + position);
        //实现Fragment跳转
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each case hides the other three fragments and shows one: 0 home, 1 game, 2 category, 3
        // mine. Other positions commit nothing. commitAllowingStateLoss lets the switch commit
        // even after the activity state has been saved, where commit would throw.
        switch (position) {
            case 0:
                transaction.hide(gameFragment);
                transaction.hide(shopFragment);
                transaction.hide(mineFragment);

                //显示首页Fragment
                transaction.show(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(homeFragment);
                transaction.hide(shopFragment);
                transaction.hide(mineFragment);

                //显示游戏Fragment
                transaction.show(gameFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.hide(mineFragment);
                transaction.hide(gameFragment);
                transaction.hide(homeFragment);
                //显示分类Fragment
                transaction.show(shopFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                transaction.hide(homeFragment);
                transaction.hide(gameFragment);
                transaction.hide(shopFragment);
                //显示我的Fragment
                transaction.show(mineFragment);
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Bundle key under which initFragment reads the tab position to restore.
     */
    private static final String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";
}

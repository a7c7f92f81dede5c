/*
 * Fetches the home categories once the view exists and turns them into ViewPager pages. typeList
 * is shared between typeSub and the adapter it installs; the adapter reads the list on every call,
 * so the list is refilled before setAdapter.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayHomeTypeGson;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：服务器给的每个首页类别（getHomeType）一页 ShopHomeItemFragment，参数 "CategoryNo"
 * 为类别编号；顶部的 PagerTabStrip 显示类别名。
 */
public class GouHomeFragment extends BaseFragment {

    List<PlayHomeTypeGson.DataBean> typeList = new ArrayList<>();
    SubscriberOnNextListener<PlayHomeTypeGson> typeSub;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gou_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // 控件在 onViewCreated 里取：getView() 在 onCreateView 返回后才有
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so the callback can set the adapter after the request returns.
        final ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_home);
        typeSub = new SubscriberOnNextListener<PlayHomeTypeGson>() {
            @Override
            public void onNext(PlayHomeTypeGson gson) {
                if (gson.isSuccess()) {
                    typeList.clear();
                    typeList.addAll(gson.getData());
                    // A new adapter is set on each successful reply; getChildFragmentManager keeps
                    // the pages as children of this fragment, so they follow its lifecycle rather
                    // than the activity's.
                    viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            ShopHomeItemFragment fragment = new ShopHomeItemFragment();
                            Bundle bundle = new Bundle();
                            // Position maps straight to typeList; with three categories, for
                            // example, page 2 gets the third entry's categoryNo.
                            bundle.putString("CategoryNo", typeList.get(position).getCategoryNo());
                            fragment.setArguments(bundle);
                            return fragment;
                        }

                        @Override
                        public int getCount() {
                            // An empty reply list gives zero pages and an empty pager.
                            return typeList.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return typeList.get(position).getCategoryName();
                        }
                    });
                } else {
                    showShortToast(gson.getMsg());
                }
            }
        };
        // Sent from onViewCreated, so viewPager has already been found when typeSub runs.
        PlayHttp.getHomeType(typeSub, getActivity());
    }
}

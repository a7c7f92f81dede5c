/*
 * Declares the search screen's layout and its five bound views, a back image, the search input, a
 * text view and two lists; initPresenter and initView have empty bodies, so only the layout and
 * bindings apply.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.dratanix.zhishu.R;

public class PlaySearchActivity extends BaseActivity {


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_play_search;
    }

    @Override
    public void initView() {

    }


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_search)
    EditText tvSearch;
    @Bind(R.id.iv_order_main)
    TextView ivOrderMain;
    @Bind(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @Bind(R.id.rv_search_near)
    RecyclerView rvSearchNear;
}

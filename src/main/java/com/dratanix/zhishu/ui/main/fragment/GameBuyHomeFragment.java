/*
 * Fragment that inflates the game-buy home layout and adds no presenter, view setup or behaviour
 * of its own.
 */
package com.dratanix.zhishu.ui.main.fragment;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;

public class GameBuyHomeFragment extends BaseFragment {


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_game_buy_home;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {

    }


}

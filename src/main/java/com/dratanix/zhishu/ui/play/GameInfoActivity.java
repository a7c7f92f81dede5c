/*
 * Shows a detail page for one web game. initView builds the game's data from fixed values, and
 * initData writes it into the bound views and a horizontal screenshot strip. The start button
 * opens PlayGameActivity, and tv_back closes the page. The @Bind fields must be filled before
 * initView runs, since it uses them directly.
 */
package com.dratanix.zhishu.ui.play;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.view.jameson.library.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GameInfoActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_gamestart)
    TextView tvGamestart;
    @Bind(R.id.tv_pai)
    TextView tvPai;
    @Bind(R.id.rl_item)
    LinearLayout rlItem;
    @Bind(R.id.recyclerView)
    SpeedRecyclerView recyclerView;
    @Bind(R.id.tv_gametext)
    TextView tvGametext;

    GameInfosBean bean;
    GameInfoActivity context;
    GameImgsAdapter mAdapter;

    /**
     * No extras are passed, because the page content comes only from the values set in initView.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, GameInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // This is set first because initData and the start-button listener both use it.
        context = this;
        ntb.setTitleText("游戏详情");
        // The bean is filled with constants rather than loaded, so every launch shows the same
        // name, counts, picture and four screenshots.
        bean = new GameInfosBean();
        bean.setGameName("消灭星星");
        bean.setGameFen("1");
        bean.setGameNum("2004");
        bean.setGameImgUrl("http://cdn.example/2018/08/12/71eb0bb240b430f480e1c6038899095c.png");
        bean.setGameText("一款休闲类消消看小游戏。游戏中，你可以点击两个以上连在一起的星星进行消除，获取一定的积分就能过关，挑战更高积分，喜欢休闲小游戏的朋友快来玩玩吧！");

        List<GameInfosBean.GameImagePathListBean> theList = new ArrayList<>();
        theList.add(new GameInfosBean.GameImagePathListBean("http://cdn.example/2018/08/12/f8bbb4d0404da0fe80d295d8c5b82ac4.png"));
        theList.add(new GameInfosBean.GameImagePathListBean("http://cdn.example/2018/08/12/2c203cc040c656628097e6e06d4f3940.png"));
        theList.add(new GameInfosBean.GameImagePathListBean("http://cdn.example/2018/08/12/f88e6922400d338980e27a8c58035a5b.png"));
        theList.add(new GameInfosBean.GameImagePathListBean("http://cdn.example/2018/08/12/9190d7a040f1d75d80125f514620d89c.png"));

        // The screenshot list must be on the bean before initData, which hands it to
        // GameImgsAdapter.
        bean.setGameImagePathList(theList);

        initData(bean);
        initListener();
    }

    private void initListener() {
        tvGamestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayGameActivity.startAction(context);
            }
        });
    }


    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        // @OnClick routes only tv_back here, and the default branch does nothing for any other id.
        switch (view.getId()) {

            case R.id.tv_back:
                finish();
                break;

            default:
                break;
        }
    }

    private void initData(GameInfosBean bean) {
        ImageLoaderUtils.display(mContext, ivPic, bean.getGameImgUrl());
        tvName.setText(bean.getGameName());
        // The numbers are shown after fixed label text. With the values set above, this line ends
        // in 2004 and the cost line ends in 1.
        tvNum.setText("人气：" + bean.getGameNum());
        tvPrice.setText("消耗积分：" + bean.getGameFen());
        tvGametext.setText(bean.getGameText());

        // A horizontal, non-reversed layout manager lays the screenshots out in one scrollable
        // row, in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new GameImgsAdapter(context, bean.getGameImagePathList());
        recyclerView.setAdapter(mAdapter);

    }

}

/*
 * Shows a fixed, locally built list of games in a refreshable list view and opens a detail screen
 * when a row is tapped. initView fills theList, wraps it in a GameListAdapter and attaches the row
 * click handler. It reads listview directly, so the binder must already have set the annotated
 * view fields. getList passes gameAllSub and the paging numbers 0 and 10 to GameHttp, and
 * onRefresh is this class's refresh-listener callback.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.GameHttp;
import com.dratanix.zhishu.ui.play.GameInfoActivity;
import com.dratanix.zhishu.ui.play.GameListAdapter;
import com.dratanix.zhishu.ui.play.GameListBean;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.entity.GameListGson;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends BaseFragment implements OnRefreshListener {
    /**
     * The generated binder in the same package assigns this field, so it must stay non-private.
     */
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initView once theList holds all its entries.
     */
    GameListAdapter mAdapter;
    Dialog dialog;
    /**
     * Created with the fragment, so initView can append to it straight away.
     */
    private List<GameListBean> theList = new ArrayList<>();
    /**
     * Handed to GameHttp.getGameList as the handler for a game-list result.
     */
    SubscriberOnNextListener<GameListGson> gameAllSub;


    @Override
    public void initPresenter() {

    }

    /**
     * Paging state: goPage starts at page 1, and pageSize is 10 items.
     */
    int goPage = 1;
    int pageSize = 10;
    int index = 1;
    boolean isDone = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gamelist;
    }


    @Override
    protected void initView() {
        // The loading dialog is only created here; this method does not show it.
        dialog = Utils.createLoadingDialog(getActivity(), "努力加载中……");

        // Twelve entries are added: four games, each with a title, image URL and description,
        // listed in order and repeated three times.
        GameListBean gameListBean = new GameListBean("消灭星星", "http://cdn.example/2018/08/12/71eb0bb240b430f480e1c6038899095c.png",
                "一款休闲类消消看小游戏。游戏中，你可以点击两个以上连在一起的星星进行消除，获取一定的积分就能过关，挑战更高积分，喜欢休闲小游戏的朋友快来玩玩吧！");
        theList.add(gameListBean);

        GameListBean gameListBean2 = new GameListBean("史诗冰淇淋", "http://7724.92demo.com/d/file/titlepic/20160805/10/tpwdna3fj3q.jpg",
                "这是一款简单有趣的制作冰淇淋的休闲小游戏。当夏天来临，你想吃冰淇淋而又不想走出去的时候，你就可以选择自己在家动手制作喜欢的冰淇淋了。赶紧来试试吧！");
        theList.add(gameListBean2);
        GameListBean gameListBean3 = new GameListBean("疯狂猜水果", "http://7724.92demo.com/d/file/titlepic/20160805/10/z3jrtkozb3t.jpg",
                "疯狂猜水果是一款全中文益智类小游戏，你认为你是见多识广的吃货吗？那你就来试一下吧，收集了上百种不同品种的水果，游戏的每一个关卡都是一张水果的图片，根据图片猜出水果就过关了，你可能见过摘下来的水果，不一定认的出长在树上的水果哦，赶快来试试吧，即增长了见识，还可以打发无聊的时间！");
        theList.add(gameListBean3);
        GameListBean gameListBean4 = new GameListBean("大力射手", "http://7724.92demo.com/d/file/titlepic/20160805/10/5edwikxszja.png",
                "一款操作非常之简单的休闲类型的小游戏，玩家只需要拉动屏幕然后再放开超人就会冲天而去，最后看看你能射的多远！这个游戏适合和基友一起玩！");
        theList.add(gameListBean4);


        // This second block of four repeats the first four entries argument for argument.
        GameListBean gameListBean5 = new GameListBean("消灭星星", "http://cdn.example/2018/08/12/71eb0bb240b430f480e1c6038899095c.png",
                "一款休闲类消消看小游戏。游戏中，你可以点击两个以上连在一起的星星进行消除，获取一定的积分就能过关，挑战更高积分，喜欢休闲小游戏的朋友快来玩玩吧！");
        theList.add(gameListBean5);

        GameListBean gameListBean6 = new GameListBean("史诗冰淇淋", "http://7724.92demo.com/d/file/titlepic/20160805/10/tpwdna3fj3q.jpg",
                "这是一款简单有趣的制作冰淇淋的休闲小游戏。当夏天来临，你想吃冰淇淋而又不想走出去的时候，你就可以选择自己在家动手制作喜欢的冰淇淋了。赶紧来试试吧！");
        theList.add(gameListBean6);
        GameListBean gameListBean7 = new GameListBean("疯狂猜水果", "http://7724.92demo.com/d/file/titlepic/20160805/10/z3jrtkozb3t.jpg",
                "疯狂猜水果是一款全中文益智类小游戏，你认为你是见多识广的吃货吗？那你就来试一下吧，收集了上百种不同品种的水果，游戏的每一个关卡都是一张水果的图片，根据图片猜出水果就过关了，你可能见过摘下来的水果，不一定认的出长在树上的水果哦，赶快来试试吧，即增长了见识，还可以打发无聊的时间！");
        theList.add(gameListBean7);
        GameListBean gameListBean8 = new GameListBean("大力射手", "http://7724.92demo.com/d/file/titlepic/20160805/10/5edwikxszja.png",
                "一款操作非常之简单的休闲类型的小游戏，玩家只需要拉动屏幕然后再放开超人就会冲天而去，最后看看你能射的多远！这个游戏适合和基友一起玩！");
        theList.add(gameListBean8);


        // This third block repeats the same four entries again, which brings the list to twelve
        // rows.
        GameListBean gameListBean9 = new GameListBean("消灭星星", "http://cdn.example/2018/08/12/71eb0bb240b430f480e1c6038899095c.png",
                "一款休闲类消消看小游戏。游戏中，你可以点击两个以上连在一起的星星进行消除，获取一定的积分就能过关，挑战更高积分，喜欢休闲小游戏的朋友快来玩玩吧！");
        theList.add(gameListBean9);

        GameListBean gameListBean10 = new GameListBean("史诗冰淇淋", "http://7724.92demo.com/d/file/titlepic/20160805/10/tpwdna3fj3q.jpg",
                "这是一款简单有趣的制作冰淇淋的休闲小游戏。当夏天来临，你想吃冰淇淋而又不想走出去的时候，你就可以选择自己在家动手制作喜欢的冰淇淋了。赶紧来试试吧！");
        theList.add(gameListBean10);
        GameListBean gameListBean11 = new GameListBean("疯狂猜水果", "http://7724.92demo.com/d/file/titlepic/20160805/10/z3jrtkozb3t.jpg",
                "疯狂猜水果是一款全中文益智类小游戏，你认为你是见多识广的吃货吗？那你就来试一下吧，收集了上百种不同品种的水果，游戏的每一个关卡都是一张水果的图片，根据图片猜出水果就过关了，你可能见过摘下来的水果，不一定认的出长在树上的水果哦，赶快来试试吧，即增长了见识，还可以打发无聊的时间！");
        theList.add(gameListBean11);
        GameListBean gameListBean12 = new GameListBean("大力射手", "http://7724.92demo.com/d/file/titlepic/20160805/10/5edwikxszja.png",
                "一款操作非常之简单的休闲类型的小游戏，玩家只需要拉动屏幕然后再放开超人就会冲天而去，最后看看你能射的多远！这个游戏适合和基友一起玩！");
        theList.add(gameListBean12);

        // The adapter receives the list only after all twelve entries are added.
        // notifyDataSetChanged then makes the list view redraw from the current data.
        mAdapter = new GameListAdapter(getActivity(), theList);
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Every row opens the same detail screen. Position and id are not used, so the tapped game
        // is not passed on.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameInfoActivity.startAction(getActivity());
            }
        });

    }


    private void getList() {
        // Sends 0 and 10 as the paging arguments, and the response goes to gameAllSub.
        GameHttp.getGameList(gameAllSub, getActivity(), 0, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }


}

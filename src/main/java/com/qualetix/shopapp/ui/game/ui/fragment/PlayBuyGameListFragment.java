/*
 * Shows a list of games and launches a chosen game in a web view screen. initView builds the
 * adapter over the shared list, registers the click handler, creates both response listeners and
 * then requests the game list, whose listener refills the list. A click sends a logged-out user
 * toward login; otherwise it shows the game's info dialog, whose button stores gameNo and gameUrl
 * and sends a start request. The start listener reads those two fields back to build the URL it
 * hands to the web view.
 */
package com.qualetix.shopapp.ui.game.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.GameInfoBean;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.PlayGameListGson;
import com.qualetix.shopapp.ui.game.adapter.GameListPlayAdapter;
import com.qualetix.shopapp.ui.game.ui.activity.PlayBuyGameWebviewActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.util.PlayBuyUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayBuyGameListFragment extends BaseFragment {
    @Bind(R.id.tv_titile)
    NormalTitleBarWhite tvTitile;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initPresenter() {

    }

    @Bind(R.id.iv_com_post)
    ImageView ivComPost;
    @Bind(R.id.listview)
    ListView listview;
    SubscriberOnNextListener<PlayGameListGson> gameSub;
    /**
     * Backing list held by the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same reference.
     */
    List<GameInfoBean> list = new ArrayList<>();
    GameListPlayAdapter mAdapter;
    SubscriberOnNextListener<PlayDataNullGson> gameStartSub;
    /**
     * Set by the info dialog's button just before the start request and read back in that
     * request's response listener.
     */
    String gameNo = "";
    String gameUrl = "";

    @Override
    protected void initView() {
        tvTitile.setTitleText("游戏");
        tvTitile.setTvLeftVisiable(false);
        mAdapter = new GameListPlayAdapter(getActivity(), list);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taken from the backing list by the clicked row position, so the list must match
                // what the adapter shows.
                final GameInfoBean bean = list.get(i);
                // A missing stored member uuid counts as not logged in, so the user is offered the
                // login screen instead of the game dialog.
                if (PlayBuySp.checkUuidNull(getActivity())) {
                    DialogUtils.showDialog(getActivity(), "您还未登录，是否登陆？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.getDialog().dismiss();
                            PlayBuyLoginActivity.startAction(getActivity());
                        }
                    });
                } else {
                    DialogUtils.showGameInfoDialog(getActivity(), bean, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gameNo = bean.getGamesNo();
                            gameUrl = bean.getGamesIndex();
                            PlayHttp.gameStart(gameStartSub, getActivity(), PlayBuySp.getUserBean(getActivity()).getMemberUuid(), gameNo, "");
                        }
                    });
                }
            }
        });

        // Must run before the request below, since gameSub is passed at call time and would
        // otherwise still be null.
        initListener();
        PlayHttp.getGameList(gameSub, getActivity(), 1, 10);
    }

    private void initListener() {
        gameSub = new SubscriberOnNextListener<PlayGameListGson>() {
            @Override
            public void onNext(PlayGameListGson gson) {
                if (gson.isSuccess()) {
                    list.clear();
                    // Replaces rather than appends, so a repeated response leaves no duplicates;
                    // the whole response is also kept as JSON in a static field for other code to
                    // read.
                    list.addAll(gson.getData().getRows());
                    mAdapter.notifyDataSetChanged();
                    PlayBuyUtil.gameListStr = new Gson().toJson(gson);
                } else {
                    showShortToast(gson.getMsg());
                }

            }
        };
        gameStartSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                // Closes the info dialog, if it is still open, before either outcome is handled.
                if (DialogUtils.getDialog().isShowing()) {
                    DialogUtils.getDialog().dismiss();
                }
                if (gson.isSuccess()) {
                    Intent intent = new Intent(getActivity(), PlayBuyGameWebviewActivity.class);
                    // With gameUrl G, member uuid U and gameNo N, the extra becomes
                    // G?userId=U&gamesNo=N&goodsNo=&wango_from=androidApp.
                    intent.putExtra("gameUrl", gameUrl
                            + "?userId="
                            + PlayBuySp.getUserBean(getActivity()).getMemberUuid()
                            + "&gamesNo=" + gameNo
                            + "&goodsNo=&wango_from=androidApp");
                    startActivity(intent);
                } else {
                    showShortToast(gson.getMessage());
                }

            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}

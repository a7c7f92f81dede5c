/*
 * Shows one category of the shop home: a banner, two product grids, a game list and a like
 * section, built from one server response. initView reads the category number from the arguments
 * and creates the two response callbacks. onResume then requests the category's content through
 * sub, whose success path hands the data to initList to rebuild every section. Tapping a game
 * leads either to login or to a confirm dialog, and gameStartSub opens PlayBuyGameWebviewActivity
 * once the server accepts the start. onStart and onStop switch the banner's automatic paging on
 * and off.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.GlideImageLoader;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.GameInfoBean;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.PlayGameListGson;
import com.qualetix.shopapp.bean.PlayHomeItemListGson;
import com.qualetix.shopapp.bean.upbean.UuidTypeIdBean;
import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;
import com.qualetix.shopapp.ui.game.adapter.GameListPlayAdapter;
import com.qualetix.shopapp.ui.game.ui.activity.PlayBuyGameWebviewActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.shop.adapter.PersonMoreAdapter;
import com.qualetix.shopapp.ui.shop.adapter.PersonNewAdapter;
import com.qualetix.shopapp.ui.shop.bean.GoodYouLoveBean;
import com.qualetix.shopapp.util.PlayBuyUtil;
import com.qualetix.shopapp.view.GuessYouLikeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeItemFragment extends BaseFragment {

    @Bind(R.id.head_banner)
    Banner headBanner;
    @Bind(R.id.tv_frend)
    TextView tvFrend;
    @Bind(R.id.ll_frend)
    RelativeLayout llFrend;
    @Bind(R.id.rv_person_new)
    RecyclerView rvPersonNew;
    @Bind(R.id.rv_person_more)
    RecyclerView rvPersonMore;
    @Bind(R.id.rv_play_game)
    MyListView rvPlayGame;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    PersonNewAdapter personNewAdapter;
    PersonMoreAdapter personMoreAdapter;
    GameListPlayAdapter homeGameListAdapter;
    GuessYouLikeView guessYouLikeView;
    private List<YouLikeGoodsBean> mList = new ArrayList<>();
    private List<YouLikeGoodsBean> moreList = new ArrayList<>();
    private List<YouLikeGoodsBean> loveList = new ArrayList<>();
    private List<GoodYouLoveBean> gameList = new ArrayList<>();
    /**
     * Receives the category content. It is created in initView, which runs before onResume sends
     * the first request.
     */
    SubscriberOnNextListener<PlayHomeItemListGson> sub;
    /**
     * Receives the server's answer to a game start request and builds the launch address from
     * gameNo and gameUrl.
     */
    SubscriberOnNextListener<PlayDataNullGson> gameStartSub;
    /**
     * Taken from the argument key CategoryNo and sent with each content request.
     */
    String categoryNo;
    /**
     * Both fields start empty and are filled from the tapped game just before the start request.
     * gameStartSub reads them back when the answer arrives.
     */
    String gameNo = "";
    String gameUrl = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shophome_item;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // getArguments must return a bundle, or this line throws a NullPointerException. If the
        // key is missing, categoryNo is null and is sent as it is.
        categoryNo = getArguments().getString("CategoryNo");
        initListener();
    }

    private void initListener() {
        sub = new SubscriberOnNextListener<PlayHomeItemListGson>() {
            @Override
            public void onNext(PlayHomeItemListGson listGson) {
                if (llFather == null) return;       // the page's view went before the answer came
                if (listGson.isSuccess()) {
                    initList(listGson);
                } else {
                    showShortToast(listGson.getMsg());
                }
            }
        };

        gameStartSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                // The shared dialog is closed before either outcome is handled, so both success
                // and error leave no dialog on screen.
                if (DialogUtils.getDialog().isShowing()) {
                    DialogUtils.getDialog().dismiss();
                }
                if (gson.isSuccess()) {
                    Intent intent = new Intent(getActivity(), PlayBuyGameWebviewActivity.class);
                    // For example, gameUrl "g/index", member uuid "u1" and gameNo "G7" give
                    // "g/index?userId=u1&gamesNo=G7&goodsNo=&wango_from=androidApp". goodsNo is
                    // always sent empty.
                    intent.putExtra("gameUrl",
                            gameUrl+"?userId=" + PlayBuySp.getUserBean(getActivity()).getMemberUuid()
                                    + "&gamesNo=" + gameNo + "&goodsNo=&wango_from=androidApp");
                    startActivity(intent);
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    /**
     * Called on every successful response, so each section is rebuilt from scratch rather than
     * patched.
     */
    private void initList(final PlayHomeItemListGson listGson) {

        List<String> imgList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        imgList.clear();
        titleList.clear();
        // Each banner picture arrives as a path and gets a fixed server prefix. Index i of imgList
        // and titleList belongs to the same banner, because both lists are filled in one pass.
        for (int i = 0; i < listGson.getData().getBannerList().size(); i++) {
            imgList.add("http://203.0.113.1:19090/ec-api" + listGson.getData().getBannerList().get(i).getPicUrl());
            titleList.add(listGson.getData().getBannerList().get(i).getBannerTitle());
        }
        // Removes the like view added by the previous response before creating a new one. Because
        // addView appends at the end, repeated resumes keep a single copy at the bottom of
        // llFather.
        llFather.removeView(guessYouLikeView);
        guessYouLikeView = new GuessYouLikeView(getActivity(), listGson.getData().getLikeList());
        llFather.addView(guessYouLikeView);
        headBanner.setBannerStyle(5);
        // Titles, images and loader are set before start, which builds the banner pages from them.
        headBanner.setImageLoader(new GlideImageLoader());
        headBanner.setBannerTitles(titleList);
        headBanner.setImages(imgList);
        headBanner.start();


        mList.clear();
        moreList.clear();
        gameList.clear();
        loveList.clear();

        //个人新款
        personNewAdapter = new PersonNewAdapter(getActivity(), listGson.getData().getRecommendList());
        rvPersonNew.setAdapter(personNewAdapter);
        personNewAdapter.notifyDataSetChanged();

        //个人更多
        personMoreAdapter = new PersonMoreAdapter(getActivity(), listGson.getData().getNewGoodsList());
        rvPersonMore.setAdapter(personMoreAdapter);
        // Turns off nested scrolling so the grid moves with the surrounding page instead of
        // scrolling on its own.
        rvPersonMore.setNestedScrollingEnabled(false);
        personMoreAdapter.notifyDataSetChanged();

        //游戏
        Gson gson = new Gson();
        // The game rows are not part of this response. They are parsed from the JSON string in
        // PlayBuyUtil.gameListStr, and the click listener reads the same parsed bean, so a tapped
        // position matches the adapter's row.
        final PlayGameListGson bean = gson.fromJson(PlayBuyUtil.gameListStr, PlayGameListGson.class);
        homeGameListAdapter = new GameListPlayAdapter(getActivity(), bean.getData().getRows());
        rvPlayGame.setAdapter(homeGameListAdapter);
        rvPlayGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final GameInfoBean gameInfoBean = bean.getData().getRows().get(position);
                // With no stored member uuid, the user is offered the login screen instead of the
                // game dialog.
                if (PlayBuySp.checkUuidNull(getActivity())) {
                    DialogUtils.showDialog(getActivity(), "您还未登录，是否登陆？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.getDialog().dismiss();
                            PlayBuyLoginActivity.startAction(getActivity());
                        }
                    });
                } else {
                    DialogUtils.showGameInfoDialog(getActivity(), gameInfoBean, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The values are stored in fields because gameStartSub, created once
                            // in initListener, reads them only when the server answers.
                            gameNo = gameInfoBean.getGamesNo();
                            gameUrl = gameInfoBean.getGamesIndex();
                            // The last argument is an empty string.
                            PlayHttp.gameStart(gameStartSub, getActivity(), PlayBuySp.getUserBean(getActivity()).getMemberUuid(), gameNo, "");
                        }
                    });
                }
            }
        });
        homeGameListAdapter.notifyDataSetChanged();

        // Both grids use three columns, so seven products fill three rows, the last holding one
        // item.
        rvPersonNew.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPersonMore.setLayoutManager(new GridLayoutManager(getActivity(), 3));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A response arriving after this point meets a null llFather in
        // sub and does nothing.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // headBanner is already bound here, because the fragment's view exists before onStart
        // runs.
        headBanner.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a request on every resume, so coming back to the page refreshes all sections
        // through sub and initList.
        PlayHttp.getTypeIndex(sub, getActivity(), new UuidTypeIdBean(uuid,categoryNo));
    }

    @Override
    public void onStop() {
        super.onStop();
        headBanner.stopAutoPlay();
    }
}

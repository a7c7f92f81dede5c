/*
 * Shows one good's detail page and lets the user add it to the cart, open an order screen for it,
 * or start a linked game. initView reads goodsNo from the intent, creates the response callbacks,
 * then sends requests for the good's details, its product specifications and a list of suggested
 * goods, and each callback fills fields or views when its response arrives. The cart and order
 * actions reuse whatever those responses have stored by the time of the click. The play action
 * chains two requests: game info first, then game start once the info dialog is confirmed.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.GlideImageLoader;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.GameInfoBean;
import com.qualetix.shopapp.bean.GameInfoGson;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.PlayGoodBean;
import com.qualetix.shopapp.bean.PlayGoodInfoGson;
import com.qualetix.shopapp.bean.PlayGoodProductGson;
import com.qualetix.shopapp.bean.PlayGoodToOrderJson;
import com.qualetix.shopapp.bean.YouLikeGoodsGson;
import com.qualetix.shopapp.bean.upbean.CartItemGoodBean;
import com.qualetix.shopapp.bean.upbean.GoodToCartBean;
import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;
import com.qualetix.shopapp.ui.game.ui.activity.PlayBuyGameWebviewActivity;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;
import com.qualetix.shopapp.ui.shop.order.activity.PlayAddOrderActivity;
import com.qualetix.shopapp.util.PlayBuyUtil;
import com.qualetix.shopapp.view.GuessYouLikeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PlayBuyGoodInfoActivity extends BaseActivity {

    /**
     * Points at this activity so the anonymous callbacks and dialog listeners can use it; it is
     * set at the start of initView.
     */
    PlayBuyGoodInfoActivity context;
    @Bind(R.id.head_banner)
    Banner headBanner;
    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_price_right)
    TextView tvPriceRight;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.ll_father)
    LinearLayout llFather;
    /**
     * Set from the game-info dialog's click and read when building the game URL after the start
     * request succeeds.
     */
    String gameNo = "";
    String gameDelNo = "";
    private String goodsName, goodsThumbnail, goodsPrice, goodsRetailPrice;
    String goodsNo = "", gameUrl = "";
    List<String> imageUrls = new ArrayList<>();
    List<YouLikeGoodsBean> list = new ArrayList<>();
    /**
     * Stays null until productSub gets a response; the add-to-cart and order actions send whatever
     * value it holds at click time.
     */
    String selectProduct;

    /**
     * Starts the screen for one good, by its goodsNo.
     */
    public static void startAction(Context context, String goodsNo) {
        Intent intent = new Intent(context, PlayBuyGoodInfoActivity.class);
        // Only the goodsNo extra is passed; initView reads it back under the same key.
        intent.putExtra("goodsNo", goodsNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_buy_good_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        // String concatenation turns a missing extra into the text "null", so goodsNo is never
        // null; the two requests below build the same value again from the intent.
        goodsNo = "" + getIntent().getStringExtra("goodsNo");
        // The callbacks must exist before the requests below pass them, which is why both listener
        // setups run first.
        initListener();
        initLikeListener();
        PlayHttp.getGoodInfo(sub, context, uuid, "" + getIntent().getStringExtra("goodsNo"));
        PlayHttp.selectProduct(productSub, context, "" + getIntent().getStringExtra("goodsNo"));
    }

    SubscriberOnNextListener<PlayGoodInfoGson> sub;
    SubscriberOnNextListener<PlayDataNullGson> gameStartSub;
    SubscriberOnNextListener<GameInfoGson> gameSub;
    SubscriberOnNextListener<PlayGoodProductGson> productSub;
    SubscriberOnNextListener<PlayDataNullGson> addCartSub;

    /**
     * Creates the five response callbacks; apart from the click inside gameSub's dialog, none of
     * them sends a request.
     */
    private void initListener() {
        gameStartSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                // Closes the current DialogUtils dialog if it is showing, before either opening
                // the game page or showing the error text.
                if (DialogUtils.getDialog().isShowing()) {
                    DialogUtils.getDialog().dismiss();
                }
                if (gson.isSuccess()) {
                    Intent intent = new Intent(context, PlayBuyGameWebviewActivity.class);
                    // Appends the member uuid, the chosen game number, this good's number and a
                    // fixed source tag as query values to the game's index URL, which the web view
                    // activity receives as gameUrl.
                    intent.putExtra("gameUrl", gameUrl + "?userId=" + PlayBuySp.getUserBean(context).getMemberUuid() + "&gamesNo=" + gameNo + "&goodsNo=" + goodsNo + "&wango_from=androidApp");
                    startActivity(intent);
                } else
                    showShortToast(gson.getMessage());
            }
        };
        sub = new SubscriberOnNextListener<PlayGoodInfoGson>() {
            @Override
            public void onNext(PlayGoodInfoGson gson) {
                if (gson.isSuccess()) {
                    initViewData(gson.getData().getGoodsDO());
                } else
                    showShortToast(gson.getMsg());
            }
        };
        gameSub = new SubscriberOnNextListener<GameInfoGson>() {
            @Override
            public void onNext(GameInfoGson gson) {
                if (gson.isSuccess()) {
                    final GameInfoBean bean = gson.getData().getGames();
                    DialogUtils.showGameInfoDialog(context, bean, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves the game's number and index URL so gameStartSub, which runs
                            // later, can build the launch URL from them.
                            gameNo = bean.getGamesNo();
                            gameUrl = bean.getGamesIndex();
                            PlayHttp.gameStart(gameStartSub, context, PlayBuySp.getUserBean(context).getMemberUuid(), gameNo, "");
                        }
                    });
                } else
                    showShortToast(gson.getMsg());
            }
        };
        productSub = new SubscriberOnNextListener<PlayGoodProductGson>() {
            @Override
            public void onNext(PlayGoodProductGson gson) {
                if (gson.isSuccess()) {
                    // Only the first specification returned is kept; an empty list falls back to a
                    // fixed default label.
                    if (gson.getData().size() > 0) {
                        selectProduct = gson.getData().get(0).getSpecifications();
                    } else {
                        selectProduct = "标准";
                    }

                } else
                    showShortToast(gson.getMsg());
            }
        };
        addCartSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                if (gson.isSuccess()) {
                    // The outcome of add-to-cart is reported only by a short toast: a fixed
                    // success text or the server's message.
                    showShortToast("加入购物车成功");
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    SubscriberOnNextListener<YouLikeGoodsGson> listSub;

    private void initLikeListener() {
        listSub = new SubscriberOnNextListener<YouLikeGoodsGson>() {
            @Override
            public void onNext(YouLikeGoodsGson gson) {
                if (gson.isSuccess()) {
                    // The suggestions view is appended as the last child of llFather, below the
                    // content already in that layout.
                    llFather.addView(new GuessYouLikeView(context, gson.getData()));
                } else {
                    Toast.makeText(context, gson.getMsg(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Sent as soon as listSub exists, so this request goes out during initView together with
        // the detail and product requests.
        PlayHttp.youLikeGoods(listSub, context, goodsNo);
    }

    private void initViewData(PlayGoodBean bean) {
        // Each piece returned by splitting the gallery text on ";" gets the same fixed server
        // prefix, and the banner shows the resulting URLs in that order.
        List<String> beanList = PlayBuyUtil.divideString(bean.getGallery(), ";");
        for (int i = 0; i < beanList.size(); i++) {
            // imageUrls is only ever appended to, so a second detail response would add its images
            // after the first set.
            imageUrls.add("http://203.0.113.1:19090/ec-api" + beanList.get(i));
        }
        headBanner.setImageLoader(new GlideImageLoader());
        headBanner.setImages(imageUrls);
        headBanner.start();
        tvPrice.setText("¥ " + bean.getRetailPrice());
        tvPriceRight.setText("¥ " + bean.getOriginalPrice());
        tvPriceRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvName.setText(bean.getGoodsName());
        tvDes.setText(bean.getBrief());
        goodsName = bean.getGoodsName();
        goodsThumbnail = bean.getGoodsThumbnail();
        // goodsPrice holds the original, struck-through price and goodsRetailPrice the current
        // price, both kept as strings for the order screen.
        goodsPrice = "" + bean.getOriginalPrice();
        goodsRetailPrice = "" + bean.getRetailPrice();
    }

    @OnClick({R.id.tv_back, R.id.bt_add_cart, R.id.tv_paly, R.id.tv_order})
    public void onClick(View view) {
        Intent intent;
        // The binder routes all four buttons here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_add_cart:
                // Adds exactly one unit of this good with the current selectProduct for the member
                // uuid; addCartSub reports the result.
                GoodToCartBean bean = new GoodToCartBean();
                bean.setGoodsCount(1);
                bean.setGoodsNo(goodsNo);
                bean.setGoodsAttribute(selectProduct);
                bean.setMemberUuid(uuid);
                PlayHttp.addCartGoods(addCartSub, context, bean);
                break;
            case R.id.tv_order:
                intent = new Intent(context, PlayAddOrderActivity.class);
                // Builds a one-item order from the stored fields, so any value initViewData has
                // not yet filled goes out as null.
                PlayGoodToOrderJson json = new PlayGoodToOrderJson();
                CartItemGoodBean good = new CartItemGoodBean();
                good.setGoodCount(1);
                good.setGoodsNo(goodsNo);
                good.setSpecifications(selectProduct);
                good.setDiscountNo(gameDelNo);
                good.setGoodsName(goodsName);
                good.setGoodsThumbnail(goodsThumbnail);
                good.setGoodsPrice(goodsPrice);
                good.setGoodsRetailPrice(goodsRetailPrice);
                List<CartItemGoodBean> list = new ArrayList<>();
                list.add(good);
                json.setGoodList(list);
                // The order screen receives the one-item list as a Gson JSON string under the key
                // addOrder.
                intent.putExtra("addOrder", new Gson().toJson(json));
                startActivity(intent);
                break;
            case R.id.tv_paly:
                // With no stored member uuid the user is offered the login screen instead;
                // otherwise the good's game info is requested and gameSub handles the reply.
                if (PlayBuySp.checkUuidNull(context)) {
                    DialogUtils.showDialog(context, "您还未登录，是否登陆？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.getDialog().dismiss();
                            PlayBuyLoginActivity.startAction(context);
                        }
                    });
                } else
                    PlayHttp.getGoodGame(gameSub, context, goodsNo);
                break;
        }
    }
}

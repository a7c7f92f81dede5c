/*
 * Shows one shop item's details and lets the user buy it directly or add it to the cart and play a
 * game that lowers its price. initView reads the item number from the intent and builds four
 * response callbacks. Each resume fetches the details through NavyHttp and clears the cart, and
 * the details callback fills the text views and banner. The click handler sends add-to-cart
 * requests whose callbacks either open the order screen after posting a sticky price event, or
 * show a dialog offering to start the game or clear the cart.
 */
package com.dratanix.zhishu.ui.shop.good;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.mcxtzhang.lib.AnimShopButton;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.GoodAddGson;
import com.dratanix.zhishu.bean.GoodDetailsGson;
import com.dratanix.zhishu.bean.upbean.AddCartGoodBean;
import com.dratanix.zhishu.bean.upbean.GoodIdBean;
import com.dratanix.zhishu.ui.play.GamePriceBean;
import com.dratanix.zhishu.ui.play.PlayGameActivity;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.GlideImageLoader;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayGoodDetailsActivity extends BaseActivity {

    @Bind(R.id.head_banner)
    Banner headBanner;
    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @Bind(R.id.shop_btn_add)
    AnimShopButton shopBtnAdd;
    @Bind(R.id.body)
    RelativeLayout body;
    @Bind(R.id.line_gray)
    View lineGray;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_gui)
    TextView tvGui;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_pack)
    TextView tvPack;
    @Bind(R.id.buttom)
    RelativeLayout buttom;
    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.tv_paly)
    TextView tvPaly;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.shopping_cart_bottom)
    LinearLayout shoppingCartBottom;
    @Bind(R.id.cartButtom)
    RelativeLayout cartButtom;
    /**
     * Filled from the "goodNo" intent extra in initView; getStringExtra gives null if the extra is
     * missing, and that value is then sent in every request.
     */
    String goodNo = "";
    PlayGoodDetailsActivity context;
    SubscriberOnNextListener<GoodDetailsGson> goodInfosub;
    SubscriberOnNextListener<GoodAddGson> addGoodsub;
    SubscriberOnNextListener<DataNullGson> clearCartsub;
    SubscriberOnNextListener<GoodAddGson> addPlayGoodsub;
    /**
     * Holds the real price from the most recent details response.
     */
    double goodPrice = 0.00;
    /**
     * Reused across loads; initData clears it before refilling, so repeated resumes do not pile up
     * duplicate banner images.
     */
    List<String> imageUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_good_details;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        // Kept so the anonymous listeners below can pass the activity to NavyHttp, DialogUtils and
        // the startAction helpers.
        context = this;
        Intent intent = getIntent();
        goodNo = intent.getStringExtra("goodNo");

        initListener();
    }

    private void initListener() {
        // On success the response data goes to initData; otherwise the server's message is shown
        // as a toast and the views keep their previous content.
        goodInfosub = new SubscriberOnNextListener<GoodDetailsGson>() {
            @Override
            public void onNext(GoodDetailsGson gson) {
                if (gson.isSuccess()) {
                    initData(gson.getData());
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        addGoodsub = new SubscriberOnNextListener<GoodAddGson>() {
            @Override
            public void onNext(GoodAddGson gson) {
                if (gson.isSuccess()) {
                    // The event is sticky, so the order screen started on the next line can still
                    // receive it after it registers. The price passed is 0.00.
                    EventBus.getDefault().postSticky(new GamePriceBean(0.00, 0));
                    AddOrderLastActivity.startAction(context);
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        addPlayGoodsub = new SubscriberOnNextListener<GoodAddGson>() {
            @Override
            public void onNext(GoodAddGson gson) {
                if (gson.isSuccess()) {
                    // The first listener starts the game screen and the second clears the cart,
                    // undoing the add that just succeeded. Both close the dialog that DialogUtils
                    // holds.
                    DialogUtils.showGameDialog(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PlayGameActivity.startAction(context);
                            DialogUtils.getDialog().dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavyHttp.clearCart(clearCartsub, context, uuid);
                            DialogUtils.getDialog().dismiss();
                        }
                    });
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        // The clear-cart result is ignored, but NavyHttp still needs a listener object, so this
        // callback has an empty body.
        clearCartsub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson dataNullGson) {

            }
        };
    }

    /**
     * Expects the response to hold a non-null mall good, freight and image path list.
     */
    private void initData(GoodDetailsGson.DataBean gson) {
        GoodDetailsGson.DataBean.MallGoodBean data = gson.getMallGood();
        tvName.setText(data.getGoodName());
        // Each value is appended to a fixed label prefix. The price is the double's default string
        // form, so a realPrice of 12.5 shows as "¥12.5".
        tvNum.setText("库存数量：" + data.getAmount());
        tvPrice.setText("¥" + data.getRealPrice());
        goodPrice = data.getRealPrice();
        tvGui.setText("规格：" + data.getWeight());
        tvDate.setText("保质期：" + data.getQualityTime());
        tvPack.setText("包装：" + data.getPacking());
        // Concatenating with "" turns the freight info into text; a null value would display as
        // "null".
        tvKuaidi.setText("" + gson.getMallFreight().getShowInfo());

        List<GoodDetailsGson.DataBean.MallGoodBean.ImagePathListBean> beanList = data.getImagePathList();
        // details are reloaded on every resume, so drop the previous images first
        imageUrls.clear();
        for (int i = 0; i < beanList.size(); i++) {
            // Each relative path is appended to a fixed server base with no separator added, so
            // the stored path must fit that base as it is.
            imageUrls.add("http://203.0.113.10:8090/" + beanList.get(i).getImagePath());
        }
        // The loader and image list are set again on every load before start, so the banner shows
        // the refreshed list.
        headBanner.setImageLoader(new GlideImageLoader());
        headBanner.setImages(imageUrls);
        headBanner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests go out without waiting for each other, so returning from the game or order
        // screen reloads the details and empties the cart.
        getInfo();
        NavyHttp.clearCart(clearCartsub, context, uuid);
    }

    private void getInfo() {
        GoodIdBean bean = new GoodIdBean();
        bean.setUuid(uuid);
        bean.setGoodNo(goodNo);
        NavyHttp.getGoodInfo(goodInfosub, context, bean);
    }

    /**
     * The order dialog's first listener adds the item through addGoodsub, which leads to the order
     * screen. Its second listener, like the play view, adds through addPlayGoodsub, which leads to
     * the game dialog. Each dialog listener closes the dialog after sending its request.
     */
    @OnClick({R.id.tv_back, R.id.tv_paly, R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_paly:
                AddCartGoodBean bean = new AddCartGoodBean();
                bean.setUuid(uuid);
                bean.setGoodNo(goodNo);
                NavyHttp.addCartGood(addPlayGoodsub, context, bean);
                break;
            case R.id.tv_order:
                DialogUtils.showBuy2GameDialog(context, "玩游戏可以减免商品花费哦，要不要玩下游戏，砍下价格呢？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddCartGoodBean bean = new AddCartGoodBean();
                        bean.setUuid(uuid);
                        bean.setGoodNo(goodNo);
                        NavyHttp.addCartGood(addGoodsub, context, bean);
                        DialogUtils.getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddCartGoodBean bean = new AddCartGoodBean();
                        bean.setUuid(uuid);
                        bean.setGoodNo(goodNo);
                        NavyHttp.addCartGood(addPlayGoodsub, context, bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
                break;
        }
    }

}

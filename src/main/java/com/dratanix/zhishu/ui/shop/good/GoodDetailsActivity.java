/*
 * Shows one good's details with a bottom cart sheet, and keeps the cart badge, the cart total and
 * the good's add/remove button in step with cart changes made on the server. Every server call
 * goes through NavyHttp with a SubscriberOnNextListener that initListener builds once. Successful
 * changes are posted as EventBus messages that this same activity receives: CartNumAndPriceMessage
 * moves the badge and the total, and SellGoodNumMessage sets the button count. A text watcher
 * derives cartCount from the badge text, and cartCount decides whether ordering or opening the
 * sheet is allowed. onResume reloads the good and the cart totals.
 */
package com.dratanix.zhishu.ui.shop.good;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.MySP;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.bean.CartNumAndPriceMessage;
import com.dratanix.zhishu.bean.CartNumGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.GoodAddGson;
import com.dratanix.zhishu.bean.GoodDetailsGson;
import com.dratanix.zhishu.bean.SellGoodNumMessage;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.upbean.AddCartGoodBean;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.GoodIdBean;
import com.dratanix.zhishu.ui.play.PlayWebView;
import com.dratanix.zhishu.ui.shop.cart.adapter.ButtomCartGoodsAdapter;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.GlideImageLoader;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品详情

public class GoodDetailsActivity extends BaseActivity {
    @Bind(R.id.head_banner)
    Banner headBanner;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @Bind(R.id.shopping_cart_total_tv)
    TextView cartMoney;
    @Bind(R.id.tv_gui)
    TextView tvGui;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_pack)
    TextView tvPack;
    @Bind(R.id.buttom)
    RelativeLayout buttom;
    @Bind(R.id.shopping_cart_bottom)
    LinearLayout shoppingCartBottom;
    @Bind(R.id.shopping_cart)
    ImageView shoppingCart;
    @Bind(R.id.shopping_cart_layout)
    FrameLayout shoppingCartLayout;
    @Bind(R.id.shopping_cart_total_num)
    TextView shoppingCartTotalNum;
    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.shop_btn_add)
    AnimShopButton btnShop;

    /**
     * Rebuilt from scratch by initData on every details response, so the banner never shows images
     * left over from an earlier load.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Re-inflated by showBottomSheet for each cart list response instead of being reused.
     */
    private View bottomSheet;
    /**
     * Read from the "goodNo" intent extra in initView. It identifies the good for the details
     * request and for changes made with the page button, and sheet rows are compared with it to
     * decide whether the page button must follow their amount.
     */
    String goodNo = "";

    /**
     * Shared with mAdapter by reference, so every change must be followed by notifyDataSetChanged.
     * goodsSub replaces the whole content, and the sheet handlers change or remove single rows.
     */
    private List<CartGoodsGson.DataBean.TheGoodBean> goodList = new ArrayList<>();

    ButtomCartGoodsAdapter mAdapter;

    SubscriberOnNextListener<GoodAddGson> addGoodsub;
    SubscriberOnNextListener<UpGoodsNumGson> numAddDelSub;
    SubscriberOnNextListener<UpGoodsNumGson> cartNumAddSub;
    SubscriberOnNextListener<UpGoodsNumGson> cartNumDelSub;
    SubscriberOnNextListener<UpGoodsNumGson> cartNumOnlyOneSub;
    SubscriberOnNextListener<CartNumGson> numSub;
    SubscriberOnNextListener<CartGoodsGson> goodsSub;
    SubscriberOnNextListener<DataNullGson> clearSub;
    SubscriberOnNextListener<GoodDetailsGson> goodInfosub;
    GoodDetailsActivity context;

    /**
     * Set from the real price in initData. Add and remove actions on the page button move the cart
     * total by exactly this amount.
     */
    double goodPrice = 0; //商品价格

    boolean isAdd = false;  //判断是否点击了添加按钮
    boolean isDel = false;  //判断是否点击了删除按钮

    public static void startAction(Context context) {
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // context and mAdapter must exist before initListener runs, because initListener installs
        // the adapter listener and builds handlers that use context. EventBus registration comes
        // last and is undone in onDestroy.
        context = this;
        goodNo = getIntent().getStringExtra("goodNo");
        mAdapter = new ButtomCartGoodsAdapter(context, goodList);
        initListener();
        EventBus.getDefault().register(this);
    }

    String totleNum = "";
    /**
     * Mirrors the number shown on the badge and is kept current by the text watcher and by numSub.
     * A value of 0 blocks ordering and opening the sheet.
     */
    int cartCount = 0;
    /**
     * Index of the sheet row tapped most recently. The add, delete and only-one responses read it
     * when they arrive, so each response applies to whichever row was tapped last.
     */
    int itemIndex = 0;

    /**
     * Delivered on the main thread, whether it comes from initData or from the sheet handlers, and
     * sets the page button's count to the number carried in the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(SellGoodNumMessage message) {
        btnShop.setCount(message.getNum());
        btnShop.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(CartNumAndPriceMessage message) {
        if (message.getType() == -1) {
            // Changing this text fires the watcher in initListener, which also updates
            // cartCount.
            shoppingCartTotalNum.setText("" + (Utils.toInt(shoppingCartTotalNum.getText().toString()) - 1));
            cartMoney.setText("" + Utils.toDoubleTwo(Utils.toDouble(cartMoney.getText().toString()) - message.getMoney()));
        } else if (message.getType() == 1) {
            cartMoney.setText("" + Utils.toDoubleTwo(Utils.toDouble(cartMoney.getText().toString()) + message.getMoney()));
            shoppingCartTotalNum.setText("" + (Utils.toInt(shoppingCartTotalNum.getText().toString()) + 1));
        }
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests this good's details with the current uuid. The response arrives in goodInfosub and,
     * on success, goes to initData. It is called from onResume and each time code closes the
     * sheet.
     */
    private void getInfo() {
        GoodIdBean bean = new GoodIdBean();
        bean.setUuid(uuid);
        bean.setGoodNo(goodNo);

        NavyHttp.getGoodInfo(goodInfosub, context, bean);

    }

    private void initListener() {
        // Only a successful response reaches initData. Otherwise the server's message is shown as
        // a toast and the page keeps its current contents.
        goodInfosub = new SubscriberOnNextListener<GoodDetailsGson>() {
            @Override
            public void onNext(GoodDetailsGson message) {
                if (message.isSuccess()) {
                    initData(message.getData());
                } else {
                    showShortToast(message.getMessage());
                }
            }
        };

        // Keeps cartCount equal to the badge number. Any path that sets the badge to 0 also
        // closes the sheet and hides the badge.
        shoppingCartTotalNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cartCount = Utils.toInt(s.toString());
                if (cartCount == 0) {
                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                        // After the sheet closes because the cart emptied, the details are
                        // reloaded so the page button reflects the new cart state.
                        getInfo();
                    }
                    shoppingCartTotalNum.setVisibility(View.INVISIBLE);
                } else {
                    shoppingCartTotalNum.setVisibility(View.VISIBLE);
                }
            }
        });

        // Handles the page button's add. On success it posts +1 with goodPrice, which
        // getInfo(CartNumAndPriceMessage) turns into badge + 1 and total + goodPrice. For example,
        // a price of 9.9 and a badge of 2 give a badge of 3 and a total raised by 9.9.
        addGoodsub = new SubscriberOnNextListener<GoodAddGson>() {
            @Override
            public void onNext(GoodAddGson message) {
                if (message.isSuccess()) {
                    showShortToast("添加商品成功");
                    EventBus.getDefault().post(new CartNumAndPriceMessage(goodPrice, 1));
                } else {
                    showShortToast(message.getMessage());
                }
            }
        };

        // In the shown code this handles only the page button's "minus" request. On success it
        // moves the badge down by one and the total down by goodPrice.
        numAddDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson message) {
                if (message.isSuccess()) {
                    showShortToast("减去商品成功");
                    EventBus.getDefault().post(new CartNumAndPriceMessage(goodPrice, -1));
                } else {
                    showShortToast(message.getMessage());
                }
            }
        };
        //购物车加
        cartNumAddSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson message) {
                if (message.isSuccess()) {
                    CartGoodsGson.DataBean.TheGoodBean bean = goodList.get(itemIndex);
                    if (bean.getGoodNo().equals(goodNo)) {
                        EventBus.getDefault().post(new SellGoodNumMessage(bean.getAmount() + 1));
                    }

                    EventBus.getDefault().post(new CartNumAndPriceMessage(bean.getRealPrice(), 1));
                    bean.setAmount(bean.getAmount() + 1);
                    bean.setMaxAmount(message.getData().getGoodInventoryAmount());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(message.getMessage());
                    goodList.get(itemIndex).setAmount(goodList.get(itemIndex).getAmount());
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        //购物车减
        cartNumDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson message) {
                if (message.isSuccess()) {
                    CartGoodsGson.DataBean.TheGoodBean bean = goodList.get(itemIndex);
                    if (bean.getGoodNo().equals(goodNo)) {
                        EventBus.getDefault().post(new SellGoodNumMessage(bean.getAmount() - 1));
                    }

                    EventBus.getDefault().post(new CartNumAndPriceMessage(bean.getRealPrice(), -1));
                    bean.setAmount(bean.getAmount() - 1);
                    bean.setMaxAmount(message.getData().getGoodInventoryAmount());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(message.getMessage());
                    goodList.get(itemIndex).setAmount(goodList.get(itemIndex).getAmount());
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        // Removes the row instead of reducing its amount and sets the page button to 0 when the
        // row is this good. If the badge reaches 0 as a result, the watcher closes the sheet.
        cartNumOnlyOneSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson message) {
                if (message.isSuccess()) {
                    CartGoodsGson.DataBean.TheGoodBean bean = goodList.get(itemIndex);
                    if (bean.getGoodNo().equals(goodNo)) {
                        EventBus.getDefault().post(new SellGoodNumMessage(0));
                    }

                    EventBus.getDefault().post(new CartNumAndPriceMessage(bean.getRealPrice(), -1));
                    goodList.remove(itemIndex);

                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(message.getMessage());
                    goodList.get(itemIndex).setAmount(goodList.get(itemIndex).getAmount());
                    mAdapter.notifyDataSetChanged();
                }
            }
        };

        // A page-button add goes through addCartGood, and a removal goes through upCartNum with
        // "minus". Both failure callbacks do nothing.
        btnShop.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {
                isAdd = true;
                isDel = false;

                AddCartGoodBean bean = new AddCartGoodBean();
                bean.setUuid(uuid);
                bean.setGoodNo(goodNo);
                NavyHttp.addCartGood(addGoodsub, context, bean);
            }

            @Override
            public void onAddFailed(int i, FailType failType) {

            }

            @Override
            public void onDelSuccess(int i) {
                isAdd = false;
                isDel = true;
                addAddDelGood("minus");
            }

            @Override
            public void onDelFaild(int i, FailType failType) {

            }
        });

        // Replaces both the badge and the total with the server's values, which discards any local
        // arithmetic done by the CartNumAndPriceMessage handler. Setting the badge text also runs
        // the watcher, which shows or hides the badge.
        numSub = new SubscriberOnNextListener<CartNumGson>() {
            @Override
            public void onNext(CartNumGson message) {
                if (message.isSuccess()) {
                    cartCount = message.getData().getCartGoodAmount();
                    shoppingCartTotalNum.setText("" + message.getData().getCartGoodAmount());
                    cartMoney.setText("" + message.getData().getGoodPrice());
                } else {
                    showShortToast(message.getMessage());
                }
            }
        };

        // Replaces the whole list before calling showBottomSheet, so a sheet that opens always
        // shows the rows from this response.
        goodsSub = new SubscriberOnNextListener<CartGoodsGson>() {
            @Override
            public void onNext(CartGoodsGson message) {
                if (message.isSuccess()) {
                    goodList.clear();
                    goodList.addAll(message.getData().getRoot());
                    showBottomSheet();
                } else {
                    showShortToast(message.getMessage());
                }
            }
        };


        // Each callback records the row index before it sends the request, because the response
        // handlers find their row through itemIndex. The good number sent to the server comes from
        // the row, not from goodNo.
        mAdapter.setListener(new ButtomCartGoodsAdapter.ButtomCartOnClickListener() {
            @Override
            public void toAdd(int index) {
                itemIndex = index;
                addAddDelGood("add", "" + goodList.get(index).getGoodNo());

            }

            @Override
            public void toDel(int index) {
                itemIndex = index;
                addAddDelGood("minus", "" + goodList.get(index).getGoodNo());
            }

            @Override
            public void onlyOne(int index) {
                itemIndex = index;
                addAddDelGood("only", "" + goodList.get(index).getGoodNo());
            }
        });

        clearSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson message) {
                if (message.isSuccess()) {
                    // Clears the local list even when the sheet is closed, and takes the count and
                    // total from the server. Setting the badge to "0" then lets the watcher hide it.
                    clearCart();
                    // Reloading the counts from the server keeps the badge and the total correct
                    // even when the sheet was not open.
                    NavyHttp.getCartNum(numSub, context, uuid);
                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                        getInfo();
                        shoppingCartTotalNum.setText("0");
                    }
                } else {
                    showShortToast(message.getMessage());
                }
            }
        };
    }

    /**
     * Changes the cart amount of the good on this page by one unit, in the direction given by type.
     */
    private void addAddDelGood(String type) {
        CartGoodNum bean = new CartGoodNum();
        bean.setPkId(goodNo);
        bean.setUuid(uuid);
        bean.setAmount("1");
        bean.setModifiedType(type);

        NavyHttp.upCartNum(numAddDelSub, context, bean);
    }

    /**
     * The amount sent is always "1", and the response handler is chosen by type. "only" is sent to
     * the server as "minus" but is handled by cartNumOnlyOneSub, which drops the row. Any type
     * other than "add" or "only" takes the delete handler.
     */
    private void addAddDelGood(String type, String id) {
        CartGoodNum bean = new CartGoodNum();
        bean.setPkId(id);
        bean.setUuid(uuid);
        bean.setAmount("1");
        bean.setModifiedType(type);

        if (type.equals("add")) {
            NavyHttp.upCartNum(cartNumAddSub, context, bean);
        } else if (type.equals("only")) {
            bean.setModifiedType("minus");
            NavyHttp.upCartNum(cartNumOnlyOneSub, context, bean);
        } else {
            NavyHttp.upCartNum(cartNumDelSub, context, bean);
        }
    }

    /**
     * When stock is 0 the button switches to replenish mode. Otherwise the button count comes from
     * the good's cart amount, delivered through EventBus to getInfo(SellGoodNumMessage). When
     * MySP.checkUuid returns true, the count and maximum are zeroed after that, so this check has
     * the last word over the button.
     */
    private void initData(GoodDetailsGson.DataBean gson) {
        GoodDetailsGson.DataBean.MallGoodBean data = gson.getMallGood();
        if (data.getAmount() == 0) {
            btnShop.setReplenish(true);
            btnShop.invalidate();
        } else {
            EventBus.getDefault().post(new SellGoodNumMessage(data.getCartGoodAmount()));
        }

        if (MySP.checkUuid(mContext)) {
            btnShop.setMaxCount(0);
            btnShop.setCount(0);
        }

        tvName.setText(data.getGoodName());
        tvNum.setText("库存数量：" + data.getAmount());
        tvPrice.setText("¥" + data.getRealPrice());
        goodPrice = data.getRealPrice();
        tvGui.setText("规格：" + data.getWeight());
        tvDate.setText("保质期：" + data.getQualityTime());
        tvPack.setText("包装：" + data.getPacking());

        GoodDetailsGson.DataBean.MallFreightBean freight = gson.getMallFreight();
        // The delivery line shows the freight text from the response exactly as sent.
        tvKuaidi.setText("" + freight.getShowInfo());

        //banner图片
        List<GoodDetailsGson.DataBean.MallGoodBean.ImagePathListBean> beanList = data.getImagePathList();
        // Each relative image path is prefixed with a fixed server base before the list goes to
        // the banner, which loads the images through GlideImageLoader.
        imageUrls.clear();
        for (int i = 0; i < beanList.size(); i++) {
            imageUrls.add("http://203.0.113.10:8090/" + beanList.get(i).getImagePath());
        }
        headBanner.setImageLoader(new GlideImageLoader());
        headBanner.setImages(imageUrls);
        headBanner.start();
    }

    /**
     * The four ids handled here are the same four that the binder attaches click listeners to.
     */
    @OnClick({R.id.tv_back, R.id.tv_order, R.id.main_layout, R.id.tv_paly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_paly:
                PlayWebView.startAction(context);
                break;
            case R.id.tv_order:
                // Both ordering and opening the sheet need a non-empty cart as counted by
                // cartCount.
                if (cartCount > 0) {
                    AddOrderLastActivity.startAction(context);
                } else {
                    showShortToast("购物车还没有商品，请添加商品到购物车！");
                }
                break;
            case R.id.main_layout:
                if (cartCount > 0) {
                    // Opening the sheet takes a round trip: getList fetches the cart rows, and
                    // goodsSub then calls showBottomSheet.
                    getList();
                } else {
                    showShortToast("购物车还没有商品，请添加商品到购物车！");
                }
                break;
        }
    }

    /**
     * Acts as a toggle. If the sheet is open it closes and the details are reloaded; if it is
     * closed it opens only when cartCount is not 0. For example, tapping with cartCount 2 opens
     * the sheet, and tapping again closes it.
     */
    private void showBottomSheet() {
        bottomSheet = createBottomSheetView();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
            getInfo();
        } else {
            if (cartCount != 0) {
                bottomSheetLayout.showWithSheetView(bottomSheet);
            }
        }
    }

    /**
     * Inflates against the decor view only for its layout parameters, without attaching to it, and
     * sets mAdapter on the new list view each time. The clear button asks for confirmation, then
     * sends clearCart, and clearSub handles the result.
     */
    private View createBottomSheetView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_listview,
                (ViewGroup) context.getWindow().getDecorView(), false);
        MyListView lv_product = (MyListView) view.findViewById(R.id.lv_product);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showDialog(context, "是否清空购物车？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavyHttp.clearCart(clearSub, context, uuid);
                        DialogUtils.getDialog().dismiss();
                    }
                });

            }
        });

        lv_product.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        return view;
    }

    /**
     * 购物车清空
     */
    private void clearCart() {
        // Clears only the local list and its display. The badge and the total change through
        // clearSub's follow-up count request.
        goodList.clear();
        mAdapter.notifyDataSetChanged();
    }

    //外部购物车列表
    private void getList() {
        // The response goes to goodsSub, which fills goodList and toggles the sheet.
        NavyHttp.getCartGoods(goodsSub, context, uuid);
    }


    @Override
    public void onResume() {
        super.onResume();
        getInfo();
        //获取购物车数量和價格
        NavyHttp.getCartNum(numSub, context, uuid);
    }

}

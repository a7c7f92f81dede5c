/*
 * Shows an order-confirmation screen for cart goods: a ListView of goods with a shop header, a
 * footer showing the game price, a running total and a delivery address. Data arrives two ways:
 * NavyHttp requests answered through the listeners built in initListener, and EventBus events for
 * the game price, the chosen address and money changes. A quantity tap records itemIndex and sends
 * a one-unit cart change, and its callback posts a CartNumAndPriceMessage that getInfo applies to
 * the total. Submitting sends the address and cart ids, then hands the result to PayOrderActivity
 * through sticky events.
 */
package com.dratanix.zhishu.ui.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.MySP;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.AddOneOrderGson;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.bean.CartNumAndPriceMessage;
import com.dratanix.zhishu.bean.DefAddressGson;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.bean.PayMoneyMessage;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.upbean.AddOrderBean;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.ui.play.GamePriceBean;
import com.dratanix.zhishu.ui.shop.address.activity.AddressManageActivity;
import com.dratanix.zhishu.ui.shop.address.bean.AddressBean;
import com.dratanix.zhishu.ui.shop.cart.bean.ToAddOneOrderJson;
import com.dratanix.zhishu.ui.shop.order.adapter.OrderGoodsAdapter;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrderLastActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_address_person)
    TextView tvAddressPerson;
    @Bind(R.id.ll_add_address)
    LinearLayout LlNullAddress;
    /**
     * Same instance as this; kept so anonymous listeners and dialogs can use the activity as their
     * Context.
     */
    AddOrderLastActivity context;
    @Bind(R.id.ll_def_address)
    RelativeLayout LlDefAddress;
    /**
     * Stays empty until the default-address request or an AddressBean event supplies an id.
     * tv_order refuses to submit while it is empty.
     */
    String addressId = "";
    @Bind(R.id.listView)
    ListView listView;
    ImageView shopLogo;
    TextView shopName;
    @Bind(R.id.shopping_cart_total_tv)
    TextView allMoney;
    OrderGoodsAdapter mAdapter;
    /**
     * Position of the good last tapped in the adapter. The quantity callbacks read it when the
     * server replies, so they act on whichever row was tapped most recently.
     */
    int itemIndex = 0;
    /**
     * Set when the user keeps the only good after reducing it to zero; cartNumAddSub then reloads
     * the cart list once the unit is re-added.
     */
    boolean isOnly = false;
    double fullMoney = 0;
    TextView postMoney;
    /**
     * The same list instance is handed to OrderGoodsAdapter, so clearing, filling or removing
     * here, followed by notifyDataSetChanged, redraws the rows.
     */
    private List<CartGoodsGson.DataBean.TheGoodBean> goodList = new ArrayList<>();
    String json;
    ToAddOneOrderJson theBean;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddOrderLastActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_order;
    }

    @Override
    public void initPresenter() {
    }


    /**
     * Game discount shown in the footer and subtracted from the goods total in goodsSub. It stays
     * 0 if no GamePriceBean has been posted.
     */
    double gamePrice = 0;

    /**
     * Type 1 makes both the back button and the back key ask before leaving instead of finishing
     * at once.
     */
    int gameType = 0;

    /**
     * Sticky, so a GamePriceBean posted before this screen opened is delivered when initView
     * registers. Registration comes after initFoot, so postMoney is already set. With no thread
     * mode given, a sticky delivery runs on the thread that calls register.
     */
    @Subscribe(sticky = true)
    public void getGamePrice(GamePriceBean gamePricebean) {

            gamePrice = gamePricebean.getGamePrice();
            postMoney.setText("¥ " + gamePrice);
            gameType = gamePricebean.getType();
            Log.e("navy", gamePrice + "===gamePricebean.getType()" + gamePricebean.getType());

            // Type 1 shows the game-over dialog, whose button only dismisses it; type 0 takes no
            // extra step.
            if (gamePricebean.getType() == 1) {
                DialogUtils.showGameOverDialog(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getDialog().dismiss();
                    }
                });
            } else if (gamePricebean.getType() == 0) {
            }
    }

    /**
     * Receives an address picked elsewhere, replaces any default shown, and swaps the
     * empty-address row for the filled one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(AddressBean bean){
        addressId=bean.getId()+"";
        tvAddressName.setText(bean.getAddress()+bean.getDetailAddress());
        tvAddressPerson.setText( bean.getReceiver() + "  " + bean.getMobile());
        LlNullAddress.setVisibility(View.GONE);
        LlDefAddress.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(CartNumAndPriceMessage msg) {
        if (msg.getType() == -1) {
            allMoney.setText("" + (Utils.toDoubleTwo(Utils.toDouble(allMoney.getText().toString()) - msg.getMoney())));

        } else if (msg.getType() == 1) {
            allMoney.setText("" + (Utils.toDoubleTwo(Utils.toDouble(allMoney.getText().toString()) + msg.getMoney())));
        }

    }

    @Override
    public void initView() {
        context = this;

        fullMoney = Utils.toDouble(MySP.getStoreFullMoney(context));
        json = getIntent().getStringExtra("addOrder");
        Gson gson = new Gson();
        theBean = gson.fromJson(json, ToAddOneOrderJson.class);

        ntb.setTitleText("提交订单");
        mAdapter = new OrderGoodsAdapter(context, goodList);
        // The header and footer are inflated and their views looked up, then added before
        // setAdapter, which older ListView versions require.
        View head = LayoutInflater.from(context).inflate(R.layout.layout_shop_info, null);
        initHead(head);
        View foot = LayoutInflater.from(context).inflate(R.layout.layout_shop_add_order_foot, null);
        initFoot(foot);
        listView.addHeaderView(head);
        listView.addFooterView(foot);
        listView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
        // Registered after initFoot so the sticky game price can write into postMoney; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Also assigns goodsSub, which onResume passes to the cart request, and starts the
        // default-address request.
        initListener();
    }

    private void initHead(View head) {
        shopLogo = (ImageView) head.findViewById(R.id.iv_shop);
    }

    private void initFoot(View foot) {
        postMoney = (TextView) foot.findViewById(R.id.tv_postMoney);
        postMoney.setText("¥ " + gamePrice);
    }

    SubscriberOnNextListener<UpGoodsNumGson> cartNumAddSub, cartNumDelSub, cartNumOnlyOneSub;

    SubscriberOnNextListener<AddOneOrderGson> addOrderSub;

    SubscriberOnNextListener<DefAddressGson> defAddresssub;

    SubscriberOnNextListener<CartGoodsGson> goodsSub;

    private void initListener() {
        cartNumAddSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson s) {
                if (s.isSuccess()) {
                    // getInfo on this activity receives the message and adds one unit's real price
                    // to the total.
                    EventBus.getDefault().post(new CartNumAndPriceMessage(goodList.get(itemIndex).getRealPrice(), 1));
                    if (isOnly) {
                        // After a good kept at zero has been re-added, the whole cart is reloaded
                        // so the list and total come from the server again.
                        NavyHttp.getCartGoods(goodsSub, context, uuid);
                    }
                } else {
                    showShortToast(s.getMessage());
                }
            }
        };

        cartNumDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson s) {
                if (s.isSuccess()) {
                    // Subtracts one unit's price through getInfo; the row stays in the list.
                    EventBus.getDefault().post(new CartNumAndPriceMessage(goodList.get(itemIndex).getRealPrice(), -1));
                } else {
                    showShortToast(s.getMessage());
                }
            }
        };

        cartNumOnlyOneSub = new SubscriberOnNextListener<UpGoodsNumGson>() {

            @Override
            public void onNext(UpGoodsNumGson s) {
                if (s.isSuccess()) {
                    // With one good left, reaching zero would empty the order, so the user
                    // chooses. The first button posts the price drop and closes the screen; the
                    // second re-adds one unit through the add path.
                    if (goodList.size() == 1) {
                        DialogUtils.showDialog(context, "商品数量为0，是否取消本次订单?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new CartNumAndPriceMessage(goodList.get(itemIndex).getRealPrice(), -1));
                                finish();
                                DialogUtils.getDialog().dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isOnly = true;
                                addAddDelGood("add", goodList.get(itemIndex).getGoodNo() + "");
                                DialogUtils.getDialog().dismiss();
                            }
                        });
                    } else {
                        // The message is posted before the removal because it reads the price from
                        // goodList at itemIndex. The row is then dropped and the list redrawn.
                        EventBus.getDefault().post(new CartNumAndPriceMessage(goodList.get(itemIndex).getRealPrice(), -1));
                        goodList.remove(itemIndex);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    showShortToast(s.getMessage());
                }
            }
        };

        // Each callback records the row before sending, so the reply can find the good. The three
        // callbacks map to the add, minus and only request types.
        mAdapter.setListener(new OrderGoodsAdapter.OrderGoodsOnClickListener() {
            @Override
            public void toAdd(int position) {
                itemIndex = position;
                addAddDelGood("add", goodList.get(position).getGoodNo() + "");
            }

            @Override
            public void toDel(int position) {
                itemIndex = position;
                addAddDelGood("minus", goodList.get(position).getGoodNo() + "");
            }

            @Override
            public void onlyOne(int position) {
                itemIndex = position;
                addAddDelGood("only", goodList.get(position).getGoodNo() + "");
            }
        });

        addOrderSub = new SubscriberOnNextListener<AddOneOrderGson>() {
            @Override
            public void onNext(AddOneOrderGson s) {
                if (s.isSuccess()) {
                    // Posted sticky before PayOrderActivity starts, so a subscriber that registers
                    // there still gets the getBolCode value and the pay amount prefixed with ¥.
                    EventBus.getDefault().postSticky(new OneOrderMessage(s.getData().getBolCode()));
                    EventBus.getDefault().postSticky(new PayMoneyMessage("¥ "+s.getData().getPayMoney()));
                    PayOrderActivity.startAction(context);
                    finish();
                } else {
                    showShortToast(s.getMessage());
                }
            }
        };

        defAddresssub = new SubscriberOnNextListener<DefAddressGson>() {
            @Override
            public void onNext(DefAddressGson s) {
                if (s.isSuccess()) {
                    // A successful reply with no data leaves the rows as they are and addressId
                    // unchanged.
                    if (s.getData() != null) {
                        addressId = s.getData().getId() + "";

                        tvAddressName.setText(s.getData().getAddress() + s.getData().getDetailAddress());
                        tvAddressPerson.setText( s.getData().getReceiver() + "  " + s.getData().getMobile());

                        LlNullAddress.setVisibility(View.GONE);
                        LlDefAddress.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        NavyHttp.getDefAdress(defAddresssub, context, uuid);
        goodsSub = new SubscriberOnNextListener<CartGoodsGson>() {
            @Override
            public void onNext(CartGoodsGson s) {
                if (s.isSuccess()) {
                    goodList.clear();
                    goodList.addAll(s.getData().getRoot());
                    mAdapter.notifyDataSetChanged();
                    allMoney.setText("" + Utils.toDoubleTwo(s.getData().getCartGoodTotal().getGoodPrice() - gamePrice));

                } else {
                    showShortToast(s.getMessage());
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so a destroyed activity receives no more events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_add_address, R.id.ll_def_address, R.id.tv_back, R.id.tv_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_address:
            case R.id.ll_def_address:
                AddressManageActivity.startAction(context);
                break;

            case R.id.tv_back:
                // When the game discount is of type 1, leaving first asks for confirmation.
                if(gameType == 1){
                    backToastIsShow();
                }else{
                    finish();
                }
                break;

            case R.id.tv_order:
                // An empty addressId means no default came back and none was picked.
                if (addressId.equals("")) {
                    showShortToast("收货地址不能为空");
                } else {
                        addOneOrder();
                }
                break;
        }
    }

    private void addOneOrder() {
        AddOrderBean bean = new AddOrderBean();
        bean.setUuid(uuid);
        bean.setAddressId(addressId);
        // Cart ids come from goodList as currently shown, so goods removed on this screen are left
        // out. An empty goodList gives an empty id list.
        bean.setCartIds(getCartIds());
        NavyHttp.addOrder(addOrderSub, context, bean);
    }

    private List<AddOrderBean.CartIdsBean> getCartIds() {
        List<AddOrderBean.CartIdsBean> list = new ArrayList<>();
        for (int i = 0; i < goodList.size(); i++) {
            list.add(new AddOrderBean.CartIdsBean(goodList.get(i).getId() + ""));
        }
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart each time the screen resumes, replacing goodList and resetting the
        // total from the server rather than from earlier getInfo changes.
        NavyHttp.getCartGoods(goodsSub, context, uuid);
    }

    // "only" removes the last unit of a good; the server receives it as "minus"
    private void addAddDelGood(String type, String id) {
        CartGoodNum cartNumBean = new CartGoodNum();
        cartNumBean.setPkId(id);
        cartNumBean.setUuid(uuid);
        // Every change moves the quantity by exactly one unit; the callback chosen below decides
        // how the total and list react.
        cartNumBean.setAmount("1");
        cartNumBean.setModifiedType(type);
        if (type.equals("add")) {
            NavyHttp.upCartNum(cartNumAddSub, context, cartNumBean);
        } else if (type.equals("only")) {
            cartNumBean.setModifiedType("minus");
            NavyHttp.upCartNum(cartNumOnlyOneSub, context, cartNumBean);
        } else {
            NavyHttp.upCartNum(cartNumDelSub, context, cartNumBean);
        }
    }

    private void backToastIsShow() {
        // Confirming finishes the screen, giving up the discount.
        DialogUtils.showDialog(context, "是否放弃游戏优惠？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDown;
        // Returning false without calling super keeps the activity open while the dialog asks.
        // Other keys, and back when gameType is not 1, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK&&gameType ==1) {
            backToastIsShow();
            isDown = false;
        }else {
            isDown = super.onKeyDown(keyCode, event);
        }
        return isDown;
    }
}

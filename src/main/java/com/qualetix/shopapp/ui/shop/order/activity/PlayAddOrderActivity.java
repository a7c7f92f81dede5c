/*
 * Runs the order-confirmation screen: it parses the cart items passed in the "addOrder" extra,
 * lists them, loads the user's default address and submits the order. The chosen address lives in
 * addressId, filled either by the default-address response or by a PlayAddressBean event arriving
 * over EventBus; both paths also hide the empty-address row and show the filled one. The pay
 * button needs a non-empty addressId. A successful order posts the order number as a sticky
 * message, opens the payment screen and closes this one. EventBus registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.qualetix.shopapp.ui.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.ui.play.GamePriceBean;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.OrderSucGson;
import com.qualetix.shopapp.bean.PlayDefuAddressGson;
import com.qualetix.shopapp.bean.PlayGoodToOrderJson;
import com.qualetix.shopapp.bean.upbean.CartItemGoodBean;
import com.qualetix.shopapp.bean.upbean.PlayAddOrderBean;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;
import com.qualetix.shopapp.ui.shop.activity.PlayAddressManageActivity;
import com.qualetix.shopapp.ui.shop.order.adapter.PlayGoodsToOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayAddOrderActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.ll_add_address)
    RelativeLayout LlNullAddress;
    @Bind(R.id.ll_def_address)
    RelativeLayout LlDefAddress;


    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_address_person)
    TextView tvAddressPerson;

    PlayAddOrderActivity context;
    PlayGoodToOrderJson theBean;
    PlayGoodsToOrderAdapter mAdapter;
    /**
     * An empty string means no address is chosen yet; the pay button checks for exactly this
     * value.
     */
    String addressId = "";
    String json;

    /**
     * The adapter and the order request use this same list instance, so the shown rows and the
     * submitted items always match.
     */
    List<CartItemGoodBean> goodList = new ArrayList<>();
    SubscriberOnNextListener<OrderSucGson> addOrderSub;
    SubscriberOnNextListener<PlayDefuAddressGson> defAddresssub;
  double gamePrice = 0;
    int type = 0;

    /**
     * Starts the screen with a bare intent that carries no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayAddOrderActivity.class);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_play_add_order;
    }

    @Override
    public void initPresenter() {

    }


    @Subscribe(sticky = true)
    public void getGamePrice(GamePriceBean gamePriceBean) {
    }
    /**
     * Delivered on the main thread because it writes to views. Appending "" turns the address id
     * into the string form that the order request uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(PlayAddressBean playAddressBean ) {
        this.addressId = playAddressBean.getAddressId()+"";
        // The parts are joined with no separator, so province "A", city "B", area "C" and street
        // "D" display as "ABCD".
        tvAddressName.setText(playAddressBean.getProvince()+playAddressBean.getCity()+playAddressBean.getArea()+playAddressBean.getAddress());
        tvAddressPerson.setText(playAddressBean.getName()+"  "+playAddressBean.getMobile());
        LlNullAddress.setVisibility(View.GONE);
        LlDefAddress.setVisibility(View.VISIBLE);

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("填写订单");
        json = getIntent().getStringExtra("addOrder");
        Gson gson = new Gson();
        if (!"".equals(json) | json != null) {
            // Items are copied into goodList only when parsing yields a bean; otherwise the list
            // stays empty.
            theBean = gson.fromJson(json, PlayGoodToOrderJson.class);
            if (theBean != null)
                goodList.addAll(theBean.getGoodList());


        }

        mAdapter = new PlayGoodsToOrderAdapter(context, goodList);

        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        EventBus.getDefault().register(this);//订阅者要先于发布者的注册
        initListener();
    }

    private void initHead(View v) {

    }

    private void initFoot(View v) {


    }

    private void initListener() {

        // Handles the order-submission response; a failure only shows the server's message and
        // leaves the screen open for another try.
        addOrderSub = new SubscriberOnNextListener<OrderSucGson>() {
            @Override
            public void onNext(OrderSucGson orderSucGson) {
                if (orderSucGson.isSuccess()) {
                    // The post is sticky so PlayPayOrderActivity, which registers after this post,
                    // still receives the order number.
                    EventBus.getDefault().postSticky(new OneOrderMessage(orderSucGson.getData().getOrderNo()));
                    PlayPayOrderActivity.startAction(context);
                    finish();
                } else {
                    showShortToast(orderSucGson.getMsg());

                }
            }
        };
        // An unsuccessful response or null data changes nothing, so the empty-address row stays
        // visible and addressId stays "".
        defAddresssub = new SubscriberOnNextListener<PlayDefuAddressGson>() {
            @Override
            public void onNext(PlayDefuAddressGson playDefuAddressGson) {
                if (playDefuAddressGson.isSuccess()) {
                    if (playDefuAddressGson.getData() != null) {
                        PlayAddressBean playAddressBean = playDefuAddressGson.getData().getAddress();
                        addressId = playAddressBean.getAddressId()+"";
                        tvAddressName.setText(playAddressBean.getProvince()+playAddressBean.getCity()+playAddressBean.getArea()+playAddressBean.getAddress());
                        tvAddressPerson.setText(playAddressBean.getName()+"  "+playAddressBean.getMobile());
                        LlNullAddress.setVisibility(View.GONE);
                        LlDefAddress.setVisibility(View.VISIBLE);
                    }

                }

            }
        };
        // Sent once from initView; an address picked later through getAddress overwrites whatever
        // this response set.
        PlayHttp.getDefAddress(defAddresssub, context, uuid);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑观察者
    }

    @OnClick({R.id.tv_back, R.id.bt_toPay, R.id.ll_add_address, R.id.ll_def_address})
    public void onClick(View view) {
        switch (view.getId()) {

            // Both address rows open the address manager, whether or not an address is already
            // chosen; the picked address comes back through getAddress.
            case R.id.ll_add_address:
            case R.id.ll_def_address:
                PlayAddressManageActivity.startAction(context);
                break;
            case R.id.bt_toPay:
                if (addressId.equals("")) {

                    showShortToast("收货地址不能为空");
                } else {
                	showShortToast("下单了的恩");
                    addOneOrder();

                }
                break;
            case R.id.tv_back:
                finish();
                break;


        }
    }


    /**
     * Builds the request from uuid, the current addressId and the displayed goodList, and sends
     * it; the result goes to addOrderSub.
     */
    private void addOneOrder() {
        PlayAddOrderBean orderBean = new PlayAddOrderBean();
        orderBean.setUuid(uuid);
        orderBean.setDefaultAddressId(addressId);

        orderBean.setMallOrderDTOList(goodList);
        PlayHttp.addOrder(addOrderSub, context, orderBean);
    }


}

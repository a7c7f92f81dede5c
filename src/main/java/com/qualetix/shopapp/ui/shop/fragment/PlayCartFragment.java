/*
 * Shows the signed-in member's shopping cart, lets the user change item counts and check marks,
 * and starts an order or deletes items. Cart rows live in one list that is shared with the
 * adapter; every server change (count, check, delete) ends in a full reload through getGoodSub,
 * which refills that list in place. The title bar's right text doubles as the mode flag, switching
 * the footer between the order and delete layouts. The fragment registers with EventBus in
 * initView and unregisters in onDestroy, and it reloads the cart on each resume when a member uuid
 * is stored.
 */
package com.qualetix.shopapp.ui.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.CartGoodsBean;
import com.qualetix.shopapp.bean.CartIsCheckedBean;
import com.qualetix.shopapp.bean.CartNumUpGson;
import com.qualetix.shopapp.bean.OrderSucGson;
import com.qualetix.shopapp.bean.PlayCartGoodsGson;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.PlayGoodToOrderJson;
import com.qualetix.shopapp.bean.upbean.CartItemGoodBean;
import com.qualetix.shopapp.bean.upbean.EditCartCheckBean;
import com.qualetix.shopapp.bean.upbean.UpCartGoodNumBean;
import com.qualetix.shopapp.bean.upbean.UuidIdsBean;
import com.qualetix.shopapp.ui.shop.adapter.PlayCartGoodsAdapter;
import com.qualetix.shopapp.ui.shop.order.activity.PlayAddOrderActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are injected by the generated view binder. The network callbacks are built in
 * initListener, and uuid is set in onResume before any request uses it.
 */
public class PlayCartFragment extends BaseFragment {


    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.cart_expandablelistview)
    ListView cartListview;
    @Bind(R.id.cart_num)
    CheckBox cartNum;

    @Bind(R.id.tv_right)
    TextView tvRight;
    /**
     * onClick decides the current mode by comparing tvRight's text with these two labels, so any
     * other text on tvRight makes the tv_right click do nothing.
     */
    String edtText = "编辑";
    String doneText = "完成";

    @Bind(R.id.cart_money)
    TextView cartMoney;
    @Bind(R.id.tv_heJi)
    TextView cartHeJi;
    @Bind(R.id.bt_order)
    Button btOk;
    @Bind(R.id.bt_del)
    Button btDel;


    /**
     * The adapter is built over the same list instance, so the list must be changed in place
     * (clear and addAll), never reassigned, or the adapter keeps showing stale rows.
     */
    PlayCartGoodsAdapter mAdapter;

    List<CartGoodsBean> list = new ArrayList<>();


    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.act_my_cart_goods;
    }


    /**
     * Runs on the main thread because it touches views. It only acts when the event reports a
     * checked item, and it then tints the order button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChecked(CartIsCheckedBean msg) {
        if (msg.isHasChecked()) {
            showShortToast("msg.isHasChecked()");
            btOk.setBackgroundColor(getResources().getColor(R.color.text_red_light));
        }

    }

    /**
     * initListener must run after mAdapter is created, because it installs the row listener on the
     * adapter. The list starts empty, and rows arrive from the reload in onResume.
     */
    @Override
    protected void initView() {
        ntb.setTvLeftVisiable(false);
        ntb.setTitleText("购物车");
        ntb.setRightTitle("编辑");
        ntb.setRightTitleVisibility(true);
        list.clear();

        mAdapter = new PlayCartGoodsAdapter(getActivity(), list);
        cartListview.setAdapter(mAdapter);
        initListener();

        EventBus.getDefault().register(this);

    }

    /**
     * The tv_right and bt_del branches flip the mode by swapping the labels and footer visibility.
     * bt_del also sends a delete request for the checked rows.
     */
    @OnClick({R.id.tv_right, R.id.bt_order, R.id.bt_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // In edit mode bt_del stands in the place of bt_order.
                if (edtText.equals(tvRight.getText().toString())) {
                    tvRight.setText("完成");
                    btOk.setText("删除商品");
                    cartHeJi.setVisibility(View.GONE);
                    cartMoney.setVisibility(View.GONE);
                    btOk.setVisibility(View.GONE);
                    btDel.setVisibility(View.VISIBLE);
                } else if (doneText.equals(tvRight.getText().toString())) {
                    tvRight.setText("编辑");
                    btOk.setText("提交订单");
                    cartHeJi.setVisibility(View.VISIBLE);
                    cartMoney.setVisibility(View.VISIBLE);
                    btOk.setVisibility(View.VISIBLE);
                    btDel.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_order:

                // An empty cart gives a toast and stops the click. If rows exist but none is
                // checked, the order screen still opens, with an empty goods list.
                if (list.size()==0)
                {
                    showShortToast("还没有商品呢");
                    return;
                }
                Intent intent = new Intent(getActivity(), PlayAddOrderActivity.class);


                PlayGoodToOrderJson jsonEntity = new PlayGoodToOrderJson();
                jsonEntity.setGoodList(getOrderGoods(list));


                // The order screen receives the selection as one JSON string under the key
                // addOrder, not as separate extras.
                intent.putExtra("addOrder", new Gson().toJson(jsonEntity));
                startActivity(intent);
                break;
            case R.id.bt_del:
                if (edtText.equals(tvRight.getText().toString())) {
                    tvRight.setText("完成");
                    btOk.setText("删除商品");
                    cartHeJi.setVisibility(View.GONE);
                    cartMoney.setVisibility(View.GONE);
                } else if (doneText.equals(tvRight.getText().toString())) {
                    tvRight.setText("编辑");
                    btOk.setText("提交订单");
                    cartHeJi.setVisibility(View.VISIBLE);
                    cartMoney.setVisibility(View.VISIBLE);
                    btOk.setVisibility(View.VISIBLE);
                    btDel.setVisibility(View.GONE);
                }

                // The ids come from rows whose checked value is 1. On success, delCartSub reloads
                // the cart, which clears the deleted rows from the list.
                UuidIdsBean delBean = new UuidIdsBean();
                delBean.setUuid(uuid);
                delBean.setIds(getCheckGoods(list));
                PlayHttp.delCart(delCartSub, getActivity(), delBean);
                break;
            default:
                break;
        }
    }

    /**
     * Collects the ids of rows whose checked value is exactly 1, in list order. For example, rows
     * with checked values 1, 0, 1 and ids 5, 7, 9 give [5, 9]; an empty list gives an empty
     * result.
     */
    private List<Integer> getCheckGoods(List<CartGoodsBean> list) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChecked() == 1) {
                ids.add(list.get(i).getId());
            }
        }
        return ids;
    }

    /**
     * Copies each checked row into an order item. The goods attribute becomes the specifications,
     * and both prices are turned into strings by concatenating with an empty string, so a numeric
     * price such as 12.5 is sent as "12.5".
     */
    private List<CartItemGoodBean> getOrderGoods(List<CartGoodsBean> list) {
        List<CartItemGoodBean> goods = new ArrayList<>();
        CartItemGoodBean bean;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChecked() == 1) {
                bean = new CartItemGoodBean();
                bean.setGoodCount(list.get(i).getGoodsCount());
                bean.setGoodsNo(list.get(i).getGoodsNo());
                bean.setSpecifications(list.get(i).getGoodsAttribute());
                bean.setGoodsThumbnail(list.get(i).getGoodsThumbnail());
                bean.setGoodsPrice(list.get(i).getGoodsPrice() + "");
                bean.setGoodsRetailPrice(list.get(i).getGoodsRetailPrice() + "");
                bean.setGoodsName(list.get(i).getGoodsName());
                goods.add(bean);
            }
        }
        return goods;
    }


    /**
     * These five callbacks are assigned only in initListener. Any request made before initView has
     * run would pass null.
     */
    SubscriberOnNextListener<PlayCartGoodsGson> getGoodSub;
    SubscriberOnNextListener<CartNumUpGson> upCartNumSub;
    SubscriberOnNextListener<PlayDataNullGson> editCartCheckSub;
    SubscriberOnNextListener<PlayDataNullGson> delCartSub;
    SubscriberOnNextListener<OrderSucGson> addOrderSub;



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads on every resume so changes made on other screens show up. No request is made when no
     * member uuid is stored, and uuid keeps its earlier value in that case.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PlayBuySp.checkUuidNull(getActivity())) {
            uuid = PlayBuySp.getUserBean(getActivity()).getMemberUuid() + "";
            PlayHttp.getCartGoods(getGoodSub, getActivity(), uuid, 1, 120);
        }
    }

    private void initListener() {

        // On success, replaces the shared list's contents with the server's card list and
        // refreshes the adapter. On failure, the current rows stay and the server message is
        // shown.
        getGoodSub = new SubscriberOnNextListener<PlayCartGoodsGson>() {
            @Override
            public void onNext(PlayCartGoodsGson gsonBean) {
                if (gsonBean.isSuccess()) {
                    list.clear();
                    list.addAll(gsonBean.getData().getCardList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(gsonBean.getMsg());
                }
            }
        };

        // On success, refetches the whole cart instead of changing the count locally, so the row
        // count always comes from the server.
        upCartNumSub = new SubscriberOnNextListener<CartNumUpGson>() {
            @Override
            public void onNext(CartNumUpGson gsonBean) {
                if (gsonBean.isSuccess()) {
                    PlayHttp.getCartGoods(getGoodSub, getActivity(), uuid, 1, 120);
                } else {
                    showShortToast(gsonBean.getMsg());
                }
            }
        };

        // On success, refetches the cart, so a row's checked value changes only after the server
        // accepts it.
        editCartCheckSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gsonBean) {
                if (gsonBean.isSuccess()) {
                    PlayHttp.getCartGoods(getGoodSub, getActivity(), uuid, 1, 120);
                } else {
                    showShortToast(gsonBean.getMessage());
                }
            }
        };

        // On success, refetches the cart so the deleted rows disappear from the list.
        delCartSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gsonBean) {
                if (gsonBean.isSuccess()) {
                    PlayHttp.getCartGoods(getGoodSub, getActivity(), uuid, 1, 120);
                } else {
                    showShortToast(gsonBean.getMessage());
                }
            }
        };

        // Only failures are reported. A successful result triggers nothing here.
        addOrderSub = new SubscriberOnNextListener<OrderSucGson>() {
            @Override
            public void onNext(OrderSucGson gsonBean) {
                if (!gsonBean.isSuccess()) {
                    showShortToast(gsonBean.getMsg());
                }
            }
        };

        // Each callback reads the row at the given position in the shared list, so the positions
        // must match the adapter's current data.
        mAdapter.setListener(new PlayCartGoodsAdapter.CartGoodsOnClickListener() {
            @Override
            public void toAdd(int position) {
                // toAdd and toDel send the same request for the row's id and member uuid; only the
                // flag differs, 1 here and -1 in toDel.
                UpCartGoodNumBean upCartGoodNumBean = new UpCartGoodNumBean();
                upCartGoodNumBean.setFlag(1);
                upCartGoodNumBean.setId(list.get(position).getId() + "");
                upCartGoodNumBean.setMemberUuid(uuid);
                PlayHttp.upCartNum(upCartNumSub, getActivity(), upCartGoodNumBean);
            }

            @Override
            public void toDel(int position) {
                UpCartGoodNumBean upCartGoodNumBean = new UpCartGoodNumBean();
                upCartGoodNumBean.setFlag(-1);
                upCartGoodNumBean.setId(list.get(position).getId() + "");
                upCartGoodNumBean.setMemberUuid(uuid);
                // A decrease is sent only when the count is above 1. For example, a row with count
                // 1 sends nothing, so the count never goes below 1 from this button.
                if (list.get(position).getGoodsCount() > 1) {
                    PlayHttp.upCartNum(upCartNumSub, getActivity(), upCartGoodNumBean);
                }
            }

            @Override
            public void toCheck(int position) {
                // Sends the opposite of the row's current checked value (0 sends 1, 1 sends 0) for
                // just that row's id. Any other value sends nothing. The list itself changes only
                // after the reload.
                if (list.get(position).getChecked() == 0) {
                    List<Integer> ids = new ArrayList<>();
                    ids.add(list.get(position).getId());
                    EditCartCheckBean editCartCheckBean = new EditCartCheckBean(1, uuid, ids);
                    PlayHttp.editCartCheck(editCartCheckSub, getActivity(), editCartCheckBean);
                } else if (list.get(position).getChecked() == 1) {
                    List<Integer> ids = new ArrayList<>();
                    ids.add(list.get(position).getId());
                    EditCartCheckBean editCartCheckBean = new EditCartCheckBean(0, uuid, ids);
                    PlayHttp.editCartCheck(editCartCheckSub, getActivity(), editCartCheckBean);
                }

            }
        });
    }


}

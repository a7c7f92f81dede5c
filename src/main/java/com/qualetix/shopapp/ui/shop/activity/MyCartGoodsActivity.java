/*
 * Shows the shopping cart for the current uuid and lets the user change line amounts, delete
 * checked lines, or take the checked lines on to an order. onResume calls getList, whose goodsSub
 * refills goodList in place and notifies mAdapter; the adapter's data-set observer then recomputes
 * the count and price labels. tv_right toggles an edit mode that relabels cart_shopp_moular.
 * onClick reads that label to choose between delGood, which reloads the list on success, and
 * addOrder, which passes the checked lines as JSON to AddOrderLastActivity. initView must run
 * before onResume, since it creates mAdapter and all three listeners.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.PkidsBean;
import com.dratanix.zhishu.ui.shop.cart.adapter.CartGoodsAdapter;
import com.dratanix.zhishu.ui.shop.cart.bean.ToAddOneOrderJson;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的购物车
 */
public class MyCartGoodsActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.cart_expandablelistview)
    ListView cartExpandablelistview;
    @Bind(R.id.cart_num)
    CheckBox cartNum;
    @Bind(R.id.cart_money)
    TextView cartMoney;
    @Bind(R.id.cart_shopp_moular)
    Button cartShoppMoular;
    @Bind(R.id.tv_right)
    TextView tvRight;

    CartGoodsAdapter mAdapter;
    ToAddOneOrderJson json;
    /**
     * goodsSub clears and refills this instance, the one passed to CartGoodsAdapter, rather than
     * assigning a new list.
     */
    private List<CartGoodsGson.DataBean.TheGoodBean> goodList = new ArrayList<>();
    SubscriberOnNextListener<CartGoodsGson> goodsSub;
    SubscriberOnNextListener<DataNullGson> delGoodsub;
    SubscriberOnNextListener<UpGoodsNumGson> numAddDelSub;
    MyCartGoodsActivity context;
    /**
     * Both hold the totals of the last showCommodityCalculation run: price sums amount times real
     * price over checked lines, and num counts checked lines, not units.
     */
    double price;
    int num;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MyCartGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_cart_goods;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        json = new ToAddOneOrderJson();
        ntb.setTitleText("购物车");
        ntb.setRightTitle("编辑");
        ntb.setRightTitleVisibility(true);
        // Of the shared layout's buttons this screen uses cart_shopp_moular alone.
        cartShoppMoular.setVisibility(View.VISIBLE);
        findViewById(R.id.bt_order).setVisibility(View.GONE);
        mAdapter = new CartGoodsAdapter(context, goodList);
        cartExpandablelistview.setAdapter(mAdapter);
        // The totals follow the list: after each load and each check or uncheck of a line.
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showCommodityCalculation();
            }
        });
        goodsSub = new SubscriberOnNextListener<CartGoodsGson>() {
            @Override
            public void onNext(CartGoodsGson cartGoodsGson) {
                // On failure goodList keeps its previous contents and only the server message is
                // shown.
                if (cartGoodsGson.isSuccess()) {
                    goodList.clear();
                    goodList.addAll(cartGoodsGson.getData().getRoot());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(cartGoodsGson.getMessage());
                }
            }
        };
        initListener();
    }

    private void getList() {
        NavyHttp.getCartGoods(goodsSub, context, uuid);
    }

    private void initListener() {
        delGoodsub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("删除成功");
                    // The deleted lines disappear by reloading the whole cart from the server, not
                    // by removing them locally.
                    getList();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        numAddDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson gson) {
                // Success needs no action, since upNum has already changed the amount locally.
                if (!gson.isSuccess()) {
                    showShortToast(gson.getMessage());
                }
            }
        };
        // + and − change the line's amount on the server by one; a − at 1 sends nothing.
        mAdapter.setListener(new CartGoodsAdapter.CartGoodsOnClickListener() {
            @Override
            public void toAdd(int position) {
                upNum(goodList.get(position), "add");
            }

            @Override
            public void toDel(int position) {
                if (goodList.get(position).getAmount() > 1) {
                    upNum(goodList.get(position), "minus");
                }
            }
        });
        // Runs before the first load, while goodList is still empty, so the labels start at 0
        // items and ¥ 0.0.
        showCommodityCalculation();
    }

    /**
     * Sends the change of one line's amount, identified by its goodNo, and shows the new amount.
     */
    private void upNum(CartGoodsGson.DataBean.TheGoodBean good, String modifiedType) {
        CartGoodNum bean = new CartGoodNum();
        // The server identifies the line by goodNo here, while delGood sends getId.
        bean.setPkId(good.getGoodNo());
        bean.setUuid(uuid);
        // The step is always 1; the direction comes from modifiedType.
        bean.setAmount("1");
        bean.setModifiedType(modifiedType);
        // The local amount changes before the request is sent. numAddDelSub does not undo it on
        // failure; the next getList, for example on resume, replaces it with the server's value.
        good.setAmount(good.getAmount() + ("add".equals(modifiedType) ? 1 : -1));
        mAdapter.notifyDataSetChanged();
        NavyHttp.upCartNum(numAddDelSub, context, bean);
    }

    /**
     * 计算商品数量和价格
     */
    private void showCommodityCalculation() {
        price = 0.0;//清空总价格
        num = 0;//清空商品数量
        for (int i = 0; i < goodList.size(); i++) {
            if (goodList.get(i).ischeck()) {
                num++;
                // getRealPrice is parsed with Double.valueOf for each checked line; for example,
                // amount 3 at "4.5" adds 13.5.
                price += goodList.get(i).getAmount() * Double.valueOf(goodList.get(i).getRealPrice());//计算总价
            }
        }
        // A total of exactly 0.0, such as when no line is checked, skips formatting and shows the
        // zero labels.
        if (price != 0.0) {
            try {
                // The US symbols make the separator a '.', which the indexOf calls below rely on.
                // The pattern "0.0#" always writes one or two decimals, so the separator is always
                // present.
                String pricestr = new java.text.DecimalFormat("0.0#", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(price);
                cartNum.setText("共" + num + "件商品");
                // pricestr is rounded to the cent with one or two decimals. For 12.346, decimalPart is
                // ".35", so the label is "¥ 12.35"; for 12.5, decimalPart is ".5", so it is "¥ 12.5".
                String decimalPart = pricestr.substring(pricestr.indexOf("."), pricestr.length());//取得小数点及后面的字符串
                if (decimalPart.length() > 2) {
                    cartMoney.setText("¥ " + pricestr.substring(0, pricestr.indexOf(".") + 3));//截取字符串
                } else {
                    cartMoney.setText("¥ " + pricestr.substring(0, pricestr.indexOf(".") + 2));//截取字符串
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cartNum.setText("共0件商品");
            cartMoney.setText("¥ 0.0");
        }
    }

    @OnClick({R.id.cart_num, R.id.tv_right, R.id.cart_shopp_moular})
    public void onClick(View view) {
        // cart_num is bound to this method but has no case, so its clicks end here with no effect.
        switch (view.getId()) {
            case R.id.cart_shopp_moular:
                // The mode is read from the button's label, which the tv_right branch below keeps
                // in step with the edit state.
                if (cartShoppMoular.getText().toString().equals("删除")) {
                    delGood();
                } else {
                    addOrder();
                }

                break;
            case R.id.tv_right:
                if (tvRight.getText().toString().equals("编辑")) {
                    tvRight.setText("完成");
                    // Edit mode hides the price and turns the button into delete; the else branch
                    // restores both.
                    cartMoney.setVisibility(View.GONE);
                    cartShoppMoular.setText("删除");
                } else {
                    tvRight.setText("编辑");
                    cartMoney.setVisibility(View.VISIBLE);
                    cartShoppMoular.setText("提交订单");
                }
                break;
        }
    }

    private void delGood() {

        PkidsBean bean = new PkidsBean();
        bean.setUuid(uuid);
        List<PkidsBean.PkidBean> pkidBeen = new ArrayList<>();
        for (int i = 0; i < goodList.size(); i++) {
            CartGoodsGson.DataBean.TheGoodBean childrenBean = goodList.get(i);
            if (childrenBean.ischeck() == true) {
                // Ids are sent as strings; with nothing checked the request carries an empty list.
                pkidBeen.add(new PkidsBean.PkidBean(childrenBean.getId() + ""));
            }
        }
        bean.setPkidBean(pkidBeen);
        NavyHttp.delCartGood(delGoodsub, context, bean);
    }

    private void addOrder() {
        List<CartGoodsGson.DataBean.TheGoodBean> orderList = new ArrayList<>();
        for (int i = 0; i < goodList.size(); i++) {
            CartGoodsGson.DataBean.TheGoodBean bean = goodList.get(i);
            if (bean.ischeck()) {
                orderList.add(bean);
            }
        }

        // json is reused across calls, so its goods list is replaced each time; with no checked
        // line an empty list goes to the order screen.
        json.setGoodList(orderList);
        Gson gson = new Gson();
        Intent intent = new Intent(context, AddOrderLastActivity.class);
        Log.e("navy", gson.toJson(json));
        // The order screen receives the checked lines as one JSON string under the extra key
        // "addOrder".
        intent.putExtra("addOrder", gson.toJson(json));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the cart each time the screen comes back to the front, such as
        // after returning from the order screen.
        getList();
    }
}

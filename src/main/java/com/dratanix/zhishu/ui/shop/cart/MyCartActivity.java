/*
 * Shows the shopping cart as an expandable list of groups, each holding goods, where check flags
 * kept on the shared theList beans drive the checked-line count and the total at the bottom.
 * onResume asks NavyHttp for the cart, and the sub callback refills theList, expands every group
 * and recomputes. Adapter callbacks change check flags and amounts on those beans and then call
 * showCommodityCalculation. The right title toggles an edit mode that switches the bottom button
 * between deleting the checked goods by id and sending them as JSON to AddOrderLastActivity.
 */
package com.dratanix.zhishu.ui.shop.cart;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.bean.CartListGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.DefAddressGson;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.PkidsBean;
import com.dratanix.zhishu.ui.shop.cart.adapter.CartGoodsAdapter;
import com.dratanix.zhishu.ui.shop.cart.adapter.CartListAdapter;
import com.dratanix.zhishu.ui.shop.cart.bean.AddOrderJson;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickAddCloseListenter;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickListenterModel;
import com.dratanix.zhishu.ui.shop.cart.callback.OnViewItemClickListener;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的购物车
 */
public class MyCartActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.cart_expandablelistview)
    ExpandableListView cartExpandablelistview;
    @Bind(R.id.cart_num)
    CheckBox cartNum;
    @Bind(R.id.cart_money)
    TextView cartMoney;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.cart_shopp_moular)
    Button cartShoppMoular;
    SubscriberOnNextListener<CartListGson> sub;
    SubscriberOnNextListener<CartGoodsGson> goodsSub;
    SubscriberOnNextListener<DataNullGson> delGoodsub;
    SubscriberOnNextListener<UpGoodsNumGson> numAddDelSub;
    SubscriberOnNextListener<DefAddressGson> defAddresssub;
    MyCartActivity context;
    CartListAdapter cartListAdapter;
    CartGoodsAdapter mAdapter;
    double price;
    int num;
    AddOrderJson json;
    /**
     * theList is only cleared and refilled, never reassigned, and this same instance is handed to
     * CartListAdapter when it is built.
     */
    private List<CartListGson.DataBean.TypeBean> theList = new ArrayList<>();
    private List<CartGoodsGson.DataBean.TheGoodBean> goodList = new ArrayList<>();

    public static void startAction(Context c) {
        Intent in = new Intent(c, MyCartActivity.class);
        c.startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_cart;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The adapter must exist before initListener runs, because initListener registers its
        // callbacks on cartListAdapter and calls showCommodityCalculation on the still empty list.
        context = this;
        json = new AddOrderJson();
        ntb.setTitleText("购物车");
        ntb.setRightTitle("编辑");
        ntb.setRightTitleVisibility(true);
        // Passing null removes the default expand arrow from each group row.
        cartExpandablelistview.setGroupIndicator(null);
        cartListAdapter = new CartListAdapter(context, cartExpandablelistview, theList);
        cartExpandablelistview.setAdapter(cartListAdapter);

        // A fresh response replaces every group bean, so any selection held on the old beans is
        // dropped, and the count and total are taken again.
        sub = new SubscriberOnNextListener<CartListGson>() {
            @Override
            public void onNext(CartListGson o) {
                if (o.isSuccess()) {
                    theList.clear();
                    theList.addAll(o.getData().getRoot());
                    // Every group is opened so all goods show without a tap on the group header.
                    int groupCount = theList.size();
                    for (int i = 0; i < groupCount; i++) {
                        cartExpandablelistview.expandGroup(i);
                    }
                    cartListAdapter.notifyDataSetChanged();
                    showCommodityCalculation();
                } else {
                    // On failure theList keeps its previous contents.
                    showShortToast(o.getMessage());
                }
            }
        };
        goodsSub = new SubscriberOnNextListener<CartGoodsGson>() {
            @Override
            public void onNext(CartGoodsGson o) {
                if (o.isSuccess()) {
                    goodList.clear();
                    goodList.addAll(o.getData().getRoot());
                } else {
                    showShortToast(o.getMessage());
                }
            }
        };
        initListener();
        defAddresssub = new SubscriberOnNextListener<DefAddressGson>() {
            @Override
            public void onNext(DefAddressGson o) {
                if (o.isSuccess()) {
                    // The list holds either the one default address or nothing when data is null,
                    // and it is stored in json for addOrder to send along.
                    List<DefAddressGson.AddressBean> addressList = new ArrayList<>();
                    if (o.getData() != null) {
                        addressList.add(o.getData());
                    }
                    json.setAddressList(addressList);
                }
            }
        };
    }

    //获取购物车所有商品
    private void getList() {
        // The response arrives in sub, so initView must have run first or sub is still null.
        NavyHttp.getCartList(sub, context, uuid);
    }

    private void initListener() {
        // Returning true marks the child click as handled, so the list does nothing else with it
        // beyond the toast.
        cartExpandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                showShortToast("点击了内容");
                return true;
            }
        });
        delGoodsub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson o) {
                // After a delete succeeds the whole cart is fetched again, which through sub also
                // clears every check.
                if (o.isSuccess()) {
                    showShortToast("删除成功");
                    getList();
                } else {
                    showShortToast(o.getMessage());
                }
            }
        };
        //一级列表点击事件
        cartListAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean isCheck, View view, int position) {
                // A group check is pushed down to every good in that group before the totals are
                // recomputed.
                theList.get(position).setIscheck(isCheck);
                int length = theList.get(position).getMallCartList().size();
                for (int k = 0; k < length; k++) {
                    theList.get(position).getMallCartList().get(k).setIscheck(isCheck);
                }
                cartListAdapter.notifyDataSetChanged();
                showCommodityCalculation();
            }
        });
        //二级列表点击事件
        cartListAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isCheck, View view, int groupPosition, int childPosition) {
                // The clicked good is updated first so the walk below already sees its new state.
                theList.get(groupPosition).getMallCartList().get(childPosition).setIscheck(isCheck);
                int length = theList.get(groupPosition).getMallCartList().size();
                // Walks the group's goods. If every one is checked, the group takes isCheck at the
                // last item. The first unchecked item ends the loop and unchecks the group only
                // when this click was an uncheck. Example: checking the third of three goods when
                // the other two are checked marks the group.
                for (int k = 0; k < length; k++) {
                    if (theList.get(groupPosition).getMallCartList().get(k).ischeck()) {
                        if (k == length - 1) {
                            theList.get(groupPosition).setIscheck(isCheck);
                            cartListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (!isCheck) {
                            theList.get(groupPosition).setIscheck(isCheck);
                        }
                        cartListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                showCommodityCalculation();
            }
        });
        numAddDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson o) {
                // Success is silent, and on failure the amount changed locally before the request
                // is left as it is.
                if (!o.isSuccess()) {
                    showShortToast(o.getMessage());
                }
            }
        };
        //商品数量加减事件
        cartListAdapter.setOnClickAddCloseListenter(new OnClickAddCloseListenter() {
            @Override
            public void onItemClick(View view, int action, int groupPosition, int childPosition, int amount) {
                // Quantity updates are keyed by getGoodNo, while delGood sends getId.
                String pkid = theList.get(groupPosition).getMallCartList().get(childPosition).getGoodNo() + "";
                CartGoodNum bean = new CartGoodNum();
                bean.setPkId(pkid);
                bean.setUuid(uuid);
                // The request always carries a step of one unit, and the modify type says whether
                // to add or subtract it.
                bean.setAmount("1");
                // action 1 means minus. The amount never drops below 1, and a minus at 1 changes
                // nothing locally and sends no request.
                if (action == 1) {
                    if (amount > 1) {
                        bean.setModifiedType("minus");
                        theList.get(groupPosition).getMallCartList().get(childPosition).setAmount(amount - 1);
                        cartListAdapter.notifyDataSetChanged();
                    }
                } else {
                    bean.setModifiedType("add");
                    theList.get(groupPosition).getMallCartList().get(childPosition).setAmount(amount + 1);
                    cartListAdapter.notifyDataSetChanged();
                }

                // Changing a quantity also checks that good so it counts toward the total; the
                // group flag is left untouched.
                theList.get(groupPosition).getMallCartList().get(childPosition).setIscheck(true);
                // The request goes out only when the amount changed locally, which is the same
                // condition the minus branch uses.
                if (action != 1 || amount > 1) {
                    NavyHttp.upCartNum(numAddDelSub, context, bean);
                }
                showCommodityCalculation();
            }
        });
        showCommodityCalculation();
    }

    //计算商品价格
    private void showCommodityCalculation() {
        // price sums amount times real price over checked goods, and num counts checked lines, not
        // units. Example: one checked good at amount 2 priced 9.9 and another at amount 1 priced 5
        // give price 24.8 and num 2, shown as "共2件商品" and "¥ 24.8".
        price = 0;
        num = 0;
        for (int i = 0; i < theList.size(); i++) {
            for (int j = 0; j < theList.get(i).getMallCartList().size(); j++) {
                if (theList.get(i).getMallCartList().get(j).ischeck()) {
                    price = price + theList.get(i).getMallCartList().get(j).getAmount() * (Double.valueOf(theList.get(i).getMallCartList().get(j).getRealPrice()));
                    num++;
                }
            }
        }
        // A zero sum, as with nothing checked, shows fixed zero text and skips formatting.
        if (price == 0) {
            cartNum.setText("共0件商品");
            cartMoney.setText("¥ 0.0");
        } else {
            // Locale.US fixes the decimal separator as a dot, which the indexOf calls below rely
            // on; the pattern keeps one or two decimals.
            String money = new DecimalFormat("0.0#", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
            try {
                //你要保留的小数部分
                cartNum.setText("共" + num + "件商品");
                // money is rounded to the cent with one or two decimals: 119.69999999999999 shows
                // "119.7", 12.346 "12.35" and 12.5 "12.5".
                String str = money.substring(money.indexOf("."), money.length());
                // str includes the dot, so a length of 3 means two decimals and 2 means one.
                if (str.length() > 2) {
                    cartMoney.setText("¥ " + money.substring(0, money.indexOf(".") + 3));
                } else {
                    cartMoney.setText("¥ " + money.substring(0, money.indexOf(".") + 2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_right, R.id.cart_shopp_moular})
    public void onClick(View view) {
        // The label text of tvRight is the edit-mode flag: "编辑" means normal mode, and edit mode
        // hides the total and relabels the bottom button "删除". The button label is then what picks
        // the action below, so these strings must be changed together.
        switch (view.getId()) {
            case R.id.tv_right://添加删除
                if (tvRight.getText().toString().equals("编辑")) {
                    tvRight.setText("完成");
                    cartMoney.setVisibility(View.GONE);
                    cartShoppMoular.setText("删除");
                } else {
                    tvRight.setText("编辑");
                    cartMoney.setVisibility(View.VISIBLE);
                    cartShoppMoular.setText("提交订单");
                }
                break;
            case R.id.cart_shopp_moular://删除或者提交
                // The button label chosen by the tv_right toggle decides between delete and
                // submit.
                if (cartShoppMoular.getText().toString().equals("删除")) {//删除
                    delGood();
                } else {
                    addOrder();
                }
                break;
        }
    }

    /**
     * 删除商品请求
     */
    private void delGood() {
        // Every checked good across all groups contributes its id; the request is sent even when
        // nothing is checked and the id list is empty.
        PkidsBean pkids = new PkidsBean();
        pkids.setUuid(uuid);
        List<PkidsBean.PkidBean> pkidList = new ArrayList<>();
        for (int i = 0; i < theList.size(); i++) {
            for (int j = 0; j < theList.get(i).getMallCartList().size(); j++) {
                CartListGson.DataBean.TypeBean.GoodBean bean = theList.get(i).getMallCartList().get(j);
                if (bean.ischeck()) {
                    pkidList.add(new PkidsBean.PkidBean(bean.getId() + ""));
                }
            }
        }
        pkids.setPkidBean(pkidList);
        NavyHttp.delCartGood(delGoodsub, context, pkids);
    }

    /**
     * 购物车提交订单
     */
    private void addOrder() {
        // Checked goods are gathered in group order, then stored in json next to any address that
        // defAddresssub placed there.
        List<CartListGson.DataBean.TypeBean.GoodBean> list = new ArrayList<>();
        for (int i = 0; i < theList.size(); i++) {
            for (int j = 0; j < theList.get(i).getMallCartList().size(); j++) {
                CartListGson.DataBean.TypeBean.GoodBean bean = theList.get(i).getMallCartList().get(j);
                if (bean.ischeck()) {
                    list.add(bean);
                }
            }
        }
        json.setGoodlist(list);
        Gson gson = new Gson();
        Intent in = new Intent(context, AddOrderLastActivity.class);
        // The whole json object travels as a string extra under the key "addOrder".
        in.putExtra("addOrder", gson.toJson(json));
        startActivity(in);
    }


    @Override
    protected void onResume() {
        // The cart is fetched on every return to the front, so selections made before leaving, for
        // example for the order screen, are replaced by the fresh beans.
        super.onResume();
        getList();
    }


}

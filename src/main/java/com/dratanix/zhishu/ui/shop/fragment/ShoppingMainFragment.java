/*
 * Shows the user's cart as an expandable list of groups with their goods. The user can tick groups
 * or items, change quantities and delete the ticked items, while a running count and total price
 * stay on screen. initView connects the adapter to theList, builds the cart-list callback,
 * requests the cart and then registers the listeners. Each cart reply replaces theList, expands
 * every group and recomputes the totals. The checkbox and quantity handlers edit theList in place,
 * refresh the adapter and call showCommodityCalculation. Deleting sends the ids of the ticked
 * items and reloads the cart on success.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CartListGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.PkidsBean;
import com.dratanix.zhishu.ui.shop.cart.adapter.CartListAdapter;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickAddCloseListenter;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickListenterModel;
import com.dratanix.zhishu.ui.shop.cart.callback.OnViewItemClickListener;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShoppingMainFragment extends BaseFragment {

    @Bind(R.id.cart_expandablelistview)
    ExpandableListView cartExpandablelistview;
    @Bind(R.id.cart_num)
    CheckBox cartNum;
    @Bind(R.id.cart_money)
    TextView cartMoney;
    @Bind(R.id.cart_shopp_moular)
    Button cartShoppMoular;

    CartListAdapter cartListAdapter;
    SubscriberOnNextListener<CartListGson> sub;
    SubscriberOnNextListener<DataNullGson> delGoodsub;

    SubscriberOnNextListener<UpGoodsNumGson> numAddDelSub;

    /**
     * Both values are rebuilt from scratch by showCommodityCalculation; num counts ticked lines,
     * not units.
     */
    double price;    //总价格
    int num;         //总件数

    /**
     * theList is the single list the adapter holds, so every change is made in place for the
     * adapter to see it.
     */
    private List<CartListGson.DataBean.TypeBean> theList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Passing null removes the default expand arrow from the groups.
        cartExpandablelistview.setGroupIndicator(null);
        cartListAdapter = new CartListAdapter(getActivity(), cartExpandablelistview, theList);
        cartExpandablelistview.setAdapter(cartListAdapter);

        sub = new SubscriberOnNextListener<CartListGson>() {
            @Override
            public void onNext(CartListGson gson) {
                if (gson.isSuccess()) {
                    theList.clear();
                    theList.addAll(gson.getData().getRoot());

                    // Every group is expanded after a load, so all of its items are visible
                    // without a tap.
                    int groupCount = theList.size();
                    for (int i = 0; i < groupCount; i++) {
                        cartExpandablelistview.expandGroup(i);
                    }
                    cartListAdapter.notifyDataSetChanged();
                    showCommodityCalculation();
                } else showShortToast(gson.getMessage());
            }
        };


        // The cart request needs only sub, which is already set; the handlers are registered
        // afterwards.
        getList();

        initListener();
    }

    private void getList() {

        NavyHttp.getCartList(sub, getActivity(), uuid);
    }

    private void initListener() {
        //点击物品详情
        cartExpandablelistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {

                // Returning true marks the child click as handled.
                showShortToast("点击了内容");
                return true;
            }
        });


        // After a successful delete the whole cart is fetched again, so theList and the totals
        // reflect the server rather than being pruned locally.
        delGoodsub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {

                    showShortToast("删除成功");
                    getList();

                } else showShortToast(gson.getMessage());
            }
        };


        cartListAdapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(boolean isCheck, View view, int position) {
                //这个是checkebox的实现
                theList.get(position).setIscheck(isCheck);
                //遍历这个组里面的 子item  让没个子item的状态 等于 组的状态
                for (int j = 0; j < theList.get(position).getMallCartList().size(); j++) {
                    theList.get(position).getMallCartList().get(j).setIscheck(isCheck);
                }
                cartListAdapter.notifyDataSetChanged();
                showCommodityCalculation();
            }
        });

        cartListAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isCheck, View view, int groupPosition, int childPosition) {

                //二级Item的 Checkebox
                //一级分组的 第几个position  的二级item
                theList.get(groupPosition).getMallCartList().get(childPosition).setIscheck(isCheck);
                // The scan goes through the group's items in order. At the first unticked item it
                // unticks the group if this change was an untick, then returns. If the scan
                // reaches the last item with every item ticked, the group is ticked. E.g. with
                // items ticked, ticked and unticked, the scan stops at the third item.
                int childCount = theList.get(groupPosition).getMallCartList().size();
                for (int i = 0; i < childCount; i++) {
                    if (theList.get(groupPosition).getMallCartList().get(i).ischeck()) {
                        if ((i) == (childCount - 1)) {
                            //因为是全选,所以让父元素选中
                            theList.get(groupPosition).setIscheck(isCheck);
                            cartListAdapter.notifyDataSetChanged();
                        }
                    } else {

                        //正常选择一个的时候执行这一行
                        if (!isCheck) {
                            theList.get(groupPosition).setIscheck(isCheck);
                        }
                        cartListAdapter.notifyDataSetChanged();
                        showCommodityCalculation();

                        return;
                    }
                }
                // This line is reached only when every item is ticked or the group has no items.
                showCommodityCalculation();
            }
        });

        // A quantity change is shown locally before the server answers; on failure only the server
        // message is shown, and the amount changed locally stays as it is.
        numAddDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson gson) {
                if (!gson.isSuccess()) {
                    showShortToast(gson.getMessage());
                }
            }
        };

        cartListAdapter.setOnClickAddCloseListenter(new OnClickAddCloseListenter() {
            @Override
            public void onItemClick(View view, int action, int groupPosition, int childPosition, int amount) {

                // The item's good number identifies it to the server, and each call moves the
                // amount by one.
                String pkid = "" + theList.get(groupPosition).getMallCartList().get(childPosition).getGoodNo();

                CartGoodNum bean = new CartGoodNum();

                bean.setPkId(pkid);
                bean.setUuid(uuid);
                bean.setAmount("1");

                // action 1 means minus, and anything else means add. Minus only applies when
                // amount > 1, so the local amount never drops below 1, e.g. 3 -> 2.
                if (action == 1) {

                    if (amount > 1) {
                        bean.setModifiedType("minus");
                        theList.get(groupPosition).getMallCartList().get(childPosition).setAmount((amount - 1));
                        cartListAdapter.notifyDataSetChanged();
                    }
                } else {
                    bean.setModifiedType("add");
                    theList.get(groupPosition).getMallCartList().get(childPosition).setAmount((amount + 1));
                    cartListAdapter.notifyDataSetChanged();
                }

                //选中被修改数量的子Item
                theList.get(groupPosition).getMallCartList().get(childPosition).setIscheck(true);

                // This guard skips the request exactly when the minus above was refused, so the
                // server is asked only for changes already made on screen.
                if (action != 1 || amount > 1) {
                    NavyHttp.upCartNum(numAddDelSub, getActivity(), bean);
                }

                showCommodityCalculation();

            }
        });
        // Sets the labels from whatever theList holds at this point, which gives zero when nothing
        // has loaded yet.
        showCommodityCalculation();
    }


    /**
     * Adds unit price times amount over the ticked items and counts the ticked lines, e.g. ticked
     * lines of 9.9 x 2 and 8.5 x 1 give price 28.3 and num 2, which shows as "¥ 28.3".
     */
    private void showCommodityCalculation() {
        price = 0;
        num = 0;
        //遍历所有子元素的价格和总件数
        for (int i = 0; i < theList.size(); i++) {
            for (int j = 0; j < theList.get(i).getMallCartList().size(); j++) {
                if (theList.get(i).getMallCartList().get(j).ischeck()) {
                    price += Double.valueOf(theList.get(i).getMallCartList().get(j).getRealPrice()) * theList.get(i).getMallCartList().get(j).getAmount();
                    num++;
                }
            }
        }
        // A total of exactly zero takes a fixed text of zero goods and ¥ 0.0.
        if (price == 0) {
            cartNum.setText("共" + 0 + "件商品");
            cartMoney.setText("¥ 0.0");
        } else {
            try {
                // Locale.US fixes the decimal separator to a dot, and the indexOf(".") slicing
                // below depends on that.
                String str = new DecimalFormat("0.0#", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
                cartNum.setText("共" + num + "件商品");
                // str is rounded to the cent with one or two decimals, e.g. 28.456 -> "28.46",
                // while 28.5 stays "28.5". On an exception the money label keeps its previous text.
                if (str.substring(str.indexOf(".") + 0, str.length()).length() > 2) {
                    // The dot plus two decimals are present here, so the text is cut three
                    // characters past the dot, keeping the cents.
                    cartMoney.setText("¥ " + str.substring(0, (str.indexOf(".") + 3)));
                } else {
                    // Only one digit follows the dot, e.g. "28.5", so the text is cut after it.
                    cartMoney.setText("¥ " + str.substring(0, (str.indexOf(".") + 2)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.cart_shopp_moular)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cart_shopp_moular:

                delGood();
                break;
        }
    }

    /**
     * Collects the id of every ticked item across all groups into one request, with each id sent
     * as a string; the reply goes to delGoodsub, which reloads the cart on success.
     */
    private void delGood() {

        PkidsBean pkids = new PkidsBean();

        pkids.setUuid(uuid);

        List<PkidsBean.PkidBean> pkidList = new ArrayList<>();

        for (int i = 0; i < theList.size(); i++) {
            for (int j = 0; j < theList.get(i).getMallCartList().size(); j++) {
                CartListGson.DataBean.TypeBean.GoodBean goods = theList.get(i).getMallCartList().get(j);

                if (goods.ischeck()) {

                    // Deletion is keyed by getId, not by the good number used for quantity
                    // updates.
                    pkidList.add(new PkidsBean.PkidBean("" + goods.getId()));
                }
            }
        }
        pkids.setPkidBean(pkidList);

        NavyHttp.delCartGood(delGoodsub, getActivity(), pkids);

    }


}

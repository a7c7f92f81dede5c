/*
 * Runs a shop screen with three parts: a category list, the goods of the selected category, and a
 * cart bar whose count and total open a bottom sheet listing the cart. A category request loads
 * the first category's goods. A tap on a goods row changes the cart on the server and then
 * refetches the count and total. A tap inside the sheet changes one cart item and posts a
 * CartNumAndPriceMessage, which this fragment receives itself and uses to adjust the bar text. A
 * TextWatcher on the count text keeps cartCount in step and handles the count reaching zero.
 * initView must run first: it builds the adapters, wires every handler, sends the first request
 * and registers with EventBus, and onDestroy unregisters.
 */
package com.dratanix.zhishu.ui.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.OnSheetDismissedListener;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.MySP;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CartGoodsGson;
import com.dratanix.zhishu.bean.CartNumAndPriceMessage;
import com.dratanix.zhishu.bean.CartNumGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.GoodTypeGson;
import com.dratanix.zhishu.bean.GoodsListGson;
import com.dratanix.zhishu.bean.MainCartGoodsNumMessage;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.UuidNullMessage;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.GetGoodsBean;
import com.dratanix.zhishu.ui.shop.cart.adapter.ButtomCartGoodsAdapter;
import com.dratanix.zhishu.ui.shop.good.GoodSearchActivity;
import com.dratanix.zhishu.ui.shop.good.PlayGoodDetailsActivity;
import com.dratanix.zhishu.ui.shop.good.adapter.ListGoodAdapter;
import com.dratanix.zhishu.ui.shop.good.adapter.TypeGoodAdapter;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.ui.shop.home.view.MyScrollView;
import com.dratanix.zhishu.ui.shop.order.OrderMainActivity;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopTypeGoodsFragment extends BaseFragment {


    /**
     * Bound to the view with id my_cart.
     */
    @Bind(R.id.my_cart)
    MyScrollView myScrollView;
    @Bind(R.id.lv_catogary)
    ListView lv_catogary;
    @Bind(R.id.lv_good)
    ListView lv_good;

    @Bind(R.id.ll_first)
    LinearLayout ll_first;


    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;


    @Bind(R.id.cartButtom)
    RelativeLayout cartButtom;

    /**
     * Handles a cart count and total reply. It is used at start, after goods-list edits, after
     * clearing, and on resume.
     */
    SubscriberOnNextListener<CartNumGson> numSub;

    @Bind(R.id.shopping_cart_total_num)
    TextView cartNum;
    @Bind(R.id.shopping_cart_total_tv)
    TextView cartMoney;


    /**
     * A new sheet view is built on every showBottomSheet call, even when that call only closes the
     * sheet.
     */
    private View bottomSheet;

    //商品子类分类
    TypeGoodAdapter goodTypeAdapter;
    /**
     * Categories from the server. selectedTypeIndex points into this list, and every goods reload
     * is guarded by a size check on it.
     */
    private List<GoodTypeGson.TypeBean> typeList = new ArrayList<>();
    SubscriberOnNextListener<GoodTypeGson> goodTypeSub;

    //商品列表
    ListGoodAdapter goodListAdapter;
    private List<GoodsListGson.DataBean.GoodBean> goodsList = new ArrayList<>();
    SubscriberOnNextListener<GoodsListGson> goodListSub;


    SubscriberOnNextListener<CartGoodsGson> goodsSub;

    /**
     * The list behind mAdapter, shown in the sheet. itemIndex points into it while a sheet edit
     * request is in flight.
     */
    private List<CartGoodsGson.DataBean.TheGoodBean> cartList = new ArrayList<>();
    ButtomCartGoodsAdapter mAdapter;

    SubscriberOnNextListener<DataNullGson> clearSub;


    /**
     * Shows the cart bar only for a positive count. This fragment posts the message itself from
     * numSub, clearSub and the count TextWatcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNums(MainCartGoodsNumMessage message) {
        if (message.getNum() > 0) {
            cartButtom.setVisibility(View.VISIBLE);
        } else {
            cartButtom.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(CartNumAndPriceMessage message) {
        if (message.getType() == -1) {
            // Every setText on cartNum fires the TextWatcher in initListener, which keeps
            // cartCount in step.
            cartNum.setText("" + (Utils.toInt(cartNum.getText().toString() ) - 1));
            cartMoney.setText("" + Utils.toDoubleTwo(Utils.toDouble(cartMoney.getText().toString() ) - message.getMoney()));
            Log.e("navy", "cartNum购物车数量" + cartNum.getText().toString());
            Log.e("navy", "购物车的钱" + cartMoney.getText().toString());
        } else if (message.getType() == 1) {
            cartNum.setText("" + (Utils.toInt(cartNum.getText().toString() ) + 1));
            cartMoney.setText("" + Utils.toDoubleTwo(Utils.toDouble(cartMoney.getText().toString() ) + message.getMoney()));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void initPresenter() {

    }


    Dialog dialog;

    @Override
    protected void initView() {

        // Shown before the category request is sent. It is dismissed by the first successful
        // goods-list reply, or by a category reply that sends no goods request.
        dialog = Utils.createLoadingDialog(getActivity(), "努力加载中……");
        dialog.show();

        goodTypeAdapter = new TypeGoodAdapter(getActivity(), typeList);
        lv_catogary.setAdapter(goodTypeAdapter);
        goodTypeAdapter.notifyDataSetChanged();


        goodListAdapter = new ListGoodAdapter(getActivity(), goodsList);
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_null_foot, null);
        // The footer is added before setAdapter, so it sits after the goods. Its row position
        // equals goodsList.size(), and the item click listener checks for that.
        lv_good.addFooterView(footer);
        lv_good.setAdapter(goodListAdapter);
        goodListAdapter.notifyDataSetChanged();

        // This adapter is attached only to the list inside the sheet view, in
        // createBottomSheetView.
        mAdapter = new ButtomCartGoodsAdapter(getActivity(), cartList);

        initListener();
        EventBus.getDefault().register(this);

    }


    private void initListener() {

        cartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                Log.e("navy", "监听到的cartNum的值为：" + s.toString());
                cartCount = Utils.toInt(s.toString());
                if (cartCount == 0) {
                    EventBus.getDefault().post(new MainCartGoodsNumMessage(cartCount));
                    Log.e("navy", "cartCount==：" + cartCount);
                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                        if (typeList.size() > 0) {
                            getGoodList(typeList.get(selectedTypeIndex).getCategoryNo(), goPage);
                        }
                    }
                    cartNum.setVisibility(View.INVISIBLE);

                } else {
                    cartNum.setVisibility(View.VISIBLE);
                }
            }
        });

        numSub = new SubscriberOnNextListener<CartNumGson>() {
            @Override
            public void onNext(CartNumGson cartNumGson) {
                if (cartNumGson.isSuccess()) {
                    cartCount = cartNumGson.getData().getCartGoodAmount();
                    cartNum.setText("" + cartNumGson.getData().getCartGoodAmount());
                    cartMoney.setText("" + cartNumGson.getData().getGoodPrice());
                    EventBus.getDefault().post(new MainCartGoodsNumMessage(cartNumGson.getData().getCartGoodAmount()));
                } else {
                    showShortToast(cartNumGson.getMessage());
                }
            }
        };


        goodsSub = new SubscriberOnNextListener<CartGoodsGson>() {
            @Override
            public void onNext(CartGoodsGson cartGoodsGson) {
                if (cartGoodsGson.isSuccess()) {
                    cartList.clear();
                    cartList.addAll(cartGoodsGson.getData().getRoot());
                    showBottomSheet();
                } else {
                    showShortToast(cartGoodsGson.getMessage());
                }
            }
        };
        // The goods list is reloaded so its per-item amounts drop to zero, and the count and total
        // are taken from the server. The count message is only posted when the sheet was open.
        clearSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    if (typeList.size() > 0) {
                        getGoodList(typeList.get(selectedTypeIndex).getCategoryNo(), goPage);
                    }
                    clearCart();
                    NavyHttp.getCartNum(numSub, getActivity(), uuid);
                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                        EventBus.getDefault().post(new MainCartGoodsNumMessage(0));
                    }
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };


        goodListSub = new SubscriberOnNextListener<GoodsListGson>() {
            @Override
            public void onNext(GoodsListGson bean) {
                if (bean.isSuccess()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    goodsList.clear();
                    goodsList.addAll(bean.getData().getRoot());
                    goodListAdapter.notifyDataSetChanged();
                    goodTypeAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(bean.getMessage());
                }
            }
        };

        goodTypeSub = new SubscriberOnNextListener<GoodTypeGson>() {
            @Override
            public void onNext(GoodTypeGson bean) {
                if (bean.isSuccess()) {
                    typeList.clear();
                    typeList.addAll(bean.getData());
                    if (typeList.size() > 0) {
                        getGoodList(typeList.get(0).getCategoryNo(), goPage);
                    } else {
                        dialog.dismiss();
                    }
                    goodTypeAdapter.notifyDataSetChanged();

                } else {
                    dialog.dismiss();
                    showShortToast(bean.getMessage());
                }
            }
        };
        NavyHttp.getGoodType(goodTypeSub, getActivity(), uuid);


        lv_catogary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!Utils.isAgainClick()) {
                    selectedTypeIndex = position;
                    getGoodList(typeList.get(position).getCategoryNo(), goPage);
                    goodTypeAdapter.setSelection(position);

                }
            }
        });

        lv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= goodsList.size()) return;   // the footer row
                Intent intent = new Intent(getActivity(), PlayGoodDetailsActivity.class);
                intent.putExtra("goodNo", goodsList.get(position).getGoodNo());
                startActivity(intent);
            }
        });


        cartNumAddSub = new SubscriberOnNextListener<UpGoodsNumGson>() {

            // Relies on itemIndex having been set by the sheet adapter's toAdd just before the
            // request.
            @Override
            public void onNext(UpGoodsNumGson upCartNumGson) {

                // On success, the +1 message raises the bar's count and total by this item's real
                // price. The stored stock limit is then refreshed from the reply. On failure, the
                // rows are redrawn from the stored amount.
                if (upCartNumGson.isSuccess()) {
                    // Marks the cart as changed so that closing the sheet reloads the goods list.
                    sheetCartEdited = true;
                    CartGoodsGson.DataBean.TheGoodBean theGoodBean = cartList.get(itemIndex);

                    EventBus.getDefault().post(new CartNumAndPriceMessage(theGoodBean.getRealPrice(), 1));
                    theGoodBean.setAmount(theGoodBean.getAmount() + 1);
                    theGoodBean.setMaxAmount(upCartNumGson.getData().getGoodInventoryAmount());
                    mAdapter.notifyDataSetChanged();

                } else {
                    showShortToast(upCartNumGson.getMessage());
                    cartList.get(itemIndex).setAmount(cartList.get(itemIndex).getAmount());
                    mAdapter.notifyDataSetChanged();
                }
            }

        };


        cartNumDelSub = new SubscriberOnNextListener<UpGoodsNumGson>() {

            // Works like cartNumAddSub, with the amount and bar count going down by one instead.
            @Override
            public void onNext(UpGoodsNumGson upCartNumGson) {

                if (upCartNumGson.isSuccess()) {
                    sheetCartEdited = true;
                    CartGoodsGson.DataBean.TheGoodBean theGoodBean = cartList.get(itemIndex);

                    EventBus.getDefault().post(new CartNumAndPriceMessage(theGoodBean.getRealPrice(), -1));
                    theGoodBean.setAmount(theGoodBean.getAmount() - 1);
                    theGoodBean.setMaxAmount(upCartNumGson.getData().getGoodInventoryAmount());
                    mAdapter.notifyDataSetChanged();

                } else {
                    showShortToast(upCartNumGson.getMessage());
                    cartList.get(itemIndex).setAmount(cartList.get(itemIndex).getAmount());
                    mAdapter.notifyDataSetChanged();
                }
            }

        };


        cartNumOnlyOneSub = new SubscriberOnNextListener<UpGoodsNumGson>() {

            // Handles the removal of an item whose amount was one: its row leaves cartList and the
            // bar drops by one. If that was the last unit, the TextWatcher sees "0" and closes the
            // sheet.
            @Override
            public void onNext(UpGoodsNumGson upCartNumGson) {
                if (upCartNumGson.isSuccess()) {
                    sheetCartEdited = true;

                    CartGoodsGson.DataBean.TheGoodBean theGoodBean = cartList.get(itemIndex);

                    EventBus.getDefault().post(new CartNumAndPriceMessage(theGoodBean.getRealPrice(), -1));
                    cartList.remove(itemIndex);
                    mAdapter.notifyDataSetChanged();

                } else {
                    showShortToast(upCartNumGson.getMessage());
                    cartList.get(itemIndex).setAmount(cartList.get(itemIndex).getAmount());
                    mAdapter.notifyDataSetChanged();
                }
            }
        };


        goodListNumSub = new SubscriberOnNextListener<UpGoodsNumGson>() {

            // Instead of changing amounts locally, this handler refetches the count and total
            // through numSub after a goods-row edit.
            @Override
            public void onNext(UpGoodsNumGson upCartNumGson) {

                if (upCartNumGson.isSuccess()) {
                    NavyHttp.getCartNum(numSub, getActivity(), uuid);

                } else {
                    showShortToast(upCartNumGson.getMessage());
                }
            }

        };

        // Each sheet callback records the tapped position in itemIndex before sending. The reply
        // handler reads that index to find the item.
        mAdapter.setListener(new ButtomCartGoodsAdapter.ButtomCartOnClickListener() {
            @Override
            public void toAdd(int position) {
                itemIndex = position;
                addAddDelGood("add", cartList.get(position).getGoodNo() + "");
            }

            @Override
            public void toDel(int position) {
                itemIndex = position;
                addAddDelGood("minus", cartList.get(position).getGoodNo() + "");
            }

            @Override
            public void onlyOne(int position) {
                itemIndex = position;
                addAddDelGood("only", cartList.get(position).getGoodNo() + "");
            }
        });


        // Goods-row taps share one reply handler whatever the direction, because the totals are
        // refetched rather than adjusted.
        goodListAdapter.setListener(new ListGoodAdapter.ListGoodOnClickListener() {
            @Override
            public void toAdd(int position) {
                goodListIndex = position;
                goodListAddDelGood("add", goodsList.get(position).getGoodNo() + "");

            }

            @Override
            public void toDel(int position) {
                goodListIndex = position;
                goodListAddDelGood("minus", goodsList.get(position).getGoodNo() + "");
            }
        });

        // When the sheet hides after an edit, the current category is reloaded so the per-item
        // amounts in the goods list match the cart.
        bottomSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
            @Override
            public void onSheetStateChanged(BottomSheetLayout.State state) {
                if (state == BottomSheetLayout.State.HIDDEN) {
                    if (typeList.size() > 0 && sheetCartEdited) {
                        getGoodList(typeList.get(selectedTypeIndex).getCategoryNo(), goPage);
                    }
                }

            }
        });

        bottomSheetLayout.addOnSheetDismissedListener(new OnSheetDismissedListener() {
            @Override
            public void onDismissed(BottomSheetLayout bottomSheetLayout) {
                if (typeList.size() > 0 && sheetCartEdited) {
                    getGoodList(typeList.get(selectedTypeIndex).getCategoryNo(), goPage);
                }
            }
        });
    }

    SubscriberOnNextListener<UpGoodsNumGson> cartNumAddSub;
    SubscriberOnNextListener<UpGoodsNumGson> cartNumDelSub;
    SubscriberOnNextListener<UpGoodsNumGson> cartNumOnlyOneSub;
    SubscriberOnNextListener<UpGoodsNumGson> goodListNumSub;

    boolean sheetCartEdited = false;


    /**
     * Sends one unit of change for a cart item. "add" goes to cartNumAddSub. "only" is sent to the
     * server as "minus" but replied to by cartNumOnlyOneSub, which removes the row. Any other type
     * goes to cartNumDelSub.
     */
    private void addAddDelGood(String type, String id) {
        CartGoodNum bean = new CartGoodNum();
        bean.setPkId(id);
        bean.setUuid(uuid);
        bean.setAmount("1");
        bean.setModifiedType(type);
        if (type.equals("add")) {
            NavyHttp.upCartNum(cartNumAddSub, getActivity(), bean);
        } else if (type.equals("only")) {
            bean.setModifiedType("minus");
            NavyHttp.upCartNum(cartNumOnlyOneSub, getActivity(), bean);
        } else {
            NavyHttp.upCartNum(cartNumDelSub, getActivity(), bean);
        }
    }

    /**
     * Builds the same one-unit request as addAddDelGood, with goodListNumSub as the handler.
     */
    private void goodListAddDelGood(String type, String id) {
        CartGoodNum bean = new CartGoodNum();
        bean.setPkId(id);
        bean.setUuid(uuid);
        bean.setAmount("1");
        bean.setModifiedType(type);
        NavyHttp.upCartNum(goodListNumSub, getActivity(), bean);

    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in initView, so events stop reaching this
        // fragment once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * cartCount mirrors the shown cart count; the order and cart buttons require it to be above
     * 0. This class never changes goPage from 1.
     */
    int cartCount = 0;
    int goPage = 1;
    /**
     * The position in typeList of the category shown. Every reload reads it.
     */
    int selectedTypeIndex = 0;
    /**
     * The cartList position of the most recent sheet tap, read by the three sheet reply handlers.
     */
    int itemIndex = 0;
    int goodListIndex = 0;

    /**
     * The parameter goPage hides the field of the same name. Each request asks for up to 100 goods
     * of the given category on that page.
     */
    private void getGoodList(String type, int goPage) {
        GetGoodsBean bean = new GetGoodsBean();
        bean.setUuid(uuid);
        bean.setLimit("100");
        bean.setPage(goPage + "");
        bean.setCategoryNo(type);
        NavyHttp.getGoodList(goodListSub, getActivity(), bean);
    }


    @OnClick({R.id.tv_search, R.id.tv_order, R.id.main_layout, R.id.iv_order_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                GoodSearchActivity.startAction(getActivity());
                break;

            case R.id.tv_order:
                if (cartCount > 0) {
                    AddOrderLastActivity.startAction(getActivity());
                } else {
                    showShortToast("购物车还没有商品，请添加商品到购物车！");
                }
                break;
            case R.id.main_layout:

                if (cartCount > 0) {
                    getCartList();

                } else {
                    showShortToast("购物车还没有商品，请添加商品到购物车！");
                }
                break;
            case R.id.iv_order_main:
                if (!checkUserUuid()) {
                    OrderMainActivity.startAction(getActivity());
                }
                break;

            default:
                break;
        }
    }

    private void getCartList() {
        NavyHttp.getCartGoods(goodsSub, getActivity(), uuid);
    }

    private void clearCart() {
        cartList.clear();
        mAdapter.notifyDataSetChanged();
    }


    private void showBottomSheet() {

        bottomSheet = createBottomSheetView();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
            if (typeList.size() > 0 && sheetCartEdited) {
                getGoodList(typeList.get(selectedTypeIndex).getCategoryNo(), goPage);
            }
        } else if (cartCount != 0) {
            bottomSheetLayout.showWithSheetView(bottomSheet);

        }
    }

    /**
     * Returns the result of MySP.checkUuid. When that result is true, it also posts a
     * UuidNullMessage, and onClick then skips opening the order list.
     */
    private boolean checkUserUuid( ){
        boolean isNull=MySP.checkUuid(getActivity());
        if(isNull){
            EventBus.getDefault().post(new UuidNullMessage(isNull));
        }
        return isNull;
    }


    private View createBottomSheetView() {
        // The decor view is passed only for layout parameters. With attachToRoot false, the sheet
        // view is returned unattached for the sheet layout to show.
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_listview, (ViewGroup) getActivity().getWindow().getDecorView(), false);

        MyListView lv_product = (MyListView) sheetView.findViewById(R.id.lv_product);
        TextView clear = (TextView) sheetView.findViewById(R.id.clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialog(getActivity(), "是否清空购物车？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm dialog closes as soon as the clear request is sent. clearSub
                        // handles the reply.
                        NavyHttp.clearCart(clearSub, getActivity(), uuid);
                        DialogUtils.getDialog().dismiss();
                    }
                });

            }
        });
        lv_product.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


        return sheetView;
    }


    @Override
    public void onResume() {
        super.onResume();

        if (!MySP.checkUuid(getActivity())) {
            NavyHttp.getCartNum(numSub, getActivity(), uuid);
        }
        if (typeList.size() > 0) {
            getGoodList(typeList.get(selectedTypeIndex).getCategoryNo(), goPage);
        }

    }


}

/*
 * Lets a user search goods by name, page through the results and change cart quantities from the
 * list. Each edit of the search box resets the page counter and the shared list, then getList
 * sends a request whose reply goodListSub appends, and load-more asks for the next page until the
 * last one arrives. Adapter add and minus taps send a one-unit cart change, and a successful
 * change triggers a fresh cart-total fetch through numSub, which writes the badge. initListener
 * must run after the adapter exists, since it registers a listener on it.
 */
package com.dratanix.zhishu.ui.shop.good;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CartNumGson;
import com.dratanix.zhishu.bean.GoodsListGson;
import com.dratanix.zhishu.bean.UpGoodsNumGson;
import com.dratanix.zhishu.bean.upbean.CartGoodNum;
import com.dratanix.zhishu.bean.upbean.SearchGoodsBean;
import com.dratanix.zhishu.ui.shop.good.adapter.ListGoodAdapter;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodSearchActivity extends BaseActivity implements OnRefreshListener {

    GoodSearchActivity context;
    /**
     * This one list is shared by the adapter and every reply handler. Each new search or refresh
     * clears it before pages are appended.
     */
    private List<GoodsListGson.DataBean.GoodBean> theList = new ArrayList<>();
    @Bind(R.id.empty)
    View mEmptyLayout;
    @Bind(R.id.listview)
    ListView listview;
    ListGoodAdapter mAdapter;
    @Bind(R.id.tv_search)
    EditText tvSearch;
    @Bind(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @Bind(R.id.shopping_cart_total_num)
    TextView shoppingCartTotalNum;
    @Bind(R.id.shopping_cart_total_tv)
    TextView cartMoney;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Starts the screen with no extras. The search box starts empty, so no request is sent until
     * the user types.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, GoodSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        context = this;
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));
        mRefreshLayout.setOnRefreshListener(this);

        mAdapter = new ListGoodAdapter(context, theList);
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        initListener();
    }

    /**
     * query stays null until the first edit, and getList sends nothing while it is null or empty.
     * goPage is the next page to request, and isDone blocks load-more once the last page has
     * arrived.
     */
    String query;
    boolean isDone = false;
    int goPage = 1;
    int cartCount = 0;
    SubscriberOnNextListener<CartNumGson> numSub;

    private void initListener() {
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new query from page 1 with an empty list, as pull-to-refresh
                // does.
                query = s.toString();
                goPage = 1;
                theList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }
        });

        goodListSub = new SubscriberOnNextListener<GoodsListGson>() {
            @Override
            public void onNext(GoodsListGson gson) {
                if (gson.isSuccess()) {
                    theList.addAll(gson.getData().getRoot());

                    // Paging example: with totalPage 3, the replies for pages 1 and 2 advance
                    // goPage to 2 and then 3 and keep load-more on. The page 3 reply matches
                    // totalPage, so it turns load-more off and sets isDone. If totalPage is 0,
                    // neither branch runs, so goPage and isDone keep their values.
                    if (goPage < gson.getData().getTotalPage()) {
                        goPage++;
                        isDone = false;
                        mRefreshLayout.setEnableLoadmore(true);
                    } else if (goPage == gson.getData().getTotalPage()) {
                        mRefreshLayout.setEnableLoadmore(false);
                        isDone = true;
                    }

                    mAdapter.notifyDataSetChanged();

                    // The empty view is judged by the whole accumulated list, not by this page
                    // alone.
                    if (theList.size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                } else
                    showShortToast(gson.getMessage());
            }
        };

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                goPage = 1;
                theList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                // The spinner closes after 2000 ms whether or not the reply has arrived.
                refreshlayout.finishRefresh(2000);
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once isDone is set, no request goes out, but the load-more spinner is still
                // closed after 2000 ms.
                if (!isDone) {
                    getList();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });

        shoppingCartTotalNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The badge text drives this. A count of 0 hides the badge, closes an open sheet
                // and reruns the search from page 1 with an empty list.
                cartCount = Utils.toInt(s.toString());
                if (cartCount == 0) {
                    // The list reload happens only when the sheet was open. With the sheet closed,
                    // a zero count just hides the badge.
                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                        goPage = 1;
                        theList.clear();
                        mAdapter.notifyDataSetChanged();
                        getList();
                    }
                    shoppingCartTotalNum.setVisibility(View.INVISIBLE);
                } else
                    shoppingCartTotalNum.setVisibility(View.VISIBLE);
            }
        });

        numSub = new SubscriberOnNextListener<CartNumGson>() {
            @Override
            public void onNext(CartNumGson gson) {
                if (gson.isSuccess()) {
                    // Setting the badge text fires the badge watcher, which parses that text again
                    // into cartCount and decides the badge visibility.
                    cartCount = gson.getData().getCartGoodAmount();
                    shoppingCartTotalNum.setText(gson.getData().getCartGoodAmount() + "");
                    cartMoney.setText(gson.getData().getGoodPrice() + "");
                } else
                    showShortToast(gson.getMessage());
            }
        };

        goodListNumSub = new SubscriberOnNextListener<UpGoodsNumGson>() {
            @Override
            public void onNext(UpGoodsNumGson gson) {
                if (gson.isSuccess()) {
                    // A successful quantity change is not applied locally. Instead the cart totals
                    // are fetched again with uuid, which this class does not declare.
                    NavyHttp.getCartNum(numSub, context, uuid);
                } else
                    showShortToast(gson.getMessage());
            }
        };

        mAdapter.setListener(new ListGoodAdapter.ListGoodOnClickListener() {
            @Override
            public void toAdd(int position) {
                goodListIndex = position;
                // The strings add and minus go to the server as the modification type, and the
                // good number is turned into a string to serve as the cart item id.
                goodListAddDelGood("add", theList.get(position).getGoodNo() + "");
            }

            @Override
            public void toDel(int position) {
                goodListIndex = position;
                goodListAddDelGood("minus", theList.get(position).getGoodNo() + "");
            }
        });
    }

    int goodListIndex = 0;
    SubscriberOnNextListener<GoodsListGson> goodListSub;
    SubscriberOnNextListener<UpGoodsNumGson> goodListNumSub;

    private void getList() {
        // Clearing the box leaves the list empty without sending a request, and the empty view
        // keeps whatever state the last reply set.
        if (query != null && query.length() > 0) {
            SearchGoodsBean bean = new SearchGoodsBean();
            bean.setUuid(uuid);
            // Pages hold up to 100 goods, and the page is sent as the string form of goPage.
            bean.setLimit("100");
            bean.setPage(goPage + "");
            bean.setGoodName(query);
            NavyHttp.searchGoods(goodListSub, context, bean);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Finishes the refresh and hides the empty view after 2000 ms when a layout is passed, or
        // at once when it is null.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);

            }
        }, refreshlayout != null ? 2000 : 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart count and price each time the screen resumes. numSub is only assigned
        // in initListener, so this relies on initView having run first.
        NavyHttp.getCartNum(numSub, context, uuid);
    }

    private void goodListAddDelGood(String type, String id) {
        CartGoodNum bean = new CartGoodNum();
        bean.setPkId(id);
        bean.setUuid(uuid);
        // Each tap changes the quantity by exactly one unit, in the direction given by type.
        bean.setAmount("1");
        bean.setModifiedType(type);
        NavyHttp.upCartNum(goodListNumSub, context, bean);
    }
}

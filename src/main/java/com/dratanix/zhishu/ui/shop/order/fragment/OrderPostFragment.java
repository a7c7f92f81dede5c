/*
 * Shows the orders requested with order status "1" as a paged list that can be pulled down to
 * restart or pushed up for the next page. initView wires the views, sets getListSub and asks for
 * page 1. getList sends goPage, and each good reply appends to theList and then either raises
 * goPage or marks the last page with isDone. Pull-down goes through getRefresh, which empties the
 * list and resets goPage before fetching.
 */
package com.dratanix.zhishu.ui.shop.order.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.bean.OrderListGson;
import com.dratanix.zhishu.bean.upbean.GetOrderBean;
import com.dratanix.zhishu.ui.shop.order.activity.OneOrderInfoActivity;
import com.dratanix.zhishu.ui.shop.order.adapter.OrderAdapter;
import com.galmevik.subscribers.LatestReplies;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderPostFragment  extends BaseFragment implements OnRefreshListener{

    @Bind(R.id.empty)
    View mEmptyLayout;

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    OrderAdapter mAdapter;
    /**
     * Next page to request; getListSub raises it after each page that is not the last, and
     * getRefresh sets it back to 1.
     */
    int goPage = 1;
    LatestReplies<OrderListGson> latest = new LatestReplies<>();   // a reply to an overtaken list request is dropped
    int index =1;
    List<OrderListGson.DataBean.OrderInfoBean> theList = new ArrayList<>();
    /**
     * Sent as orderStatus with every list request.
     */
    String type = "1";
    boolean isDone = false;//避免最后一页频繁刷新； true 禁止刷新


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_body;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        // Posts the bol code as a sticky event before starting the detail activity, so the
        // activity can still receive it after it starts.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }
        });

        //刷新，从第一页重新加载
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            // getRefresh clears and refetches at once, and the spinner closes after 2000 ms
            // whatever the reply.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRefresh();
                refreshlayout.finishRefresh(2000);
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            // When isDone is true no request is sent, but the footer is still closed after 2000
            // ms.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(!isDone){
                    getList();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });

        mAdapter = new OrderAdapter(getActivity(),theList);
        listview.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        // Example with totalPage 2: the page 1 reply raises goPage to 2, and the page 2 reply
        // finds it equal, stops load-more and sets isDone. If goPage exceeds totalPage, as with 0
        // pages, neither branch runs and the empty view appears when the list is empty.
        getListSub = new SubscriberOnNextListener<OrderListGson>() {
            @Override
            public void onNext(OrderListGson gson) {
                if (gson.isSuccess()) {
                    theList.addAll(gson.getData().getRoot());
                    if(goPage<gson.getData().getTotalPage()){
                        goPage++;
                        isDone = false;
                        mRefreshLayout.setEnableLoadmore(true);
                    }else if (goPage==gson.getData().getTotalPage()){
                        mRefreshLayout.setEnableLoadmore(false);
                        isDone = true;
                    }
                    mAdapter.notifyDataSetChanged();
                    if (theList.size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        // getListSub is already set above, so the first page's reply has a handler.
        getList();
    }

    SubscriberOnNextListener<OrderListGson> getListSub;

    /**
     * One request for 10 rows of page goPage; goPage changes only in getListSub or getRefresh.
     */
    private void getList() {
        GetOrderBean bean = new GetOrderBean();
        bean.setUuid(uuid);
        bean.setLimit("10");
        bean.setPage(goPage+"");
        bean.setOrderStatus(type);
        // A reply that a later request (refresh, load-more) overtook is dropped, so no page is
        // added twice or after the list was cleared.
        NavyHttp.getOrderList(latest.of(getListSub), getActivity(), bean);
    }

    /**
     * Clears the list and redraws it before asking for page 1, so old rows never mix with the new
     * first page.
     */
    private void getRefresh(){
        goPage = 1;
        theList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Closes the header and hides the empty view after 2000 ms, or at once when given null.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);
            }
        },refreshlayout!=null?2000:0);
    }

}

/*
 * Shows one paged list of orders, requested with order status "3", and lets the user open, cancel,
 * delete or reorder each order. initView wires the views, builds the reply handlers and asks for
 * page 1. getList sends goPage, and getListSub appends the rows and then either raises goPage or
 * marks the last page with isDone. theList, goPage and isDone are shared by refresh, load-more and
 * the action replies; each restart clears theList and sets goPage to 1 before calling getList. A
 * received OrderInAllIsDelMessage whose isDel is true also restarts the list.
 */
package com.dratanix.zhishu.ui.shop.order.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.bean.OrderInAllIsDelMessage;
import com.dratanix.zhishu.bean.OrderInPageIsDelMessage;
import com.dratanix.zhishu.bean.OrderListGson;
import com.dratanix.zhishu.bean.upbean.GetOrderBean;
import com.dratanix.zhishu.bean.upbean.PkidBean;
import com.dratanix.zhishu.bean.upbean.PkidsBean;
import com.dratanix.zhishu.ui.shop.order.activity.OneOrderInfoActivity;
import com.dratanix.zhishu.ui.shop.order.adapter.OrderAdapter;
import com.dratanix.zhishu.utils.DialogUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFinishFragment  extends BaseFragment implements OnRefreshListener{

    @Bind(R.id.empty)
    View mEmptyLayout;

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Built in initView over theList; each change to theList is followed by notifyDataSetChanged
     * so the rows follow it.
     */
    OrderAdapter mAdapter;
    /**
     * Page number the next getList sends: it starts at 1, getListSub raises it after each page
     * that is not the last, and each restart sets it back to 1.
     */
    int goPage = 1;
    LatestReplies<OrderListGson> latest = new LatestReplies<>();   // a reply to an overtaken list request is dropped
    /**
     * Row picked in toDel, read by delSub to drop that row after a successful delete; it is set
     * when the dialog opens, before the user confirms.
     */
    int index =1;
    List<OrderListGson.DataBean.OrderInfoBean> theList = new ArrayList<>();
    /**
     * Sent as orderStatus with every list request.
     */
    String type = "3";
    boolean isDone = false;//避免最后一页频繁刷新； true 禁止刷新
    boolean checkInfo = false;

    /**
     * Runs on the main thread, so getRefresh can touch the adapter and views directly; an event
     * whose isDel is false changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderInAllIsDelMessage bean) {//订单删除后刷新；
        if(bean.isDel()){
            getRefresh();
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_body;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The header stays behind the content while pulled and is drawn with the main colour and
        // white accents.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        // A row tap opens the order detail. The bol code goes out as a sticky event before the
        // activity starts, so the activity can still receive it when it registers later.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }
        });

        //刷新，从第一页重新加载
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            // Starts over from page 1. The list is emptied and redrawn before the request, and the
            // spinner closes after 2000 ms whether or not the reply has come.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                goPage = 1;
                theList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                refreshlayout.finishRefresh(2000);
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            // On the last page no request is sent, but the footer is still closed after 2000 ms so
            // it does not stay open.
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

        mAdapter.setListener(new OrderAdapter.OrderOnClickListener() {

            // Asks the user to confirm, then sends the order id as pkId with uuid. cancelSub
            // reloads the list on success, and the dialog closes right after the request is sent.
            @Override
            public void toCancel(final int position) {
                DialogUtils.showDialog(getActivity(), "是否要取消这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidBean bean = new PkidBean();
                        bean.setUuid(uuid);
                        bean.setPkId(theList.get(position).getId()+"");
                        NavyHttp.cancelOrder(cancelSub,getActivity(),bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            // The position is saved in index before asking, because delSub has no other way to
            // know which row to drop. The order id is sent as the only entry of a pkid list.
            @Override
            public void toDel(final int position) {
                index =position;
                DialogUtils.showDialog(getActivity(), "是否要删除这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidsBean bean = new PkidsBean();
                        List<PkidsBean.PkidBean> pkIds = new ArrayList<>();
                        PkidsBean.PkidBean pkid = new PkidsBean.PkidBean(theList.get(position).getId()+"");
                        pkIds.add(pkid);
                        bean.setUuid(uuid);
                        bean.setPkidBean(pkIds);
                        NavyHttp.delOrders(delSub,getActivity(),bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            // Does the same as a row tap: it posts a sticky OneOrderMessage and then opens the
            // detail activity.
            @Override
            public void toPay(int position) {//订单详情
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }

            // After confirmation, asks the server to add all of the order's goods to the cart
            // again; againSub closes the host activity on success.
            @Override
            public void toAnother(final int position) {
                DialogUtils.showDialog(getActivity(), "是否将本订单商品全部加入购物车", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidBean bean = new PkidBean();
                        bean.setUuid(uuid);
                        bean.setPkId(theList.get(position).getId()+"");
                        NavyHttp.orderAgain(againSub,getActivity(),bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            // Asks for goPage, which is the next page, without clearing, so the rows already shown
            // stay and the reply is appended.
            @Override
            public void toRrefresh(int position) {
                getList();
            }
        });

        // Example with totalPage 3: the page 1 reply sets goPage to 2, and page 2 sets it to 3.
        // The page 3 reply finds goPage equal, turns load-more off and sets isDone. If goPage is
        // above totalPage, as when totalPage is 0, neither branch runs and isDone keeps its old
        // value.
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
                    // Whether the empty view shows is decided from the whole list after every good
                    // reply, not from the page just added.
                    if (theList.size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure nothing is added and goPage stays, so the same page is asked for
                    // again next time.
                    showShortToast(gson.getMessage());
                }
            }
        };

        // getListSub is assigned above, before this first request, so the reply has a handler;
        // initSub sets the action handlers afterwards.
        getList();
        initSub();
        if (!EventBus.getDefault().isRegistered(this)) {   // a view made again keeps the registration
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistered here and not when the view goes, which matches the isRegistered guard in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the handlers for the delete, reorder and cancel replies; each shows the server
     * message when the call fails.
     */
    private void initSub(){
        delSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("删除成功");
                    // Tells other order pages about the delete before this list changes.
                    EventBus.getDefault().post(new OrderInPageIsDelMessage(true));
                    // With more than 3 rows and every page loaded, only the deleted row is removed
                    // locally; else the list reloads from page 1, as the server's later pages have
                    // moved up by one row.
                    if (theList.size() > 3 && isDone){
                        // remove(int) drops the row by position, using the row that toDel saved in
                        // index.
                        theList.remove(index);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        getRefresh();
                    }
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        againSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("再来一单成功");
                    // On success, closes the activity that holds this fragment.
                    getActivity().finish();

                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        cancelSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("取消订单成功");
                    getRefresh();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }


    /**
     * Set by initSub at the end of initView, so they exist before any confirm dialog can be
     * answered.
     */
    SubscriberOnNextListener<DataNullGson> delSub,againSub,cancelSub;

    SubscriberOnNextListener<OrderListGson> getListSub;


    /**
     * Builds one request for 10 rows of page goPage with status type. goPage is not changed here;
     * it changes only in getListSub or on a restart.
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
     * Same restart as the pull-down handler, but it does not close the spinner. The delete event
     * and the delete and cancel replies use it.
     */
    private void getRefresh(){
        goPage = 1;
        theList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Closes the refresh header and hides the empty view after 2000 ms, or at once when given
     * null. This runs only while this object is the refresh listener.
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

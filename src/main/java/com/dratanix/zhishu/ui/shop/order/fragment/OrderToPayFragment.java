/*
 * Shows the user's orders with status "0", awaiting payment, page by page in a list with
 * pull-to-refresh and load-more, and handles the cancel, delete, pay, reorder and timeout actions
 * from each row. initView wires the refresh layout, row clicks and adapter callbacks, builds the
 * list reply handler and requests the first page; initSub then creates the reply handlers for the
 * row actions. goPage, theList and isDone are the shared paging state: getList requests page
 * goPage, the list handler appends rows and advances goPage, and getRefresh starts over at page 1.
 * A successful cancel posts an event and reloads, and a cancel event from another page reloads
 * this one too.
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
import com.dratanix.zhishu.bean.OrderInAllisCancelMessage;
import com.dratanix.zhishu.bean.OrderInPageisCancelMessage;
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

/**
 * 待付款
 */

public class OrderToPayFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Next page to request, counted from 1. The list handler advances it after each page that is
     * not the last, and every reload resets it to 1.
     */
    int goPage = 1;
    LatestReplies<OrderListGson> latest = new LatestReplies<>();   // a reply to an overtaken list request is dropped
    /**
     * Row position saved by toDel, so the delete handler can remove that row locally.
     */
    int index = 1;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.empty)
    View mEmptyLayout;
    @Bind(R.id.listview)
            ListView listview;
    OrderAdapter mAdapter;
    /**
     * The adapter is built over this same list, so additions and removals show once
     * notifyDataSetChanged is called.
     */
    List<OrderListGson.DataBean.OrderInfoBean> theList = new ArrayList<>();
    String type = "0";
    /**
     * Set once the last page has arrived; load-more then requests nothing.
     */
    boolean isDone = false;


    //取消某一个订单监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderInAllisCancelMessage bean) {
        if (bean.isCancel())
            getRefresh();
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
        // The header is drawn behind the content, in the app's main colour with white accents.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));
        mRefreshLayout.setOnRefreshListener(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order code is posted as a sticky event, so the detail screen started next
                // still receives it when it registers later.
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }
        });


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over with page 1 and an empty list. The spinner closes
                // after 2000 ms whether or not the reply has come.
                goPage = 1;
                theList.clear();
                mAdapter.notifyDataSetChanged();
                getList();
                refreshlayout.finishRefresh(2000);
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After the last page, load-more only closes its spinner.
                if (!isDone) {

                    getList();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });

        mAdapter = new OrderAdapter(getActivity(), theList);

        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setListener(new OrderAdapter.OrderOnClickListener() {
            @Override
            public void toCancel(final int position) {
                // The cancel request is built and sent inside the dialog's click handler, which
                // then dismisses the dialog.
                DialogUtils.showDialog(getActivity(), "是否要取消这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidBean bean = cancelItem(theList.get(position).getId() + "");
                        NavyHttp.cancelOrder(cancelSub, getActivity(), bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            @Override
            public void toDel(final int position) {
                index = position;
                DialogUtils.showDialog(getActivity(), "是否要删除这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidsBean bean = new PkidsBean();
                        List<PkidsBean.PkidBean> pkIds = new ArrayList<>();
                        // The delete request takes a list of ids; here the list holds only this
                        // row's id.
                        PkidsBean.PkidBean pkid = new PkidsBean.PkidBean(theList.get(position).getId() + "");
                        pkIds.add(pkid);
                        bean.setUuid(uuid);
                        bean.setPkidBean(pkIds);
                        NavyHttp.delOrders(delSub, getActivity(), bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            @Override
            public void toPay(int position) {
                // Paying opens the same detail screen as a row click, with the order code passed
                // as a sticky event.
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }

            @Override
            public void toAnother(int position) {
                PkidBean bean = new PkidBean();
                bean.setUuid(uuid);
                bean.setPkId(theList.get(position).getId() + "");
                // Reordering leaves this list unchanged, so its reply handler only shows a toast.
                NavyHttp.orderAgain(againSub, getActivity(), bean);
            }

            @Override
            public void toRrefresh(final int position) {
                // The bounds check skips a position that is no longer in the list, for example
                // after a refresh has cleared it.
                if(position<theList.size()) {
                    PkidBean bean = cancelItem(theList.get(position).getId() + "");
                    NavyHttp.cancelOrderOverTime(cancelTimeSub, getActivity(), bean);
                }
            }
        });


        getListSub = new SubscriberOnNextListener<OrderListGson>() {
            @Override
            public void onNext(OrderListGson gson) {
                if (gson.isSuccess()) {
                    theList.addAll(gson.getData().getRoot());
                    // With totalPage 3, page 1 moves goPage to 2 and keeps load-more on, while
                    // page 3 finds goPage equal to 3, turns load-more off and sets isDone. If
                    // goPage is above totalPage, as with totalPage 0 for no orders, neither branch
                    // runs.
                    if (goPage < gson.getData().getTotalPage()) {
                        goPage++;
                        isDone = false;
                        mRefreshLayout.setEnableLoadmore(true);
                    } else if (goPage == gson.getData().getTotalPage()) {
                        mRefreshLayout.setEnableLoadmore(false);
                        isDone = true;
                    }
                    mAdapter.notifyDataSetChanged();
                    // The empty view is shown only when no rows are left after this page.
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


        // The first page is requested before initSub creates the action handlers; those handlers
        // are used only by row actions, which come later.
        getList();
        initSub();
        if (!EventBus.getDefault().isRegistered(this)) {   // a view made again keeps the registration
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed fragment gets no more cancel
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void initSub() {
        delSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("删除成功");
                    // With more than 3 rows and every page loaded, the saved index is removed
                    // locally without a request. Otherwise the list is reloaded from page 1, as the
                    // server's later pages have moved up by one row.
                    if (theList.size() > 3 && isDone) {
                        theList.remove(index);
                        mAdapter.notifyDataSetChanged();
                    } else {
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
                    // Other order pages are told about the cancel, and this list then reloads from
                    // page 1.
                    EventBus.getDefault().post(new OrderInPageisCancelMessage(true));
                    getRefresh();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        cancelTimeSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    // Handled like a user cancel, including the event and the reload, but with no
                    // success toast.
                    EventBus.getDefault().post(new OrderInPageisCancelMessage(true));
                    getRefresh();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

    }

    SubscriberOnNextListener<OrderListGson> getListSub;

    private void getList() {
        // Each request asks for 10 rows of page goPage that have the status held in type.
        GetOrderBean bean = new GetOrderBean();
        bean.setUuid(uuid);
        bean.setLimit("10");
        bean.setPage(goPage + "");
        bean.setOrderStatus(type);
        // A reply that a later request (refresh, load-more) overtook is dropped, so no page is
        // added twice or after the list was cleared.
        NavyHttp.getOrderList(latest.of(getListSub), getActivity(), bean);
    }

    private void getRefresh() {
        // Every reload goes through here, so the paging state is reset the same way each time.
        goPage = 1;
        theList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Builds the single-id request body used by both cancel calls, tagged with the fragment's
     * uuid.
     */
    private PkidBean cancelItem(String pkId) {
        PkidBean bean = new PkidBean();
        bean.setUuid(uuid);
        bean.setPkId(pkId);
        return bean;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the spinner and hides the empty view after 2000 ms, or at once when called with a
        // null layout.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);
            }
        }, refreshlayout != null ? 2000 : 0);
    }



    /**
     * Reply handlers for the row actions, assigned in initSub.
     */
    SubscriberOnNextListener<DataNullGson> cancelSub;
    SubscriberOnNextListener<DataNullGson> delSub;
    SubscriberOnNextListener<DataNullGson> againSub;
    SubscriberOnNextListener<DataNullGson> cancelTimeSub;


}

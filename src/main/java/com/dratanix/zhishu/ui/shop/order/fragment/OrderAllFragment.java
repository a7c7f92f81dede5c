/*
 * Shows a paged list of orders filtered by the type field, ten rows per request, and lets the user
 * open, pay, cancel, delete or reorder an order. initView sets up the refresh layout, the adapter
 * and its action callbacks, and the list reply listener. It then requests the first page, builds
 * the four action listeners in initSub and registers on EventBus. Each successful list reply
 * appends its rows to theList, which backs the adapter, and updates goPage and isDone; every
 * reload resets goPage to 1 and clears theList first. Successful cancel, timeout-cancel and some
 * deletes post messages for other listeners, and incoming delete or cancel messages trigger a
 * reload here as well.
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
import com.dratanix.zhishu.bean.OrderInAllisCancelMessage;
import com.dratanix.zhishu.bean.OrderInPageIsDelMessage;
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
 * 订单列表，按订单状态分页加载，goPage 为下一次要加载的页码
 */
public class OrderAllFragment extends BaseFragment implements OnRefreshListener {

    @Bind(R.id.empty)
    View mEmptyLayout;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built in initView over theList; after every change to theList it is told with
     * notifyDataSetChanged.
     */
    OrderAdapter mAdapter;
    SubscriberOnNextListener<OrderListGson> getListSub;
    /**
     * Page number sent by the next getList call. It starts at 1 and is raised by each list reply
     * that is not for the last page.
     */
    int goPage = 1;
    LatestReplies<OrderListGson> latest = new LatestReplies<>();   // a reply to an overtaken list request is dropped
    /**
     * Row of the order being deleted. toDel sets it and delSub reads it once the server answers;
     * nothing else changes it.
     */
    int index = 1;
    List<OrderListGson.DataBean.OrderInfoBean> theList = new ArrayList<OrderListGson.DataBean.OrderInfoBean>();
    SubscriberOnNextListener<DataNullGson> delSub;
    SubscriberOnNextListener<DataNullGson> againSub;
    SubscriberOnNextListener<DataNullGson> cancelSub;
    SubscriberOnNextListener<DataNullGson> cancelTimeSub;
    /**
     * Sent as the order status filter of every list request.
     */
    String type = "";
    /**
     * Set once the reply for the last page has arrived, which stops load-more from sending further
     * requests.
     */
    boolean isDone=false;

    @Subscribe(threadMode = ThreadMode.MAIN)//刷新是在主线程同步进行的
    public void onEvent(OrderInPageIsDelMessage bean) {
        // Reloads from page 1 only when the message flag is set; a false flag is ignored.
        if (bean.isDel())
            getRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//刷新是在主线程同步进行的
    public void onEvent(OrderInPageisCancelMessage bean) {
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

        // The header stays fixed behind the list while it is pulled, drawn in the app's main color
        // with white accents.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));
        mRefreshLayout.setOnRefreshListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order code goes out as a sticky event, so a subscriber that registers after
                // the activity starts still receives it.
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }
        });
        // A full reload: page 1, an emptied list, then one request. The header closes after 2000
        // ms whatever the reply is.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
                // When the last page has already arrived no request is sent, but the footer is
                // still closed after 2000 ms.
                if(!isDone)
                getList();
                refreshlayout.finishLoadmore(2000);
            }
        });
        mAdapter = new OrderAdapter(getActivity(), theList);
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setListener(new OrderAdapter.OrderOnClickListener() {
            @Override
            public void toCancel(final int position) {
                DialogUtils.showDialog(getActivity(), "是否要取消这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the order id is sent here; cancelSub reloads the list on success.
                        PkidBean bean = cancelItem("" + theList.get(position).getId());
                        NavyHttp.cancelOrder(cancelSub, getActivity(), bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });

            }

            @Override
            public void toDel(final int position) {
                // Stored before the dialog opens, so delSub knows which row to check and drop.
                index = position;//刷新用
                DialogUtils.showDialog(getActivity(), "是否要删除这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidsBean bean = new PkidsBean();
                        List<PkidsBean.PkidBean> pkIds = new ArrayList<PkidsBean.PkidBean>();
                        // The delete request takes a list of ids; here it holds only this order's
                        // id.
                        PkidsBean.PkidBean pkid = new PkidsBean.PkidBean("" + theList.get(position).getId());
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
                EventBus.getDefault().postSticky(new OneOrderMessage(theList.get(position).getBolCode()));
                OneOrderInfoActivity.startAction(getActivity());
            }

            @Override
            public void toAnother(final int position) {
                DialogUtils.showDialog(getActivity(), "是否将本订单商品全部加入购物车", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidBean bean = new PkidBean();
                        bean.setUuid(uuid);
                        bean.setPkId("" + theList.get(position).getId());
                        NavyHttp.orderAgain(againSub, getActivity(), bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            @Override
            public void toRrefresh(int position) {
                // A position at or past the end of theList sends nothing; for example, position 5
                // with 5 rows is skipped.
                if (position < theList.size()) {
                    PkidBean bean = cancelItem("" + theList.get(position).getId());
                    NavyHttp.cancelOrderOverTime(cancelTimeSub, getActivity(), bean);
                }
            }
        });
        /*订阅*/
        getListSub = new SubscriberOnNextListener<OrderListGson>() {
            @Override
            public void onNext(OrderListGson gson) {
                // A failed reply only shows the server message and leaves the list and the paging
                // unchanged.
                if (gson.isSuccess()) {
                    theList.addAll(gson.getData().getRoot());
                    // With totalPage 3, the replies for pages 1 and 2 raise goPage to 2 and then
                    // 3, and the page 3 reply turns load-more off and sets isDone. If totalPage is
                    // below goPage, for example 0, neither branch runs and the load-more state
                    // stays as it was.
                    if (goPage < gson.getData().getTotalPage()) {
                        goPage++;
                        isDone=false;
                        mRefreshLayout.setEnableLoadmore(true);
                    } else if (goPage == gson.getData().getTotalPage()) {
                        mRefreshLayout.setEnableLoadmore(false);
                        isDone=true;
                    }
                    mAdapter.notifyDataSetChanged();
                    // The empty view is shown only when no rows are loaded.
                    if (theList.size() > 0)
                        mEmptyLayout.setVisibility(View.GONE);
                    else mEmptyLayout.setVisibility(View.VISIBLE);
                } else showShortToast(gson.getMessage());
            }
        };
        // The first page is requested before initSub runs, because only the action callbacks use
        // the listeners it builds.
        getList();
        initSub();
        if (!EventBus.getDefault().isRegistered(this))   // a view made again keeps the registration
            EventBus.getDefault().register(this);
    }

    /**
     * Builds the id body shared by the manual cancel and the timeout cancel.
     */
    private PkidBean cancelItem(String pkId) {
        PkidBean bean = new PkidBean();
        bean.setUuid(uuid);
        bean.setPkId(pkId);
        return bean;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initView.
        EventBus.getDefault().unregister(this);
    }

    private void initSub() {
        delSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("删除成功");
                    // theList is read at index before any removal below, so this check sees the
                    // deleted row; only status "3" also posts OrderInAllIsDelMessage.
                    if ("3".equals(theList.get(index).getOrderStatus()))
                        EventBus.getDefault().post(new OrderInAllIsDelMessage(true));
                    // With more than 3 rows and every page loaded the deleted row is dropped
                    // locally. Otherwise the list is reloaded from page 1, as the server's later
                    // pages have moved up by one row.
                    if (theList.size() > 3 && isDone) {
                        theList.remove(index);
                        mAdapter.notifyDataSetChanged();
                    } else
                        getRefresh();
                } else showShortToast(gson.getMessage());
            }
        };
        againSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("再来一单成功");
                    // On success the host activity is closed instead of the list being reloaded.
                    getActivity().finish();
                } else showShortToast(gson.getMessage());
            }
        };
        cancelSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("取消订单成功");
                    // Other listeners are told of the cancel first, then this list reloads from
                    // page 1.
                    EventBus.getDefault().post(new OrderInAllisCancelMessage(true));
                    getRefresh();
                } else showShortToast(gson.getMessage());
            }
        };
        cancelTimeSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    // Same as a manual cancel, but with no toast.
                    EventBus.getDefault().post(new OrderInAllisCancelMessage(true));
                    getRefresh();
                } else showShortToast(gson.getMessage());
            }
        };
    }


    private void getList() {
        GetOrderBean bean = new GetOrderBean();
        bean.setUuid(uuid);
        // Ten rows per page; goPage picks which page is fetched.
        bean.setLimit("10");
        bean.setPage(goPage + "");
        bean.setOrderStatus(type);
        // A reply that a later request (refresh, load-more) overtook is dropped, so no page is
        // added twice or after the list was cleared.
        NavyHttp.getOrderList(latest.of(getListSub), getActivity(), bean);
    }

    private void getRefresh() {
        // Shared reload used after actions and incoming messages. Clearing before the request
        // keeps the old rows from mixing with the new page 1.
        goPage = 1;
        theList.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the header and hides the empty view after 2000 ms, or at once when called with a
        // null layout.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);
            }
        }, refreshlayout != null ? 2000 : 0);
    }
}

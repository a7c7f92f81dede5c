/*
 * Lists community posts of one type, taken from the "type" intent extra, page by page, with
 * pull-to-refresh, load-more and a button that opens a publish screen for that type. initView sets
 * the title and an adapter over theList, then initListener builds communityListSub and the refresh
 * and load-more listeners. getList requests page goPage. communityListSub appends the rows,
 * advances goPage and switches load-more on or off through isDone. onResume restarts from page 1,
 * so the first page is fetched each time the screen appears.
 */
package com.dratanix.zhishu.ui.community.ai.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CommunityListGson;
import com.dratanix.zhishu.bean.upbean.UpBbsTypeBean;
import com.dratanix.zhishu.ui.community.ai.adapter.CommunityListAdapter;
import com.dratanix.zhishu.ui.community.zone.activity.ComPostPublishActivity;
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

public class CommunityListActivity extends BaseActivity implements OnRefreshListener {


    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.empty)
    View mEmptyLayout;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    CommunityListActivity context;
    Dialog dialog;
    CommunityListAdapter mAdapter;
    /**
     * goPage is the next page to request; only communityListSub advances it, and refresh and
     * onResume reset it to 1.
     */
    int goPage = 1;
    int pageSize = 10;
    int index = 1;
    List<CommunityListGson.DataBean.BbsInfoBean> theList = new ArrayList<>();
    SubscriberOnNextListener<CommunityListGson> communityListSub;
    /**
     * Replaced by the intent extra in initView; if the extra is missing it becomes null, no type
     * branch matches, the title stays empty and the publish button does nothing.
     */
    String type = "0";
    String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_community_all_list;
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CommunityListActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        dialog = Utils.createLoadingDialog(context, "努力加载中……");
        // Shown once; the first list response dismisses it.
        dialog.show();

        type = getIntent().getStringExtra("type");
        // Types 0, 2 and 3 each select their own title; any other value leaves the title empty.
        if ("0".equals(type)) {
            title = "邻里分享";
        } else if ("2".equals(type)) {
            title = " 二手流转";
        } else if ("3".equals(type)) {
            title = "家政服务";
        }
        ntb.setTitleText(title);
        ntb.setRightTitle("去发布");
        ntb.setRightTitleVisibility(true);

        //设置 Header 为 经典 样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setPrimaryColorId(R.color.main_color).setAccentColorId(android.R.color.white));

        mRefreshLayout.setOnRefreshListener(this);//刷新监听
        mAdapter = new CommunityListAdapter(context, theList);
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();


        initListener();
    }

    /**
     * Set once the last page has arrived; it stops load-more from sending further requests.
     */
    boolean isDone = false;

    private void initListener() {
        communityListSub = new SubscriberOnNextListener<CommunityListGson>() {
            @Override
            public void onNext(CommunityListGson communityListGson) {
                if (dialog.isShowing()) dialog.dismiss();
                // Rows are appended, so theList must be cleared before a request for page 1, as
                // refresh and onResume do.
                theList.addAll(communityListGson.getData().getRoot());
                mAdapter.notifyDataSetChanged();
                // Example with totalPage 3: responses leave goPage at 2, then 3, then equal to 3,
                // which disables load-more and sets isDone. With totalPage 0, neither branch runs
                // and the load-more state is left as it was.
                if (goPage < communityListGson.getData().getTotalPage()) {
                    goPage++;
                    isDone = false;
                    mRefreshLayout.setEnableLoadmore(true);
                } else if (goPage == communityListGson.getData().getTotalPage()) {
                    mRefreshLayout.setEnableLoadmore(false);
                    isDone = true;

                }
                if (theList.size() > 0) {
                    mEmptyLayout.setVisibility(View.GONE);
                } else {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        // Restarts from page 1: the list is cleared before the new request, and the header closes
        // after 2000 ms whether or not the response has arrived.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                goPage = 1;
                theList.clear();
                getList();
                refreshlayout.finishRefresh(2000);
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // When isDone is set, no request is sent, but the footer still closes after 2000
                // ms.
                if (!isDone) getList();
                refreshlayout.finishLoadmore(2000);
            }
        });


    }

    private void getList() {
        UpBbsTypeBean bean = new UpBbsTypeBean();
        bean.setUuid(uuid);
        // Page and limit go as strings; with pageSize 10 the second request asks for rows 11 to 20
        // in the server's paging.
        bean.setPage("" + goPage);
        bean.setLimit("" + pageSize);
        bean.setBbsType(type);
        NavyHttp.getCommunityList(communityListSub, context, bean);
    }

    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                // Type 0 opens ComPostPublishActivity; types 2 and 3 both open
                // SecondHomeAddActivity, passing the same type on.
                if ("0".equals(type)) {
                    ComPostPublishActivity.startAction(context);
                } else if ("2".equals(type)) {
                    Intent intent = new Intent(context, SecondHomeAddActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    Intent intent = new Intent(context, SecondHomeAddActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }


                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and starts again from page 1, as a refresh does.
        goPage = 1;
        theList.clear();
        // Notifying right away removes the old rows from the screen before the new response
        // arrives.
        mAdapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Finishes the refresh 2000 ms later when a layout is passed, or at once for null, and
        // then hides the empty-state view.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);//隐藏空数据页
            }
        }, refreshlayout != null ? 2000 : 0);
    }


}

/*
 * Shows the current user's repair-request list and offers a button to publish a new request.
 * initView builds the title bar, the loading dialog and an adapter over theList, then creates the
 * response listener. Every onResume sends a page request with that listener, and each response
 * replaces theList and refreshes the adapter. Because the request runs on each resume, the list is
 * reloaded when the user comes back from the publish screen.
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
import com.dratanix.zhishu.ui.community.repairs.activity.RepairsPublishActivity;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RepairListActivity extends BaseActivity implements OnRefreshListener {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.empty)
    View mEmptyLayout;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    RepairListActivity context;
    int goPage = 1;
    int pageSize = 10;
    int index = 1;
    CommunityListAdapter mAdapter;
    SubscriberOnNextListener<CommunityListGson> communityListSub;
    /**
     * Backing list shared with mAdapter; it is changed in place so the adapter keeps seeing the
     * same list.
     */
    List<CommunityListGson.DataBean.BbsInfoBean> theList = new ArrayList<>();
    Dialog dialog;

    String type = "0";
    String title = "";
    boolean isDone=false;

    /**
     * 进入
     *
     * @param context
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RepairListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_community_all_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        dialog = Utils.createLoadingDialog(context, "努力加载中……");
        title = "障碍保修";
        ntb.setTitleText(title);
        ntb.setRightTitle("去发布");
        ntb.setRightTitleVisibility(true);

        // The adapter is built over theList while it is still empty, so no rows show until the
        // first response arrives.
        mAdapter = new CommunityListAdapter(context, theList);
        listview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        initListener();
    }

    private void initListener() {
        //报修列表结果
        communityListSub = new SubscriberOnNextListener<CommunityListGson>() {
            @Override
            public void onNext(CommunityListGson entity) {
                // The dialog is dismissed only if it is showing, so a response that arrives while
                // it is closed skips this step.
                if (dialog.isShowing())
                    dialog.dismiss();
                // Clearing first makes each response replace the shown rows instead of appending
                // to them.
                theList.clear();
                theList.addAll(entity.getData().getRoot());
                mAdapter.notifyDataSetChanged();
            }
        };
    }


    @OnClick({R.id.tv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_right:
                // The publish screen opens on top; this activity's onResume fetches the list again
                // when the user returns.
                RepairsPublishActivity.startAction(context);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // uuid is inherited from BaseActivity. With goPage 1 and pageSize 10, the request carries
        // page "1" and limit "10" as strings. communityListSub must already be set by initView
        // before this runs.
        UpBbsTypeBean bean = new UpBbsTypeBean();
        bean.setUuid(uuid);
        bean.setPage(goPage + "");
        bean.setLimit(pageSize + "");
        NavyHttp.getRepairList(communityListSub, context, bean);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // finishRefresh and hiding the empty view run 2000 ms later when a layout is passed in,
        // and without delay when it is null.
        mRefreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
                mEmptyLayout.setVisibility(View.GONE);
            }
        }, refreshlayout != null ? 2000 : 0);
    }
}

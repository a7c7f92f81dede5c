/*
 * Lists the communities the server returns and lets the user pick one. Tapping a row sends a
 * request binding the user's uuid to that community's number, and a successful reply opens the
 * home screen and closes this one. initView builds the adapter over the shared theList and creates
 * both callbacks in initListener. onResume passes listSub to the list request, so it relies on
 * initView having run first. A failed reply from either request shows the server's message as a
 * short toast.
 */
package com.dratanix.zhishu.ui.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CommunitysInfoGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.upbean.BindCommunityBean;
import com.dratanix.zhishu.ui.main.HomeActivity;
import com.dratanix.zhishu.ui.user.adapter.CommunityNameAdapter;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class AllCommunityListActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    ListView listView;
    AllCommunityListActivity context;
    CommunityNameAdapter mAdapter;
    /**
     * The adapter keeps this exact list instance, so it is always refilled in place and never
     * reassigned.
     */
    List<CommunitysInfoGson.CommunityInfoBean> theList = new ArrayList<>();
    //接口回调
    SubscriberOnNextListener<CommunitysInfoGson> listSub;
    SubscriberOnNextListener<DataNullGson> bindSub;
    @Override
    public int getLayoutId() {
        return R.layout.act_all_community;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is fetched again each time the
        // screen is shown.
        NavyHttp.getCommunitysList(listSub, context);

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("选择小区");
        mAdapter = new CommunityNameAdapter(context, theList);
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        initListener();
    }

    private void initListener() {
        listSub = new SubscriberOnNextListener<CommunitysInfoGson>() {
            @Override
            public void onNext(CommunitysInfoGson gson) {
                if (gson.isSuccess()) {
                    // Clearing and then adding into the same list keeps the adapter's reference
                    // valid. Reassigning theList would leave the adapter drawing the old rows.
                    theList.clear();
                    theList.addAll(gson.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        bindSub=new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    //跳转主页
                    startActivity(new Intent(context, HomeActivity.class));
                    // Closing this screen keeps the back button on the home screen from returning
                    // to the picker.
                    finish();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                BindCommunityBean bean=new BindCommunityBean();
                // uuid is not declared in this class, so it comes from the superclass.
                bean.setUuid(uuid);
                // Appending "" turns the community number into text whatever its type, for example
                // 1024 becomes "1024".
                bean.setCommunityNo(theList.get(position).getCommunityNo()+"");
                NavyHttp.bindCommunity(bindSub,context,bean);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                finish();
                break;
        }
    }
}

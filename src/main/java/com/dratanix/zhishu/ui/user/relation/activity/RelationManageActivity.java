/*
 * Lists the user's relations, reloading the first page each time the screen resumes. Tapping a
 * row's delete icon asks for confirmation, sends the delete request and records the row position
 * in index. When the server reports success, that row is removed locally. The title bar's right
 * icon opens the person search screen.
 */
package com.dratanix.zhishu.ui.user.relation.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.RelationListGson;
import com.dratanix.zhishu.bean.upbean.PkidBean;
import com.dratanix.zhishu.bean.upbean.UuidPageBean;
import com.dratanix.zhishu.ui.user.relation.adapter.RelationAdapter;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关系管理
 */
public class RelationManageActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.image_right)
    ImageView ivRight;
    RelationAdapter mAdapter;

    RelationManageActivity context;
    SubscriberOnNextListener<RelationListGson> relationListSub;
    SubscriberOnNextListener<DataNullGson> delSub;

    List<RelationListGson.DataBean.RelationBean> theList = new ArrayList<>();
    /**
     * Holds the position of the row whose delete is in flight, because delSub's callback receives
     * no position.
     */
    int index = 0;


    @Override
    public int getLayoutId() {
        return R.layout.act_realtion_manage;
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, RelationManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("关系管理");
        ntb.setRightImagSrc(R.drawable.icon_add_address);
        ntb.setRightImagVisibility(true);
        mAdapter = new RelationAdapter(context, theList);
        listView.setAdapter(mAdapter);
        // Refreshes the still empty list; rows appear once relationListSub delivers data.
        mAdapter.notifyDataSetChanged();
        // Must follow the adapter's creation, since it registers the delete callback on mAdapter.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground.
        getData();
    }

    private void initListener() {
        relationListSub = new SubscriberOnNextListener<RelationListGson>() {
            @Override
            public void onNext(RelationListGson gson) {
                if (gson.isSuccess()) {
                    // Clears the list before adding, so each reload replaces the rows instead of
                    // appending to them.
                    theList.clear();
                    theList.addAll(gson.getData().getRoot());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        delSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("删除成功");
                    // Removes whichever row index names at the time the reply arrives.
                    theList.remove(index);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        mAdapter.setListener(new RelationAdapter.RelationOnClickListener() {
            @Override
            public void toDel(final int position) {
                DialogUtils.showDialog(context, "是否要删除这个人？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stored before the request is sent, so the success callback knows which
                        // row to drop.
                        index = position;
                        int theId = theList.get(position).getId();
                        PkidBean bean = new PkidBean();
                        bean.setUuid(uuid);
                        // The numeric id is sent as a decimal string, for example 42 becomes "42".
                        bean.setPkId(theId + "");
                        NavyHttp.delRelation(delSub, context, bean);
                        // The dialog is closed right after the request is sent, without waiting
                        // for the result.
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }
        });
    }

    private void getData() {
        UuidPageBean bean = new UuidPageBean();
        bean.setUuid(uuid);
        // Requests the first page of at most 10 relations, so further relations are not listed.
        bean.setLimit("10");
        bean.setPage("1");
        NavyHttp.getRelation(relationListSub, context, bean);
    }

    @OnClick({R.id.tv_back, R.id.image_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.image_right:
                SearchPersonActivity.startAction(context);
                break;
        }
    }
}

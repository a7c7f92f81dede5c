/*
 * Shows one page of the user's collected goods. initView sets the title, builds the response
 * subscriber and requests page goPage with ten rows, then attaches a MyCollectionAdapter over the
 * list. On a successful response the subscriber refills the list in place and notifies the
 * adapter, so the activity and the adapter share one list instance. A failed response only shows
 * its message as a toast.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.GoodCollectListGson;
import com.qualetix.shopapp.ui.mine.apapter.MyCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayMyCollectionActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    ListView listView;
    PlayMyCollectionActivity context;
    /**
     * This list is handed to the adapter by reference, so it must be changed in place rather than
     * reassigned, or the adapter keeps showing the old rows.
     */
    List<GoodCollectListGson.DataBean.GoodCollectBean> list = new ArrayList<>();
    MyCollectionAdapter mAdapter;
    /**
     * Nothing in this class changes this value, so only page 1 (ten rows) is requested.
     */
    int goPage=1;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayMyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_collection;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context=this;
        ntb.setTitleText("我的收藏");
        initListener();
        mAdapter= new MyCollectionAdapter(context,list);
        listView.setAdapter(mAdapter);
    }

    SubscriberOnNextListener<GoodCollectListGson> sub;
    private void initListener() {
        sub=new SubscriberOnNextListener<GoodCollectListGson>() {
            @Override
            public void onNext(GoodCollectListGson gson) {
                if (gson.isSuccess()){
                  // Clearing first means each response replaces the shown rows instead of
                  // appending to them.
                  list.clear();
                  list.addAll(gson.getData().getRows());
                  mAdapter.notifyDataSetChanged();
                }else {
                    showShortToast(gson.getMsg());
                }

            }
        };
        PlayHttp.getCollectList(sub,context,uuid,goPage,10);
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }


}

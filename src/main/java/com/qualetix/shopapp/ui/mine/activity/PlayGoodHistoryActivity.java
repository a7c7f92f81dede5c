/*
 * Browsing-history screen that fetches the history for the inherited uuid and shows it as groups
 * in an ExpandableListView. The list field is shared by reference with PlayGoodHistoryAdapter. The
 * response callback refills that list in place, expands every group and notifies the adapter, so
 * the adapter always reads the latest rows.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayGoodHistoryGson;
import com.qualetix.shopapp.ui.mine.apapter.PlayGoodHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayGoodHistoryActivity extends BaseActivity {


    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    ExpandableListView listView;
    /**
     * The adapter receives this exact list object, so updates must mutate it, through clear and
     * addAll, rather than assign a new list.
     */
    List<PlayGoodHistoryGson.DataBean.HistoryFatherbean> list = new ArrayList<>();
    PlayGoodHistoryActivity context;
    SubscriberOnNextListener<PlayGoodHistoryGson> sub;
    PlayGoodHistoryAdapter mAdapter;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayGoodHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_good_history;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("浏览历史");
        initListener();
        mAdapter = new PlayGoodHistoryAdapter(context, listView, list);
        listView.setAdapter(mAdapter);
    }

    private void initListener() {
        sub = new SubscriberOnNextListener<PlayGoodHistoryGson>() {
            @Override
            public void onNext(PlayGoodHistoryGson gson) {
                if (gson.isSuccess()) {
                    // Clearing first means each successful reply fully replaces the shown groups
                    // instead of appending to them.
                    list.clear();
                    list.addAll(gson.getData().getRows());
                    // Every group index from 0 to size minus one is expanded. For example, 3 rows
                    // expand groups 0, 1 and 2.
                    int groupCount = list.size();
                    for (int i = 0; i < groupCount; i++) {
                        listView.expandGroup(i);
                    }
                    mAdapter.notifyDataSetChanged();
                } else showShortToast(gson.getMsg());
            }
        };
        // Issues the request once, with the fixed arguments 1 and 10. Nothing in this class
        // requests again.
        PlayHttp.getHistoryList(sub, context, uuid, 1, 10);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }
}

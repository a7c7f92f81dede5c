/*
 * Shows a parcel-locker list built from four fixed in-memory CloudBody entries. Tapping an entry
 * whose toPay value is "-1" opens CloudToPayActivity, and any other value shows a toast.
 * initPresenter uses listView, which ButterKnife.bind assigns in initView, so initView must run
 * first.
 */
package com.dratanix.zhishu.ui.community.cloud.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.community.cloud.adapter.CloudChestAdapter;
import com.dratanix.zhishu.ui.community.cloud.bean.CloudBody;

import java.util.ArrayList;
import java.util.List;

public class CloudChestActivity extends BaseActivity {


    /**
     * Set to this in initView and used as the Context for opening the payment screen.
     */
    CloudChestActivity context;
    @Bind(R.id.ntb)
    NormalTitleBar ntb;

    @Bind(R.id.irc)
    ListView listView;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CloudChestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_chest;
    }

    @Override
    public void initPresenter() {


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes theList directly, which holds because the adapter was built
                // from this same list. getToPay must be non-null, since equals is called on it.
                CloudBody bean = theList.get(position);
                if (bean.getToPay().equals("-1")) {
                    CloudToPayActivity.startAction(context);
                } else {
                    showShortToast("已经付款了");
                }

            }
        });

    }

    CloudChestAdapter mAdapter;
    List<CloudBody> theList = new ArrayList<>();

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        ntb.setTitleText("智能云柜");
        // Only this first entry has toPay "-1", so it is the only one that opens the payment
        // screen.
        theList.add(new CloudBody("顺丰速运", "2017年12月11日", "01号柜", "1945", "-1"));
        theList.add(new CloudBody("圆通快递", "2017年12月12日", "13号柜", "3256", "0"));
        theList.add(new CloudBody("京东快递", "2017年12月13日", "27号柜", "7324", "0"));
        theList.add(new CloudBody("邮政快递", "2017年12月15日", "25号柜", "3456", "0"));
        mAdapter = new CloudChestAdapter(context, theList);
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The back view simply closes the activity and returns to the previous screen.
                finish();
                break;
        }
    }
}

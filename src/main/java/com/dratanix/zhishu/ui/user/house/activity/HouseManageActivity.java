/*
 * Lists the user's houses and lets the user delete one or open the add screen. initView attaches
 * an adapter backed by theList and creates the reply listeners. Each onResume requests the first
 * page of houses. A successful list reply replaces theList's contents in place, which keeps the
 * adapter's reference valid. Deleting goes through a confirm dialog and sends the house id; on
 * success the row at the stored index is removed from theList.
 */
package com.dratanix.zhishu.ui.user.house.activity;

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
import com.dratanix.zhishu.bean.HouseListGson;
import com.dratanix.zhishu.bean.upbean.PkidBean;
import com.dratanix.zhishu.bean.upbean.UuidPageBean;
import com.dratanix.zhishu.ui.user.house.adapter.HouseAdapter;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class HouseManageActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.image_right)
    ImageView ivRight;
    @Bind(R.id.listView)
    ListView listView;
    HouseManageActivity context;
    /**
     * The adapter holds this same list object, so it is only cleared, refilled or shrunk and never
     * reassigned.
     */
    List<HouseListGson.DataBean.HouseBean> theList = new ArrayList<>();
    HouseAdapter mAdapter;
    public static void startAction(Context context) {
        Intent in = new Intent(context, HouseManageActivity.class);
        context.startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_house_list;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("我的房屋");
        ntb.setRightImagSrc(R.drawable.icon_add_address);
        ntb.setRightImagVisibility(true);
        mAdapter = new HouseAdapter(context, theList);
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, so the list is fetched again
        // after coming back from AddHouseActivity.
        getData();

    }

    SubscriberOnNextListener<HouseListGson> houseListSub;
    SubscriberOnNextListener<DataNullGson> delSub;

    private void initListener() {
        houseListSub = new SubscriberOnNextListener<HouseListGson>() {
            @Override
            public void onNext(HouseListGson houseListGson) {
                if (houseListGson.isSuccess()) {
                    theList.clear();
                    theList.addAll(houseListGson.getData().getRoot());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(houseListGson.getMessage());
                }
            }
        };
        delSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson dataNullGson) {
                if (dataNullGson.isSuccess()) {
                    theList.remove(index);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(dataNullGson.getMessage());
                }
            }
        };
        mAdapter.setListener(new HouseAdapter.HouseOnClickListener() {
            @Override
            public void toDel(final int position) {
                DialogUtils.showDialog(context, "是否要删除这个房屋？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidBean bean = new PkidBean();
                        bean.setUuid(uuid);
                        // The numeric id is sent as its decimal text, e.g. 42 becomes "42".
                        int theId = theList.get(position).getId();
                        bean.setPkId("" + theId);
                        NavyHttp.delHouse(delSub, context, bean);
                        DialogUtils.getDialog().dismiss();
                        // delSub reads index to choose which row to drop once the server confirms,
                        // so it must hold the position of this dialog's house.
                        index = position;
                    }
                });
            }
        });
    }

    int index = 0;

    private void getData() {
        UuidPageBean bean = new UuidPageBean();
        bean.setUuid(uuid);
        // Asks for page 1 with a limit of 10; no later page is requested from this screen.
        bean.setLimit("10");
        bean.setPage("1");
        NavyHttp.getHouseList(houseListSub, context, bean);
    }

    @OnClick({R.id.tv_back, R.id.image_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.image_right:
                Intent in = new Intent(context, AddHouseActivity.class);
                // Passes type=add as an extra for the add screen.
                in.putExtra("type", "add");
                startActivity(in);
                break;
        }
    }
}

/*
 * Shows the member's addresses in a ListView and routes every row action through PlayHttp. The
 * list field is shared: PlayAddressAdapter renders it, row callbacks index into it by position,
 * and listSub replaces its contents. Delete, set-default and clear-default all answer to doSub,
 * which reloads through getList, so afterwards the list reflects the server rather than local
 * edits. Adding and editing go to PlayAddAddressActivity, and the reload on resume picks up their
 * result.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayAddressListGson;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;
import com.qualetix.shopapp.ui.shop.adapter.PlayAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址管理。从填写订单页打开时，点一行就把这条地址发给它（PlayAddOrderActivity.getAddress）并关闭；
 * 还可新建、修改、删除、设为/取消默认。每次回到本页都重新加载列表。
 */
public class PlayAddressManageActivity extends BaseActivity implements PlayAddressAdapter.AddressOnClickListener, View.OnClickListener {

    PlayAddressManageActivity context;
    List<PlayAddressBean> list = new ArrayList<>();
    PlayAddressAdapter mAdapter;
    SubscriberOnNextListener<PlayAddressListGson> listSub;
    SubscriberOnNextListener<PlayDataNullGson> doSub;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayAddressManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_address_manage;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("收货地址");
        findViewById(R.id.tv_add).setOnClickListener(this);
        ListView listView = (ListView) findViewById(R.id.listView);
        mAdapter = new PlayAddressAdapter(context, list);
        mAdapter.setListener(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 只在填写订单页等着选地址时才选中并关闭；从"我的"打开时只是管理
                if (EventBus.getDefault().hasSubscriberForEvent(PlayAddressBean.class)) {
                    // Posts the list's own object, so the receiver and this list share that
                    // instance.
                    EventBus.getDefault().post(list.get(position));
                    finish();
                }
            }
        });

        listSub = new SubscriberOnNextListener<PlayAddressListGson>() {
            @Override
            public void onNext(PlayAddressListGson gson) {
                if (gson.isSuccess()) {
                    // Clear then addAll replaces the rows, so repeated loads from onResume and
                    // doSub never pile up duplicates.
                    list.clear();
                    list.addAll(gson.getData().getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(gson.getMsg());
                }
            }
        };
        // 设默认、取消默认、删除之后都重新加载，失败时复选框也回到服务器的状态
        doSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                if (!gson.isSuccess()) {
                    showShortToast(gson.getMessage());
                }
                getList();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        // Every load passes the same fixed arguments 1 and 50 along with the uuid.
        PlayHttp.getAddressList(listSub, context, uuid, 1, 50);
    }

    private int addressId(int position) {
        // Returns the address id of the row at position; the int goes through string concatenation
        // and parseInt and comes back unchanged, e.g. 7 becomes "7" and then 7.
        return Integer.parseInt("" + list.get(position).getAddressId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent(context, PlayAddAddressActivity.class);
                // The "type" extra tells PlayAddAddressActivity to create a new address; toEdit
                // sends "change" instead.
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void toEdit(int position) {
        Intent intent = new Intent(context, PlayAddAddressActivity.class);
        intent.putExtra("type", "change");
        Bundle bundle = new Bundle();
        // Works because PlayAddressBean is Serializable; the edit screen receives it under "bean"
        // inside the "bundle" extra, with "type" set to "change".
        bundle.putSerializable("bean", list.get(position));
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void toDel(final int position) {
        DialogUtils.showDialog(context, "是否要删除这个地址?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the dialog opens but resolved to an id only when
                // the button is pressed; the request is sent before the dialog is dismissed.
                PlayHttp.delAddress(doSub, context, addressId(position));
                DialogUtils.getDialog().dismiss();
            }
        });
    }

    @Override
    public void setDeful(int position) {
        // Sends only the uuid and the row's id; the reply reloads the list through doSub.
        PlayHttp.setDefAddress(doSub, context, uuid, addressId(position));
    }

    /**
     * 没有单独的取消默认接口：把 isDefault 改为 0 后整条地址走修改接口。
     */
    @Override
    public void delDeful(int position) {
        PlayAddressBean bean = list.get(position);
        // Changes the shared list entry in place, so the list already holds 0 for this row before
        // the server answers.
        bean.setIsDefault(0);
        PlayHttp.upAddress(doSub, context, bean);
    }
}

/*
 * Lists the user's delivery addresses from the server and lets a row be picked, edited, deleted or
 * made the default. theList is the single list shared with AddressAdapter: each reload clears and
 * refills it in place and then notifies the adapter. Delete and set-default both answer through
 * changeSub, which ends by calling getList whatever the outcome, so the rows always end up as the
 * server has them. Nothing in initView requests the list; loading starts in onResume.
 */
package com.dratanix.zhishu.ui.shop.address.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.AddressListGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.upbean.AddressPkidBean;
import com.dratanix.zhishu.ui.shop.address.adapter.AddressAdapter;
import com.dratanix.zhishu.ui.shop.address.bean.AddressBean;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址管理: 点一行即选中该地址(发给AddOrderLastActivity)并关闭; 行内可设默认、编辑、删除。
 */
public class AddressManageActivity extends BaseActivity {

    AddressManageActivity context;
    AddressAdapter mAdapter;
    /**
     * The same instance the adapter was built with; it is only cleared and refilled, never
     * replaced, so the adapter keeps drawing the current rows.
     */
    List<AddressBean> theList = new ArrayList<>();
    SubscriberOnNextListener<AddressListGson> listSub;
    /**
     * Answers delete and set-default alike: on success the list is reloaded.
     */
    SubscriberOnNextListener<DataNullGson> changeSub;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("收货地址");
        ListView listView = (ListView) findViewById(R.id.listView);
        mAdapter = new AddressAdapter(context, theList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posts the AddressBean itself as a plain, non-sticky event, so only a subscriber
                // registered at this moment receives it; the screen then closes.
                EventBus.getDefault().post(theList.get(position));
                finish();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddAddressActivity.class);
                // Unlike the edit path in toEdit, "add" sends no bundle.
                intent.putExtra("type", "add");
                startActivity(intent);
            }
        });
        // Must run after mAdapter is created, because it sets the row listener on the adapter.
        initListener();
    }

    private void initListener() {
        listSub = new SubscriberOnNextListener<AddressListGson>() {
            @Override
            public void onNext(AddressListGson gson) {
                if (gson.isSuccess()) {
                    // Cleared even when data is null, so a null list from the server leaves the
                    // screen empty rather than showing stale rows.
                    theList.clear();
                    if (gson.getData() != null) {
                        theList.addAll(gson.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        changeSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                // A failure shows the server message, but the list is still reloaded below so the
                // rows match the server either way.
                if (!gson.isSuccess()) {
                    showShortToast(gson.getMessage());
                }
                getList();
            }
        };
        mAdapter.setListener(new AddressAdapter.AddressOnClickListener() {
            @Override
            public void toDel(final int position) {
                // Deletion waits for the dialog's confirm button; position is final so the inner
                // listener can use it.
                DialogUtils.showDialog(context, "是否删除该地址？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavyHttp.delAddress(changeSub, context, pkidBean(position));
                        // The shared dialog is closed as soon as the request is sent, without
                        // waiting for the reply.
                        DialogUtils.getDialog().dismiss();
                    }
                });
            }

            @Override
            public void toEdit(int position) {
                // AddAddressActivity reads "type" and the "bundle" extra holding the bean.
                Bundle bundle = new Bundle();
                // AddressBean is Serializable, which lets the whole bean travel inside the Bundle.
                bundle.putSerializable("bean", theList.get(position));
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("type", "change");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void setDeful(int position) {
                // Succeeds or fails through changeSub, which reloads the list so the new default
                // shows.
                NavyHttp.setDefAddress(changeSub, context, pkidBean(position));
            }

            @Override
            public void delDeful(int position) {
                // There is no request to clear the default: another address must be made the
                // default instead, so the list is redrawn as the server has it.
                getList();
            }
        });
    }

    /**
     * Builds the request body shared by delete and set-default: the user's uuid plus the row's id
     * as text.
     */
    private AddressPkidBean pkidBean(int position) {
        AddressPkidBean bean = new AddressPkidBean();
        bean.setUuid(uuid);
        // Concatenating with "" turns the int id into text, e.g. id 12 becomes pkId "12".
        bean.setPkId(theList.get(position).getId() + "");
        return bean;
    }

    private void getList() {
        NavyHttp.getAdressList(listSub, context, uuid);
    }

    /**
     * Reloads on each return, so an address added or edited on AddAddressActivity shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }
}

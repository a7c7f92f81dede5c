/*
 * Lets the user create a new shipping address or edit an existing one on a single form. initView
 * reads the "type" extra: "change" takes a PlayAddressBean from the "bundle" extra and fills the
 * fields from it, while "add" starts from an empty bean. Pressing tv_ok copies the four text
 * inputs, the default flag and the member uuid into that bean. It then sends the bean with
 * upAddress or addAddress according to type. The matching listener toasts and closes the screen on
 * success, or shows the server's message on failure. initView must run before any click, since it
 * sets type, bean and both listeners.
 */
package com.qualetix.shopapp.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;

/**
 * 添加和修改收货地址
 */
public class PlayAddAddressActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_com_name)
    EditText etComName;
    @Bind(R.id.et_com_num)
    EditText etComNum;
    @Bind(R.id.rb_def)
    CheckBox rbDef;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    PlayAddAddressActivity context;
    SubscriberOnNextListener<PlayDataNullGson> sub;
    SubscriberOnNextListener<PlayDataNullGson> upSub;
    PlayAddressBean bean;
    String type;
    Bundle bundle;
    String typeStr;
    int faultType;

    /**
     * Opens the screen to add a new address ("type" "add", which initView reads).
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayAddAddressActivity.class);
        intent.putExtra("type", "add");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adress_add;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // type must be present: with no extra it is null and this call throws. A value other than
        // "change" or "add" leaves bean null, which tv_ok then dereferences.
        if (type.equals("change")) {
            bundle = getIntent().getBundleExtra("bundle");
            bean = (PlayAddressBean) bundle.getSerializable("bean");
            ntb.setTitleText("修改收货地址");
            initData(bean);
        } else if (type.equals("add")) {
            ntb.setTitleText("新建收货地址");
            bean = new PlayAddressBean();
        }
        initListener();
    }

    private void initData(PlayAddressBean bean) {
        etName.setText(bean.getName());
        etPhone.setText(bean.getMobile());
        etComName.setText(bean.getProvince());
        etComNum.setText(bean.getAddress());
        // isDefault uses 1 for the default address and any other value for not default; onClick
        // writes back 1 or 0.
        rbDef.setChecked(bean.getIsDefault() == 1);
    }

    private void initListener() {
        sub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("添加成功！");
                    // The screen closes only on success; on failure the form stays open with its
                    // input so it can be corrected and sent again.
                    finish();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        upSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("修改成功！");
                    finish();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    @OnClick({R.id.tv_ok, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Only these six values are overwritten, so in change mode any other data the bean
                // brought from the bundle is sent back as it came.
                bean.setMemberUuid(uuid);
                bean.setName(etName.getText().toString());
                bean.setMobile(etPhone.getText().toString());
                bean.setProvince(etComName.getText().toString());
                bean.setAddress(etComNum.getText().toString());
                bean.setIsDefault(rbDef.isChecked() ? 1 : 0);
                if (type.equals("change")) {
                    PlayHttp.upAddress(upSub, context, bean);
                } else if (type.equals("add")) {
                    PlayHttp.addAddress(sub, context, bean);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}

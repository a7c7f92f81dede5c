/*
 * Lets the user create a delivery address or edit an existing one, the mode chosen by the "type"
 * intent extra. initView binds the views, reads the mode, sets the title and, when editing, fills
 * the form from the passed AddressBean before creating the two response callbacks. On confirm,
 * onClick copies the form into an AddressGson for adding or an UpAddressBean carrying the row's id
 * for editing and sends it through NavyHttp with the matching callback.
 */
package com.dratanix.zhishu.ui.shop.address.activity;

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
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.upbean.AddressGson;
import com.dratanix.zhishu.bean.upbean.UpAddressBean;
import com.dratanix.zhishu.ui.shop.address.bean.AddressBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class AddAddressActivity extends BaseActivity {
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
    AddAddressActivity context;
    int sex;

    /**
     * Starts the screen in add mode; edit mode needs a caller that sets type to "change" and
     * passes a bundle holding a serializable AddressBean under "bean".
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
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

    String type;// "change" or "add"
    Bundle bundle;
    AddressBean bean;
    /**
     * Id of the address being edited, taken from the bean in edit mode and sent as text with the
     * update.
     */
    int pkid;

    @Override
    public void initView() {
        context = this;
        ButterKnife.bind(this);
        // A missing type extra makes the equals calls below throw; any value other than "change"
        // or "add" keeps the default title and makes confirm do nothing.
        type = getIntent().getStringExtra("type");
        if (type.equals("change")) {
            bundle = getIntent().getBundleExtra("bundle");
            bean = (AddressBean) bundle.getSerializable("bean");
            pkid = bean.getId();
            ntb.setTitleText("修改收货地址");
            initData(bean);
        } else if (type.equals("add")) {
            ntb.setTitleText("新建收货地址");

        }
        // initListener runs last so that sub and upSub exist before any confirm click uses them.
        initListener();
    }

    private void initData(AddressBean bean) {

        etName.setText(bean.getReceiver());
        etPhone.setText(bean.getMobile());
        etComName.setText(bean.getAddress());
        etComNum.setText(bean.getDetailAddress());
        // Only the exact string "1" checks the box; any other value, including "0", leaves it
        // unchecked, and a null value throws.
        rbDef.setChecked(bean.getIsDefault().equals("1"));
    }

    SubscriberOnNextListener<DataNullGson> sub;
    SubscriberOnNextListener<DataNullGson> upSub;

    private void initListener() {
        // Both callbacks close the screen only when the response reports success; otherwise they
        // show the response's message and keep the form open for another try.
        sub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {
                if (bean.isSuccess()) {
                    showShortToast("添加成功！");
                    finish();
                } else {
                    showShortToast(bean.getMessage());
                }

            }
        };
        upSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {
                if (bean.isSuccess()) {
                    showShortToast("修改成功！");
                    finish();
                } else {
                    showShortToast(bean.getMessage());
                }
            }
        };
    }


    @OnClick({R.id.tv_ok, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Both branches send the same form fields with the default flag as "1" or "0";
                // only the update adds pkId and uses upSub, so the success toast matches the
                // action.
                if (type.equals("change")) {
                    UpAddressBean bean = new UpAddressBean();
                    bean.setUuid(uuid);
                    bean.setReceiver(etName.getText().toString());
                    bean.setMobile(etPhone.getText().toString());
                    // Appending "" gives the int's decimal text, so 0 is sent as "0".
                    bean.setSex(sex + "");
                    bean.setAddress(etComName.getText().toString());
                    bean.setDetailAddress(etComNum.getText().toString());
                    bean.setIsDefault(rbDef.isChecked() ? "1" : "0");
                    bean.setPkId(pkid + "");
                    NavyHttp.upAddress(upSub, context, bean);
                } else if (type.equals("add")) {
                    AddressGson bean = new AddressGson();
                    bean.setUuid(uuid);
                    bean.setReceiver(etName.getText().toString());
                    bean.setMobile(etPhone.getText().toString());
                    bean.setSex(sex + "");
                    bean.setAddress(etComName.getText().toString());
                    bean.setDetailAddress(etComNum.getText().toString());
                    bean.setIsDefault(rbDef.isChecked() ? "1" : "0");
                    NavyHttp.addAddress(sub, context, bean);
                }
                break;
            case R.id.tv_back:
                finish();
        }
    }
}

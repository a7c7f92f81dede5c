/*
 * Screen where the user types a house name, owner name, phone, ID card number, community number
 * and house number, and submits them in one NavyHttp.toOwner request. Tapping OK first copies
 * every text field into string fields, then builds the request from them and the uuid. The reply
 * goes to a listener prepared during initView. On success the screen shows a toast and closes;
 * otherwise it shows the server's message and stays open so the user can retry.
 */
package com.dratanix.zhishu.ui.user.house.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.upbean.BeOwnerBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class AddHouseActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_houseName)
    EditText etHouseName;
    @Bind(R.id.et_owerName)
    EditText etOwerName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_cardnum)
    EditText etCardNum;
    @Bind(R.id.et_communityNo)
    EditText etCommunityNo;
    @Bind(R.id.et_houseNo)
    EditText etHouseNo;
    AddHouseActivity context;

    private String alias, applyHouseNo, applyName, applyIdCard, applyMobile, communityNo;

    @Override
    public int getLayoutId() {
        return R.layout.act_house_add;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("新增房屋");
        initListener();
    }

    private void initListener() {
        // This listener is the only receiver of the toOwner reply, so it must exist before upData
        // passes it to the request.
        beOwnerSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson dataNullGson) {
                if (dataNullGson.isSuccess()) {
                    showShortToast("添加房屋成功");
                    finish();
                } else {
                    showShortToast(dataNullGson.getMessage());
                }
            }
        };
    }


    @OnClick({R.id.bt_ok, R.id.tv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                // getData must run first: upData reads only the string fields, so swapping these
                // would send the previous tap's values, or nulls on the first tap.
                getData();
                upData();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    SubscriberOnNextListener<DataNullGson> beOwnerSub;

    private void upData() {
        BeOwnerBean bean=new BeOwnerBean();
        bean.setUuid(uuid);
        bean.setAlias(alias);
        bean.setApplyHouseNo(applyHouseNo);
        bean.setApplyMobile(applyMobile);
        bean.setApplyName(applyName);
        bean.setApplyIdCard(applyIdCard);
        bean.setCommunityNo(communityNo);
        NavyHttp.toOwner(beOwnerSub,context,bean);
    }

    /**
     * Copies the text exactly as typed, with no trimming or empty check, so blank fields are sent
     * as empty strings.
     */
    private void getData() {
         alias= etHouseName.getText().toString();
         applyName= etOwerName.getText().toString();
         applyIdCard=etCardNum.getText().toString();
         applyHouseNo=etHouseNo.getText().toString();
         applyMobile=etPhone.getText().toString();
         communityNo=etCommunityNo.getText().toString();
    }


}

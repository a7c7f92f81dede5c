/*
 * Edits the user's profile through a form. Pressing OK first copies every field's text into the
 * my* strings with getData, then upData builds an upload bean from them and sends it. A successful
 * reply toasts, posts the new name as a sticky event-bus message and closes the screen. Otherwise
 * the server's message is toasted. The callback reads myName after the reply arrives, so it sees
 * the value captured by the most recent getData.
 */
package com.dratanix.zhishu.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.UserNameMessage;
import com.dratanix.zhishu.bean.upbean.UpUserBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

import org.greenrobot.eventbus.EventBus;

public class EditMyInfoActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_sex)
    EditText etSex;
    @Bind(R.id.et_date)
    TextView etDate;
    @Bind(R.id.et_phone)
    TextView etPhone;
    @Bind(R.id.et_communityNo)
    EditText etCommunityNo;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.bt_ok)
    Button btOk;
    EditMyInfoActivity context;
    /**
     * These start empty and are only filled by getData, so until OK is pressed they hold "".
     */
    String myName = "", mySex = "", myBirth = "", myCommunityNo = "", myAddress = "", myPhone = "";
    SubscriberOnNextListener<DataNullGson> upUserInfoSub;

    /**
     * Opens this screen from any context with a plain intent that carries no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, EditMyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_info_edit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("修改资料");
        initListener();
    }

    private void initListener() {
        upUserInfoSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("修改成功！");
                    UserNameMessage bean = new UserNameMessage(myName);
                    // A sticky post keeps the last message in the bus, so a subscriber that
                    // registers after this screen closes still receives the new name.
                    EventBus.getDefault().postSticky(bean);
                    finish();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    @OnClick({R.id.tv_back, R.id.et_phone, R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击号码
            case R.id.et_phone:
                // Tapping the phone field only shows a toast that the number cannot be changed; no
                // edit happens.
                showShortToast("手机不可更改");
                break;
            //保存
            case R.id.bt_ok:
                // getData must run before upData, because upData reads only the strings that
                // getData sets.
                getData();
                upData();
                break;
            //返回
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void getData() {
        myName = etName.getText().toString();
        mySex = etSex.getText().toString();
        myBirth = etDate.getText().toString();
        myPhone = etPhone.getText().toString();
        myCommunityNo = etCommunityNo.getText().toString();
        myAddress = etAddress.getText().toString();
    }

    private void upData() {
        UpUserBean bean=new UpUserBean();
        bean.setUuid(uuid);
        bean.setRealName(myName);
        bean.setSex(mySex);
        bean.setBirth(myBirth);
        // The community number and the address are joined with no separator. For example, "A12"
        // and "Room 5" become "A12Room 5".
        bean.setAddress(myCommunityNo+myAddress);
        NavyHttp.upUserInfo(upUserInfoSub,context,bean);
    }
}

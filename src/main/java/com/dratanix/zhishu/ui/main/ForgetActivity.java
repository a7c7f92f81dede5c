/*
 * Sets a new password for the mobile number passed in the "phone" intent extra; this screen has no
 * SMS code input. onClick checks the two password inputs and sends them with that number through
 * NavyHttp.upPwd. theListener logs each response and opens LoginActivity on success.
 */
package com.dratanix.zhishu.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseNoActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class ForgetActivity extends BaseNoActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_sure)
    EditText etPasswordSure;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    /**
     * Read once in initView; getStringExtra returns null if the caller set no "phone" extra, and
     * that value is passed to upPwd unchanged.
     */
    String phone;
    ForgetActivity context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("设置新密码");
        phone = getIntent().getStringExtra("phone");
        // Each response is serialised to JSON with Gson and logged under tag "agt" before it is
        // acted on. On success LoginActivity is started on top, and this screen is not finished.
        theListener = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {
                Log.e("agt","onNext");
                Log.e("agt",new Gson().toJson(bean));

                if (bean.isSuccess()){
                    showShortToast("设置密码成功");
                    startActivity(new Intent(context,LoginActivity.class));
                }else {
                    showShortToast(bean.getMessage());
                }
            }
        };
    }

    SubscriberOnNextListener<DataNullGson> theListener;

    @OnClick({R.id.tv_ok, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (!Utils.isAgainClick()) {
                    String passWord = etPassword.getText().toString();
                    String sure = etPasswordSure.getText().toString();
                    // The checks stop at the first failure: empty password, empty confirmation,
                    // then mismatch. For example, "abc" and "abc" pass and are sent, while "abc"
                    // and "ab" stop at the mismatch toast.
                    if (TextUtils.isEmpty(passWord)) {
                        Utils.showToast(context, "密码不能为空");
                    } else if (TextUtils.isEmpty(sure)) {
                        Utils.showToast(context, "确认密码不能为空");
                    } else if (!sure.equals(passWord)) {
                        Utils.showToast(context, "两次密码不一致");
                    } else {
                        NavyHttp.upPwd(theListener,context, phone, passWord);
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}

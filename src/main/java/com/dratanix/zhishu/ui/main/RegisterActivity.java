/*
 * Final registration step: takes the phone number passed in the "phone" extra, has the user enter
 * a password twice and sends the phone and password to NavyHttp.register. theListener handles the
 * reply by toasting success and opening LoginActivity, or by toasting the server's message.
 * tv_back simply closes the screen.
 */
package com.dratanix.zhishu.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseNoActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class RegisterActivity extends BaseNoActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_sure)
    EditText etPasswordSure;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    RegisterActivity context;
    String phone;
    SubscriberOnNextListener<DataNullGson> theListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("注册账号");
        // getStringExtra gives null when the caller sent no "phone" extra, and the value goes to
        // register as it is.
        phone = getIntent().getStringExtra("phone");
        theListener = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {
                if (bean.isSuccess()) {
                    showShortToast("注册成功");
                    // This screen is not finished, so it stays in the back stack behind the new
                    // login screen.
                    startActivity(new Intent(context, LoginActivity.class));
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
                // A repeat tap reported by Utils.isAgainClick is ignored, so one tap sends at most
                // one request.
                if(!Utils.isAgainClick()){
                    String password = etPassword.getText().toString();
                    String passwordSure = etPasswordSure.getText().toString();

                    // Only emptiness and a match are checked here, with no length limit like the
                    // one on the login screen.
                    if (TextUtils.isEmpty(password)) {
                        Utils.showToast(context, "密码不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(passwordSure)) {
                        Utils.showToast(context, "确认密码不能为空");
                        return;
                    }

                    // The comparison is exact, so "abc123" against "abc123 " counts as a mismatch
                    // because of the trailing space.
                    if (!passwordSure.equals(password)) {
                        Utils.showToast(context, "两次密码不一致");
                        return;
                    }
                    NavyHttp.register(theListener, context, phone, password);
                }

                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}

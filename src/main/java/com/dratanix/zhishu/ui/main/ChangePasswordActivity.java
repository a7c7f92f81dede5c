/*
 * Lets the signed-in user change their password using an SMS code. initView builds two response
 * listeners, and onClick either requests a code for the mobile number stored through MySP or
 * validates the inputs and sends a ChangeUserPwdBean through NavyHttp.changePwd. After a
 * successful change, the stored login flag is cleared, every activity is finished through
 * AppApplication and LoginActivity is started, so the user must sign in again with the new
 * password.
 */
package com.dratanix.zhishu.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.MySP;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.GetSmsGson;
import com.dratanix.zhishu.bean.upbean.ChangeUserPwdBean;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class ChangePasswordActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_sure)
    EditText etPasswordSure;
    @Bind(R.id.et_sms)
    TextView etSms;
    /**
     * Built in initView and handed to NavyHttp.getSms on each code request; it shows a success
     * toast or the server's message.
     */
    SubscriberOnNextListener<GetSmsGson> getSmsListener;
    ChangePasswordActivity context;
    /**
     * Set from the "type" intent extra in initView; startAction adds no extras, so this becomes
     * null when the screen is opened that way.
     */
    String type = "";
    /**
     * Opens this screen from any Context without extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        context = this;
        ntb.setTitleText("修改密码");

        getSmsListener = new SubscriberOnNextListener<GetSmsGson>() {
            @Override
            public void onNext(GetSmsGson bean) {
                if (bean.isSuccess()) {
                    showShortToast("获取验证码成功");
                } else {
                    showShortToast(bean.getMessage());
                }
            }
        };
        changePwdSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {
                if (bean.isSuccess()) {
                    // commit() writes "islogin" = false synchronously, before finishAllActivity
                    // closes the open screens and LoginActivity is started from this context.
                    SharedPreferences sp = getSharedPreferences("user", Context.MODE_APPEND);
                    sp.edit().putBoolean("islogin", false).commit();
                    AppApplication.finishAllActivity();
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    showShortToast("修改密码成功,请用新密码重新登陆");
                } else {
                    showShortToast(bean.getMessage());
                }
            }
        };
    }

    @OnClick({R.id.tv_ok, R.id.bt_getSms, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // No input is checked for this button, because the code goes to the mobile number held
            // in MySP's user bean, not to anything typed on this screen.
            case R.id.bt_getSms:
                if (!Utils.isAgainClick()) {
                    getSms();
                }
                break;
            case R.id.tv_ok:
                // The checks run in order and stop at the first failure: empty password, empty
                // confirmation, empty SMS code, then mismatch. For example, "abc", "abd" and
                // "1234" pass the first three checks and stop at the mismatch toast. Nothing is
                // sent unless Utils.isAgainClick() returns false.
                if (!Utils.isAgainClick()) {
                    String sms = etSms.getText().toString();
                    String password = etPassword.getText().toString();
                    String passwordSure = etPasswordSure.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        Utils.showToast(context, "密码不能为空");
                    } else if (TextUtils.isEmpty(passwordSure)) {
                        Utils.showToast(context, "确认密码不能为空");
                    } else if (TextUtils.isEmpty(sms)) {
                        Utils.showToast(context, "短信验证码不能为空");
                    } else if (!password.equals(passwordSure)) {
                        Utils.showToast(context, "两次密码不一致");
                    } else {
                        ChangeUserPwdBean bean = new ChangeUserPwdBean();
                        // uuid is not declared in this class, so it comes from the superclass
                        // chain. It is sent together with the new password and the typed code.
                        bean.setUuid(uuid);
                        bean.setPassword(password);
                        bean.setVerifyCode(sms);
                        NavyHttp.changePwd(changePwdSub, context, bean);
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Assigned in initView and passed to NavyHttp.changePwd; its success path logs the user out.
     */
    SubscriberOnNextListener<DataNullGson> changePwdSub;

    /**
     * 获取验证码
     */
    private void getSms() {
        // The user bean is read at request time, so the code goes to whatever mobile number is
        // currently saved for the user.
        NavyHttp.getSms(getSmsListener, context, MySP.getUserBean(context).getMobile());

    }
}

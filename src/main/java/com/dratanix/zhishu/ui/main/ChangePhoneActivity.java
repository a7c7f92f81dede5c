/*
 * Moves the signed-in account to a new mobile number. initView builds the get-code and
 * change-phone listeners, and onClick validates the typed number before requesting a code for it.
 * It also checks number, code and password before sending an UpUserPhoneBean through
 * NavyHttp.upUserPhone. Success clears the stored login flag, finishes every activity through
 * AppApplication and opens LoginActivity, so the user signs in again with the new number.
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
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.GetSmsGson;
import com.dratanix.zhishu.bean.upbean.UpUserPhoneBean;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

public class ChangePhoneActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_sms)
    TextView etSms;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_new_phone)
    EditText etNewPhone;
    ChangePhoneActivity context;
    String type = "";
    /**
     * Built in initView and passed by getSms to NavyHttp.getSms; it toasts success or the server's
     * message.
     */
    SubscriberOnNextListener<GetSmsGson> getSmsListener;
    /**
     * Opens this screen from any Context without extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("更换手机号");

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
        changePhoneSub =  new SubscriberOnNextListener<DataNullGson>() {

            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    // The login flag is written synchronously by commit() before finishAllActivity
                    // closes the open screens and LoginActivity is started from this context.
                    SharedPreferences sp = getSharedPreferences("user", Context.MODE_APPEND);
                    sp.edit().putBoolean("islogin", false).commit();
                    AppApplication.finishAllActivity();
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    showShortToast("更换手机成功,请用新手机号重新登陆");
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

    }

    @OnClick({R.id.tv_ok, R.id.bt_getSms, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_getSms:
                if (!Utils.isAgainClick()) {
                    // Unlike the password screen, the code is requested for the new number typed
                    // here. That number must therefore be non-empty and pass Utils.isPhoneNumber
                    // before getSms runs.
                    String phone = etNewPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        Utils.showToast(context, "请输入手机号");
                    } else if (!Utils.isPhoneNumber(phone)) {
                        Utils.showToast(context, "手机号格式错误");
                    }else {
                        getSms();
                    }
                }
                break;
            case R.id.tv_ok:
                if (!Utils.isAgainClick()) {
                    // The number is validated again because it can be edited after the code was
                    // requested. The checks go in order (empty number, format, empty code, empty
                    // password), and the first failure shows its toast and sends nothing.
                    String phone = etNewPhone.getText().toString();
                    String sms = etSms.getText().toString();
                    String password = etPassword.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        Utils.showToast(context, "请输入手机号");
                    } else if (!Utils.isPhoneNumber(phone)) {
                        Utils.showToast(context, "手机号格式错误");
                    } else if (TextUtils.isEmpty(sms)) {
                        Utils.showToast(context, "短信验证码不能为空");
                    } else if (TextUtils.isEmpty(password)) {
                        Utils.showToast(context, "密码不能为空");
                    } else {
                        UpUserPhoneBean bean = new UpUserPhoneBean();
                        // uuid is not declared in this class, so it comes from the superclass
                        // chain. It is sent with the code, the new number and the password.
                        bean.setUuid(uuid);
                        bean.setVerifyCode(sms);
                        bean.setMobile(phone);
                        bean.setPassword(password);
                        NavyHttp.upUserPhone(changePhoneSub,context,bean);
                    }
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Assigned in initView and passed to NavyHttp.upUserPhone; its success path logs the user out.
     */
    SubscriberOnNextListener<DataNullGson> changePhoneSub;

    /**
     * 获取验证码
     */
    private void getSms() {
        // Reads the field again at call time, which is the same text onClick has just validated.
        NavyHttp.getSms(getSmsListener, context, etNewPhone.getText().toString());

    }
}

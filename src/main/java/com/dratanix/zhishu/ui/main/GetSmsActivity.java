/*
 * Screen where a user enters a phone number, requests an SMS verification code and submits it for
 * checking. A successful check opens the registration or password-reset screen, depending on the
 * "type" extra. initView reads that extra and builds both response listeners, so it must run
 * before any click reaches onClick. Each click validates the fields locally and only then hands a
 * listener to NavyHttp, whose response later arrives in the matching onNext.
 */
package com.dratanix.zhishu.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseNoActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CheckSmsGson;
import com.dratanix.zhishu.bean.GetSmsGson;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

/**
 * 获取验证码
 */
public class GetSmsActivity extends BaseNoActivity {

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;

    GetSmsActivity context;

    SubscriberOnNextListener<GetSmsGson> getSmsListener;//获取验证码
    SubscriberOnNextListener<CheckSmsGson> checkSmsListener;//核对验证码

    String type = "";//register 或 forget

    @Override
    public int getLayoutId() {
        return R.layout.activity_getsms;
    }
    @Override
    public void initPresenter() {

    }
    @Override
    public void initView() {
        // getStringExtra yields null when the caller set no "type". The comparisons below call
        // equals on the literal, so a null type neither throws nor opens any screen.
        type = getIntent().getStringExtra("type");
        context = this;
        ntb.setTitleText("获取验证码");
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
        checkSmsListener = new SubscriberOnNextListener<CheckSmsGson>() {
            @Override
            public void onNext(CheckSmsGson bean) {
                if (bean.isSuccess()) {
                    // Example: with type "forget", a successful check skips this branch and opens
                    // ForgetActivity, handing over the number currently in the phone field.
                    if ("register".equals(type)){
                        Intent intent = new Intent(context, RegisterActivity.class);
                        intent.putExtra("phone", etPhone.getText().toString());
                        startActivity(intent);
                    }else if ("forget".equals(type)){
                        Intent intent = new Intent(context, ForgetActivity.class);
                        intent.putExtra("phone", etPhone.getText().toString());
                        startActivity(intent);
                    }
                } else {
                    showShortToast(bean.getMessage());
                }
            }
        };
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_back, R.id.bt_getSms, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_getSms:
                // A tap that Utils.isAgainClick reports as repeated is dropped before any
                // validation or request.
                if (!Utils.isAgainClick()) {
                    String phone = etPhone.getText().toString();
                    // Checks run in order, empty then format; the first failure shows its toast
                    // and returns without sending a request.
                    if (TextUtils.isEmpty(phone)) {
                        Utils.showToast(context, "请输入手机号");
                        return;
                    }
                    if (!Utils.isPhoneNumber(phone)) {
                        Utils.showToast(context, "手机号格式错误");
                        return;
                    }
                    getSms();
                }
                break;
            case R.id.tv_ok:
                if (!Utils.isAgainClick()) {
                    String phone = etPhone.getText().toString();
                    String smsCode = etSms.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        Utils.showToast(context, "请输入手机号");
                        return;
                    }
                    if (!Utils.isPhoneNumber(phone)) {
                        Utils.showToast(context, "手机号格式错误");
                        return;
                    }
                    // The code is only checked for emptiness here; whether it is correct is
                    // decided by the server response handled in checkSmsListener.
                    if (TextUtils.isEmpty(smsCode)) {
                        Utils.showToast(context, "短信验证码不能为空");
                        return;
                    }
                    //验证验证码
                    NavyHttp.checkSms(checkSmsListener, context, phone, smsCode);
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getSms() {
        // Reads the phone field again rather than taking a parameter, so it relies on onClick
        // having validated that same text just before.
        NavyHttp.getSms(getSmsListener, context, etPhone.getText().toString());
    }
}

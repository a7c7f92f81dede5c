/*
 * Registration screen that collects a phone number, a password entered twice and an SMS code.
 * Tapping "get code" sends the number to PlayHttp.getRegisterSms. Tapping OK runs a chain of input
 * checks and then calls PlayHttp.toRegister. initView builds the two response callbacks and the
 * self-reference used for toasts and requests, and the click handler depends on all three being
 * set there. Each server reply is reported only as a toast, and the screen stays open after
 * registering.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayDataNullGson;

public class PlayBuyRegisterActivity extends BaseActivity {
    @Bind(R.id.et_zhanghao)
    EditText etZhanghao;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_getsms)
    TextView tvGetsms;
    @Bind(R.id.et_password_sure)
    EditText etPasswordSure;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.cb_ok)
    CheckBox cbOk;
    @Bind(R.id.tv_text_fuwu)
    TextView tvTextFuwu;
    @Bind(R.id.tv_text_yinsi)
    TextView tvTextYinsi;
    /**
     * Points at the activity itself and is set in initView. It is the Context passed to every
     * toast and HTTP call here.
     */
    PlayBuyRegisterActivity context;
    /**
     * sub receives the SMS-request reply and registerSub the registration reply. Both are created
     * in initView and handed to PlayHttp from onClick.
     */
    SubscriberOnNextListener<PlayDataNullGson> sub;
    SubscriberOnNextListener<PlayDataNullGson> registerSub;
    /**
     * Holds the code text read at the moment OK was tapped.
     */
    String theSms;

    public SharedPreferences sp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_playbuy_register;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("注册");
        sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        sub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson bean) {
                // A successful SMS request shows nothing; only a failure toasts the server's
                // message.
                if (!bean.isSuccess()) {
                    Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        };
        registerSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson bean) {

                // Either outcome is reported by toast: a fixed success text, or the server message
                // on failure.
                if (bean.isSuccess()) {
                    Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @OnClick({R.id.tv_back, R.id.tv_getsms, R.id.tv_ok})
    public void onClick(View view) {
        // The phone number is read on every click, back included, but only the get-code and OK
        // branches use it.
        String usrName = etZhanghao.getText().toString();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_getsms:
                // This branch checks only that the number is non-empty. The phone-format check
                // runs on OK alone, so a number such as "123" is still sent here.
                if (TextUtils.isEmpty(usrName)) {
                    Utils.showToast(context, "请输入手机号");
                    return;
                }
                PlayHttp.getRegisterSms(sub, context, usrName);
                break;
            case R.id.tv_ok:
                // When Utils.isAgainClick() returns true the tap is dropped before any field is
                // read.
                if (Utils.isAgainClick()) {
                    return;
                }
                String passWord = etPassword.getText().toString();
                String sure = etPasswordSure.getText().toString();
                theSms = etSms.getText().toString();
                // The checks run in a fixed order and stop at the first failure with a single
                // toast: empty phone, bad phone format, empty password, empty confirmation,
                // mismatch, empty code. For example, a valid phone with password "abc" and
                // confirmation "abd" toasts the mismatch text, and the code field is never
                // checked.
                if (TextUtils.isEmpty(usrName)) {
                    Utils.showToast(context, "请输入手机号");
                    return;
                }
                if (!Utils.isPhoneNumber(usrName)) {
                    Utils.showToast(context, "手机号格式错误");
                    return;
                }
                if (TextUtils.isEmpty(passWord)) {
                    Utils.showToast(context, "密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sure)) {
                    Utils.showToast(context, "确认密码不能为空");
                    return;
                }
                // The comparison is exact and case-sensitive with no trimming, so "abc " and "abc"
                // count as different.
                if (!sure.equals(passWord)) {
                    Utils.showToast(context, "两次密码不一致");
                    return;
                }
                if (TextUtils.isEmpty(theSms)) {
                    Utils.showToast(context, "验证码不能为空");
                    return;
                }
                // Sends phone, password and code. The confirmation field is used only for the
                // local comparison above.
                PlayHttp.toRegister(registerSub, context, usrName, passWord, theSms);
                break;
        }
    }
}

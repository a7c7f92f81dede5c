/*
 * Lets a user set a new password using a phone number and an SMS code. initView creates two
 * response listeners. resetSub shows success and closes the screen, or shows the server message.
 * sub only reports failures of the code request. onClick is reached through the generated binder;
 * it validates input and then sends the code request or the reset request, or closes the screen.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseNoActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayDataNullGson;

public class PlayBuyForgetActivity extends BaseNoActivity {

    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.et_zhanghao)
    EditText etZhanghao;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_sure)
    EditText etPasswordSure;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    /**
     * Points at this activity once initView runs; the toasts and requests use it as their context.
     */
    PlayBuyForgetActivity context;
    SubscriberOnNextListener<PlayDataNullGson> sub;
    SubscriberOnNextListener<PlayDataNullGson> resetSub;
    String phone;
    String theSms;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_forget;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("设置新密码");
        phone = getIntent().getStringExtra("phone");

        resetSub = new SubscriberOnNextListener<PlayDataNullGson>() {

            @Override
            public void onNext(PlayDataNullGson body) {
                Log.e("agt", "onNext");
                Log.e("agt", new Gson().toJson(body));
                if (body.isSuccess()) {
                    showShortToast("设置密码成功");
                    finish();
                } else {
                    showShortToast(body.getMessage());

                }

            }
        };

        sub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson body) {
                Log.e("", new Gson().toJson(body));
                // A successful code request gives no feedback; only a failure shows the server
                // message.
                if (!body.isSuccess()) {
                    Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @OnClick({R.id.tv_ok, R.id.tv_back, R.id.tv_getsms})
    public void onClick(View view) {
        // Read on every click, back included, because both the confirm and the get-code branches
        // need the phone number.
        final String usrName = etZhanghao.getText().toString();
        String passWord = "";
        String sure = "";
        switch (view.getId()) {
            case R.id.tv_ok:
                // When Utils.isAgainClick reports a repeat, nothing is validated or sent.
                if (Utils.isAgainClick()) {
                    break;
                }
                passWord = etPassword.getText().toString();
                sure = etPasswordSure.getText().toString();
                theSms = etSms.getText().toString();
                // Checks run in a fixed order and stop at the first failure with a toast: empty
                // phone, bad phone format, empty password, empty confirmation, mismatch, empty
                // code. For example, passwords abc and abd stop at the mismatch and send nothing.
                if (TextUtils.isEmpty(usrName)) {
                    Utils.showToast(context, "请输入手机号");
                    break;
                }

                if (!Utils.isPhoneNumber(usrName)) {
                    Utils.showToast(context, "手机号格式错误");
                    break;
                }

                if (TextUtils.isEmpty(passWord)) {
                    Utils.showToast(context, "密码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(sure)) {
                    Utils.showToast(context, "确认密码不能为空");
                    break;
                }

                if (!sure.equals(passWord)) {

                    Utils.showToast(context, "两次密码不一致");
                    break;
                }

                if (TextUtils.isEmpty(theSms)) {
                    Utils.showToast(context, "验证码不能为空");
                    break;
                }
                // Reached only when every check has passed; resetSub handles the reply.
                PlayHttp.resetPassword(resetSub, context, usrName, passWord, theSms);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_getsms:
                // Requesting a code checks only that the phone is non-empty, not its format.
                if (TextUtils.isEmpty(usrName)) {
                    Utils.showToast(context, "请输入手机号");
                    break;
                }

                PlayHttp.getSms(sub, context, usrName);

                break;
        }
    }
}

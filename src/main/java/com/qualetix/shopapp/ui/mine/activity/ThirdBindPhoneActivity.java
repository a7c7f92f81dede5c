/*
 * Links a phone number to a member account after a third-party sign-in. The member uuid comes from
 * the launching intent. The get-code button checks the typed number and asks for an SMS code. The
 * confirm button checks the number and the code, then sends the uuid, number and code to the bind
 * call. The two subscribers built in initListener turn each server reply into a toast. A
 * successful bind also calls AppApplication.finishLogins.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayDataNullGson;

public class ThirdBindPhoneActivity extends BaseActivity {

    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_getsms)
    TextView tvGetsms;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    ThirdBindPhoneActivity context;
    String memberUuid, phone;
    String theSms;

    @Override
    public int getLayoutId() {
        return R.layout.act_third_bind_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("绑定手机号");
        // If the intent carries no "MemberUuid" extra, this is null, and it is still passed as is
        // to the bind request.
        memberUuid = getIntent().getStringExtra("MemberUuid");
        initListener();
    }

    /**
     * Both subscribers are created in initView, before any click, so they are never null when a
     * request is made.
     */
    SubscriberOnNextListener<PlayDataNullGson> smsSub, bindSub;

    private void initListener() {

        smsSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson bean) {
                if (bean.isSuccess()) {
                    Toast.makeText(context, "获取验证码成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }
        };

        bindSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson bean) {
                if (bean.isSuccess()) {
                    Toast.makeText(context, "绑定手机号成功", Toast.LENGTH_SHORT).show();
                    // This runs only on a successful bind; a failed bind only shows the server's
                    // message.
                    AppApplication.finishLogins();
                } else {
                    Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };

    }

    @OnClick({R.id.tv_back, R.id.tv_getsms, R.id.tv_ok})
    public void onClick(View view) {
        // The phone text is read on every click, including back, because both request branches
        // check it.
        String usrName = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_getsms:
                // isAgainClick gates repeated taps, so a quick second tap sends no new request.
                if (!Utils.isAgainClick()) {
                    if (TextUtils.isEmpty(usrName)) {
                        Utils.showToast(context, "请输入手机号");
                        return;
                    } else if (!Utils.isPhoneNumber(usrName)) {
                        Utils.showToast(context, "手机号格式错误");
                        return;
                    }
                    PlayHttp.getSms(smsSub, context, usrName);
                }
                break;
            case R.id.tv_ok:
                if (!Utils.isAgainClick()) {
                    // The code is stored in a field on each confirm tap; validation runs in order:
                    // empty phone, then phone format, then empty code. Only the first failing
                    // check shows its message.
                    theSms = etSms.getText().toString();
                    if (TextUtils.isEmpty(usrName)) {
                        Utils.showToast(context, "请输入手机号");
                        return;
                    } else if (!Utils.isPhoneNumber(usrName)) {
                        Utils.showToast(context, "手机号格式错误");
                        return;
                    } else if (TextUtils.isEmpty(theSms)) {
                        Utils.showToast(context, "验证码不能为空");
                        return;
                    }
                    PlayHttp.thirdBind(bindSub, context, memberUuid, usrName, theSms);
                }
                break;
        }
    }


}

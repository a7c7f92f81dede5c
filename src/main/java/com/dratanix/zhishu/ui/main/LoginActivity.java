/*
 * Login screen that checks for an app update, collects a phone number and password, and stores the
 * signed-in user. initView builds the response handler sub, then sets up the update manager and
 * asks for storage and camera permissions, running the version check only when they are granted.
 * Tapping tv_ok validates the input and calls NavyHttp.toLogin with sub. On a successful reply the
 * user data is saved as JSON in the "user" preferences with islogin set, and the user moves to
 * community selection or to home. The register and forget links both open GetSmsActivity and
 * differ only in the "type" extra.
 */
package com.dratanix.zhishu.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.TheLoginGson;
import com.dratanix.zhishu.ui.user.activity.AllCommunityListActivity;
import com.dratanix.zhishu.utils.DownLoadingManager;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_zhanghao)
    EditText etZhanghao;
    @Bind(R.id.et_password)
    EditText etPassword;


    DownLoadingManager versionManager;
    LoginActivity context;
    SubscriberOnNextListener<TheLoginGson> sub;
    public SharedPreferences sp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Kept in a field so the anonymous listeners below can start activities and show toasts
        // with it.
        context = this;
        // SplashActivity reads the islogin flag from this same "user" file.
        sp = getSharedPreferences("user",Context.MODE_PRIVATE);
        sub = new SubscriberOnNextListener<TheLoginGson>() {
            @Override
            public void onNext(TheLoginGson bean) {
                Gson gson = new Gson();
                if(bean.isSuccess()){
                    // Each value is written with its own synchronous commit, so both are on disk
                    // before the next screen starts.
                    sp.edit().putString("userInfo",gson.toJson(bean.getData())).commit();
                    sp.edit().putBoolean("islogin",true).commit();
                    // The single | evaluates both sides, and "".equals(null) is false, so a null
                    // number reaches the first branch without an exception. With no community the
                    // login screen is not finished, so Back from community selection returns here.
                    if (bean.getData().getCommunityNo()==null|"".equals(bean.getData().getCommunityNo())){
                        startActivity(new Intent(context,AllCommunityListActivity.class));
                    }else {
                        startActivity(new Intent(context,HomeActivity.class));
                        finish();
                    }
                }else{
                    // On failure the server's message is shown and the user stays on this screen.
                    Toast.makeText(context,bean.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }
        };
        initupdata();
    }
    private void initupdata() {
        versionManager = new DownLoadingManager(context,0);
        versionManager.setJumpActivityClickListener(new DownLoadingManager.jumpActivityClick() {
            @Override
            public void jumpActivity() {
                //版本添加跳转的在这里
            }

            @Override
            public void finishActivity() {
                //版本结束的在这里
                finish();
            }

            @Override
            public void showBar() {
                //开始更新
            }
        });
        RxPermissions rxPermissions = new RxPermissions(LoginActivity.this); // where this is an Activity instance
        // This overload emits one Boolean, which is true only if all three permissions are
        // granted, so one refusal skips the version check.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //同意了授权做的事
                            versionManager.getVersion();
                        } else {
                            //未同意授权做的事
                            Toast.makeText(context, "没有同意所需要的权限", Toast.LENGTH_SHORT).show();
                            Log.i("permissions", "btn_more_sametime：" + aBoolean);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_register, R.id.tv_forget, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                Intent register = new Intent(context,GetSmsActivity.class);
                register.putExtra("type","register");
                startActivity(register);
                break;
            case R.id.tv_forget:
                Intent forget = new Intent(context,GetSmsActivity.class);
                forget.putExtra("type","forget");
                startActivity(forget);
                break;
            case R.id.tv_ok:
                // Skipped when Utils.isAgainClick reports a repeat tap, so one tap sends at most
                // one login request.
                if(!Utils.isAgainClick()){
                    String usrName = etZhanghao.getText().toString();
                    String passWord = etPassword.getText().toString();

                    // The checks run in order and stop at the first failure, each showing its own
                    // toast: empty phone, bad phone format, empty password, then length.
                    if (TextUtils.isEmpty(usrName)) {
                        Utils.showToast(context, "请输入手机号");
                        return;
                    }
                    if (!(Utils.isPhoneNumber(usrName))) {
                        Utils.showToast(context, "手机号格式错误");
                        return;
                    }
                    if (TextUtils.isEmpty(passWord)) {
                        Utils.showToast(context, "请输入登录密码");
                        return;
                    }
                    // Allowed lengths are 6 to 15 inclusive; for example, a 5-character password
                    // stops here, 15 characters pass, and 16 stop at the next check.
                    if (passWord.length() < 6) {
                        Utils.showToast(context, "密码长度少于6位");
                        return;
                    }
                    if (passWord.length() > 15) {
                        Utils.showToast(context, "密码长度超过15位");
                        return;
                    }
                    // The reply comes back through sub, which is set in initView, so this path
                    // needs initView to have run first.
                    NavyHttp.toLogin(sub,context,usrName,passWord);
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound EditText fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}

/*
 * Runs the login screen, which signs a user in either with a phone number and password or through
 * QQ or WeChat authorization via ShareSDK. Password login goes from onClick through
 * PlayHttp.toLogin to the sub listener. Third-party login goes from onClick through authorize to
 * the platform callbacks, which post messages to handleMessage; it then sends the collected
 * profile through PlayHttp.thirdLogin to thirdLoginSub. Both success paths store the user as JSON
 * under userInfo, set islogin in the user preferences and post a CheckLoginBean on EventBus. The
 * third* fields carry profile data from onComplete to handleMessage, and thirdLoginType is set by
 * the click that started the flow.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.mob.tools.utils.UIHandler;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.CheckLoginBean;
import com.qualetix.shopapp.bean.PlayUserLoginGson;
import com.qualetix.shopapp.bean.TabSelectPositionMsg;
import com.qualetix.shopapp.bean.TheThirdLoginGson;
import com.qualetix.shopapp.bean.ThirdLoginBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PlayBuyLoginActivity extends BaseActivity implements Handler.Callback, PlatformActionListener {
    PlayBuyLoginActivity context;
    @Bind(R.id.ntb)
    NormalTitleBarWhite ntb;
    @Bind(R.id.et_zhanghao)
    EditText etZhanghao;
    @Bind(R.id.et_password)
    EditText etPassword;

    public SharedPreferences sp;
    SubscriberOnNextListener<PlayUserLoginGson> sub;
    SubscriberOnNextListener<TheThirdLoginGson> thirdLoginSub;

    String thirdUserId = "";
    String thirdUnionId = "";
    String thirdUserName = "";
    String thirdUserIcon = "";
    String thirdUserGender = "";
    String thirdLoginType = "";

    /**
     * Tab index to reselect after a password login; 11 and 111 both mean none. initView overwrites
     * it with the TabSelectPosition extra, or with 111 when the extra is absent.
     */
    int position = 11;

    /**
     * Starts the screen without a TabSelectPosition extra, so position becomes 111 and a
     * successful password login posts no TabSelectPositionMsg.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayBuyLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playbuy_login;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        position = getIntent().getIntExtra("TabSelectPosition", 111);
        ntb.setTitleText("登陆");
        ntb.setTitleColor(context.getResources().getColor(R.color.text_gray));
        ntb.setRightTitle("注册");
        ntb.setRightTitleColor(context.getResources().getColor(R.color.text_gray));
        ntb.setRightTitleVisibility(true);
        // Both login listeners write to this file, so it must be opened before either request can
        // answer.
        sp = getSharedPreferences("user", context.MODE_PRIVATE);
        sub = new SubscriberOnNextListener<PlayUserLoginGson>() {
            @Override
            public void onNext(PlayUserLoginGson bean) {
                Gson gson = new Gson();
                // On success the user is persisted first, then listeners are notified, and finish
                // runs last. On failure the server message is shown and the screen stays open for
                // another try.
                if (bean.isSuccess()) {
                    sp.edit().putString("userInfo", gson.toJson(bean.getData().getUser())).commit();
                    sp.edit().putBoolean("islogin", true).commit();
                    Toast.makeText(context, "登陆成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new CheckLoginBean(true, bean.getData().getUser()));
                    // Example: opened with TabSelectPosition 3, the message carries 3, and its
                    // flag is true only when PlayBuySp.checkUuidNull reports false for this
                    // context.
                    if (position != 11 && position != 111) {
                        EventBus.getDefault().post(new TabSelectPositionMsg(position, PlayBuySp.checkUuidNull(context) ? false : true));
                    }
                    finish();
                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        thirdLoginSub = new SubscriberOnNextListener<TheThirdLoginGson>() {
            @Override
            public void onNext(TheThirdLoginGson bean) {
                if (bean.isSuccess()) {
                    // Stored as the password login stores its user, before CheckLoginBean is posted.
                    sp.edit().putString("userInfo", new Gson().toJson(bean.getData().getUser())).commit();
                    sp.edit().putBoolean("islogin", true).commit();
                    // optType register opens ThirdBindPhoneActivity with the member uuid and
                    // leaves this screen open, and login closes it. Any other value does neither,
                    // though the user is still stored and announced.
                    if ("register".equals(bean.getData().getOptType())) {
                        Toast.makeText(context, "register", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, ThirdBindPhoneActivity.class);
                        // Concatenating with an empty string sends the uuid as text whatever its
                        // type.
                        intent.putExtra("MemberUuid", "" + bean.getData().getUser().getMemberUuid());
                        startActivity(intent);
                    } else if ("login".equals(bean.getData().getOptType())) {
                        Toast.makeText(context, "login", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // Posted for both optType branches, after the start or finish call above has
                    // been made.
                    EventBus.getDefault().post(new CheckLoginBean(true, bean.getData().getUser()));

                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };

    }


    @OnClick({R.id.tv_ok, R.id.tv_back, R.id.tv_forget, R.id.wx_login, R.id.qq_login, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Checks run in order: empty phone, phone format by Utils.isPhoneNumber, then
                // empty password. Only the first failing check is toasted, and no request is sent
                // until all pass.
                String usrName = etZhanghao.getText().toString();
                String passWord = etPassword.getText().toString();
                if (TextUtils.isEmpty(usrName)) {
                    Utils.showToast(context, "请输入手机号");
                } else if (!Utils.isPhoneNumber(usrName)) {
                    Utils.showToast(context, "手机号格式错误");
                } else if (TextUtils.isEmpty(passWord)) {
                    Utils.showToast(context, "请输入登录密码");
                } else {
                    PlayHttp.toLogin(sub, context, usrName, passWord);
                }
                break;
            case R.id.tv_forget:
                Intent intent2 = new Intent(context, PlayBuyForgetActivity.class);
                startActivity(intent2);
                break;

            case R.id.qq_login:
                // thirdLoginType is kept in a field because handleMessage reads it later, when it
                // builds the ThirdLoginBean; 2 marks QQ and 1 marks WeChat.
                thirdLoginType = "2";
                authorize(new QQ());
                break;

            case R.id.wx_login:
                thirdLoginType = "1";
                authorize(new Wechat());
                break;

            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_right:
                Intent intent = new Intent(context, PlayBuyRegisterActivity.class);
                startActivity(intent);

                break;

        }
    }

    /**
     * Message codes sent through UIHandler back to this activity's handleMessage.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;

    /**
     * Clears any stored account for the platform, registers this activity as the listener and
     * prefers single sign-on through the installed app. If a valid authorization with a user id
     * still exists, it posts a toast message and returns. Otherwise showUser requests the profile,
     * and the answer arrives in onComplete, onError or onCancel.
     */
    private void authorize(Platform plat) {
        plat.removeAccount(true);
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                login(plat.getName(), userId, null);
                return;
            }
        }
        plat.showUser(null);
    }

    /**
     * Posts MSG_LOGIN to handleMessage with the platform name as the message object.
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    //授权完成的回调：获取到用户资料后转到handler处理，并记录第三方用户信息
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // MSG_AUTH_COMPLETE is posted before the third* fields below are filled. handleMessage
        // reads those fields, so it relies on the message being handled after this method returns.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            login(platform.getName(), platform.getDb().getUserId(), res);
        }
        System.out.println("------res ---------" + res);
        // Profile values are read from the platform's stored database rather than from the res
        // map.
        thirdUserId = platform.getDb().getUserId();
        thirdUserName = platform.getDb().getUserName();
        thirdUnionId = platform.getDb().get("unionid");
        System.out.println("------thridUnionId ---------" + thirdUnionId);
        if (thirdUnionId == null | "".equals(thirdUnionId)) {

        } else {

        }
        thirdUserIcon = platform.getDb().getUserIcon();
        thirdUserGender = platform.getDb().getUserGender();
    }


    //出错的回调
    @Override
    public void onError(Platform platform, int i, Throwable t) {
        // Only failures of the user-info request are passed to the handler; failures of other
        // actions only print the stack trace.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    //取消的回调
    @Override
    public void onCancel(Platform platform, int i) {
        // As in onError, only a cancelled user-info request reaches handleMessage, where it is
        // toasted.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    //处理UIHandler发来的消息：取消时提示，授权完成后进行第三方登录
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_USERID_FOUND: {
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();
            }
            break;
            // A cancel shows a toast, while an error only logs, so the user sees nothing for an
            // error.
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_ERROR: {
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;
            case MSG_AUTH_COMPLETE: {

                ThirdLoginBean bean = new ThirdLoginBean();
                bean.setNickName(thirdUserName);
                bean.setHeadUrl(thirdUserIcon);
                bean.setOpenId(thirdUserId);
                bean.setUnionid(thirdUnionId);
                // Gender m maps to 1, and every other value, including null or f, maps to 2; for
                // example, a WeChat user reported as m is sent with sex 1.
                bean.setSex("m".equals(thirdUserGender) ? "1" : "2");
                bean.setLoginType(thirdLoginType);

                // The server's answer arrives in thirdLoginSub, which decides between binding a phone
                // and finishing.
                PlayHttp.thirdLogin(thirdLoginSub, context, bean);

                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }

            break;


        }
        return false;
    }

}

/*
 * Looks up a user by the typed phone number and opens AddRelationActivity with that user. The
 * reply listener is created before the search button is wired, so every request has it. A found
 * user is posted as a sticky RelationPerson before the next screen starts, so that screen can
 * receive it when it registers.
 */
package com.dratanix.zhishu.ui.user.relation.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.bean.ZhiShuUser;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.RelationPerson;
import com.dratanix.zhishu.bean.TheLoginGson;
import com.dratanix.zhishu.bean.upbean.PhoneBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 查找用户: finds a person by phone and hands them (sticky RelationPerson) to AddRelationActivity.
 */
public class SearchPersonActivity extends BaseActivity {

    SearchPersonActivity context;
    EditText etPhone;
    SubscriberOnNextListener<TheLoginGson> searchSub;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, SearchPersonActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_person;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("查找用户");
        etPhone = (EditText) findViewById(R.id.et_phone);
        searchSub = new SubscriberOnNextListener<TheLoginGson>() {
            @Override
            public void onNext(TheLoginGson gson) {
                // Success with null data means no user has that phone, which is told apart from a
                // request failure below.
                if (gson.isSuccess() && gson.getData() != null) {
                    ZhiShuUser user = gson.getData();
                    // Sticky, so the event stays queued and is delivered when AddRelationActivity
                    // registers, even though that happens after this post.
                    EventBus.getDefault().postSticky(new RelationPerson(user.getUuid(), user.getRealName(),
                            user.getSex(), user.getMobile(), user.getHeadIcon()));
                    AddRelationActivity.startAction(context);
                } else {
                    // For example, a successful reply with no data shows "未找到该用户", while a failed
                    // reply shows the server's own message.
                    showShortToast(gson.isSuccess() ? "未找到该用户" : gson.getMessage());
                }
            }
        };
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input made only of spaces counts as empty and sends no
                // request.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("请输入手机号");
                } else {
                    NavyHttp.getUserInfoByPhone(searchSub, context, new PhoneBean(phone));
                }
            }
        });
    }
}

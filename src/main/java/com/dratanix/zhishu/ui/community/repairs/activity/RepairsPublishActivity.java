/*
 * Repair-report form. initView finds the content, address and time fields and the fault-type
 * group, builds the response handler once, and wires the save button to publish. publish checks
 * that a description was entered, copies the form into a RepairsPublishBean and hands it, with
 * publishSub, to NavyHttp.repairsPublish. On success the handler shows a toast and closes the
 * screen; otherwise it shows the server's message and keeps the form for another try.
 */
package com.dratanix.zhishu.ui.community.repairs.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.upbean.RepairsPublishBean;
import com.galmevik.subscribers.SubscriberOnNextListener;

/**
 * 发布报修. The fault type is the label of the checked option (水电…); an empty appointment time means
 * "as soon as possible" (type "0"), a given one an appointment (type "1").
 */
public class RepairsPublishActivity extends BaseActivity {

    /**
     * Holds this activity for the network call; it is set first in initView, before any save press
     * can use it.
     */
    RepairsPublishActivity context;
    EditText etContent, etAddress, etTime;
    RadioGroup rgType;
    SubscriberOnNextListener<DataNullGson> publishSub;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, RepairsPublishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repairs_publish;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("故障报修");
        etContent = (EditText) findViewById(R.id.et_content);
        etAddress = (EditText) findViewById(R.id.et_address);
        etTime = (EditText) findViewById(R.id.et_time);
        rgType = (RadioGroup) findViewById(R.id.rg_type);
        // Created once and reused by every save press, so each response goes through the same
        // handler.
        publishSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson bean) {
                // RepairListActivity reloads its list when it comes back to the front.
                if (bean.isSuccess()) {
                    showShortToast("发布成功");
                    finish();
                } else {
                    showShortToast(bean.getMessage());
                }
            }
        };
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        String content = etContent.getText().toString();
        // Only the description is required; the address and the time may be left empty.
        if (TextUtils.isEmpty(content)) {
            showShortToast("请描述故障情况");
            return;
        }
        String time = etTime.getText().toString();
        RepairsPublishBean bean = new RepairsPublishBean();
        // The uuid inherited from the base activity is sent as loginUserName.
        bean.setLoginUserName(uuid);
        bean.setBbsContent(content);
        // Sends the checked button's visible label, not its id, as the fault type, so changing a
        // label in the layout changes the value the server receives.
        bean.setBbsFaultType(((RadioButton) findViewById(rgType.getCheckedRadioButtonId())).getText().toString());
        bean.setBbsFaultAddress(etAddress.getText().toString());
        // For example, a blank time gives type "0" with an empty time, while "10:00" gives type
        // "1" with that time.
        bean.setBbsAppointmentType(TextUtils.isEmpty(time) ? "0" : "1");
        bean.setBbsAppointmentTime(time);
        NavyHttp.repairsPublish(publishSub, context, bean);
    }
}

package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayMsgListGson;

/**
 * Message list screen that requests the messages for uuid when it opens.
 */
public class PlayMsgListActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    ListView listView;
    PlayMsgListActivity context;
    SubscriberOnNextListener<PlayMsgListGson> sub;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayMsgListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_play_msg_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ntb.setTitleText("消息列表");
        initListener();
    }

    private void initListener() {
        // Only a failure is acted on, by toasting the server message. No adapter is set on
        // listView here.
        sub = new SubscriberOnNextListener<PlayMsgListGson>() {
            @Override
            public void onNext(PlayMsgListGson gson) {
                if (!gson.isSuccess())
                    showShortToast(gson.getMsg());
            }
        };
        PlayHttp.getMsgList(sub, context, uuid);
    }
}

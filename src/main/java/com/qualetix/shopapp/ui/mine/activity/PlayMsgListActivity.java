/*
 * Message-list screen. initView sets the title and calls initListener, which builds the response
 * callback and immediately requests the messages for the inherited uuid. Each successful reply
 * installs a new EasyLVAdapter over the returned rows, so the list is rebuilt rather than updated
 * in place. Nothing here keeps the rows or the adapter after that.
 */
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
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

public class PlayMsgListActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.listView)
    ListView listView;
    PlayMsgListActivity context;
    SubscriberOnNextListener<PlayMsgListGson> sub;

    /**
     * Starts this screen from any Context with no extras.
     */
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
        // The messages fill listView, one row each; a failure toasts the server message.
        sub = new SubscriberOnNextListener<PlayMsgListGson>() {
            @Override
            public void onNext(PlayMsgListGson gson) {
                if (!gson.isSuccess())
                    showShortToast(gson.getMsg());
                else
                    listView.setAdapter(new EasyLVAdapter<PlayMsgListGson.DataBean.MsgBean>(context, gson.getData().getRows(), R.layout.item_play_msg) {
                        // Called for each row the list shows. It fills the title, content and
                        // creation-time text views of item_play_msg from that row's message.
                        @Override
                        public void convert(EasyLVHolder holder, int position, PlayMsgListGson.DataBean.MsgBean item) {
                            holder.setText(R.id.tv_title, item.getTitle());
                            holder.setText(R.id.tv_content, item.getContent());
                            holder.setText(R.id.tv_time, item.getGmtCreate());
                        }
                    });
            }
        };
        // The request runs once, from initView. Its reply reaches the list only through sub.
        PlayHttp.getMsgList(sub, context, uuid);
    }
}

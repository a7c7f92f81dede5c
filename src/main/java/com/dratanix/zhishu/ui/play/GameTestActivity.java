/*
 * A test screen that shows the user id and game number carried by a GameTestBean posted on
 * EventBus.
 */
package com.dratanix.zhishu.ui.play;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseNoActivity;
import com.dratanix.zhishu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameTestActivity extends BaseNoActivity {
    @Bind(R.id.tv_id)
    TextView tvId;
    @Bind(R.id.tv_no)
    TextView tvNo;

    /**
     * Because the subscription is sticky, a bean posted before this screen opens is delivered as
     * soon as initView registers, so tvId and tvNo must already be bound by then.
     */
    @Subscribe(sticky = true)
    public void onEvent(GameTestBean bean) {
        tvId.setText("userId = " + bean.getUserId());
        tvNo.setText("goodNo = " + bean.getGamesNo());
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, GameTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_game_test;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further events from reaching the views of a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the user's avatar and name, first from the user bean stored through MySP, then from
 * UserNameMessage and UserHeadMessage events on the default EventBus. Registration happens in
 * initView after the stored values are drawn, and unregistration happens in onDestroy. Both
 * subscribers are sticky, so the latest message posted before registration is delivered when the
 * fragment registers and can replace the stored values.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.MySP;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.UserHeadMessage;
import com.dratanix.zhishu.bean.UserNameMessage;
import com.dratanix.zhishu.utils.DownLoadingManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment{
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_forno)
    TextView tvForno;
    private DownLoadingManager versionManager;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine_center;
    }

    @Override
    public void initPresenter() {

    }
    /*
     用户名更新
   */
    @Subscribe(sticky = true)
    public void onEvent(UserNameMessage bean){
        //接收到消息后处理
        if (bean.getRealName()!=null|"".equals(bean.getRealName())){
            tvName.setText(bean.getRealName());
        }
    }
    /*
      头像更新
    */
    @Subscribe(sticky = true)
    public void onEvent(UserHeadMessage bean){
        //接收到消息后处理
        if (bean.getHeadIcon()!=null|"".equals(bean.getHeadIcon())){
            // The head icon value is a path appended to a fixed server prefix, both here and in
            // initView, and is drawn as a rounded image.
            ImageLoaderUtils.displayRound(getActivity(),ivHead,"http://203.0.113.10:8090/"+bean.getHeadIcon());
        }
    }
    @Override
    protected void initView() {
        ImageLoaderUtils.displayRound(getActivity(),ivHead,"http://203.0.113.10:8090/"+ MySP.getUserBean(getActivity()).getHeadIcon());
        tvName.setText(MySP.getUserBean(getActivity()).getRealName());
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }
}

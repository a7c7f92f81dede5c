/*
 * Shows the community tab. initView hides the title bar's left control, sets the title to
 * "community" and loads a header image whose path is stored in the "user" preferences. Each of the
 * five entry views calls onClick, which first checks for a user uuid. When the uuid is missing, an
 * event is posted on the default EventBus and nothing opens. Otherwise the view id picks a
 * destination: three entries open CommunityListActivity with a type string, repairs opens
 * RepairListActivity, and the property entry only shows a toast.
 */
package com.dratanix.zhishu.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.MySP;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.UuidNullMessage;
import com.dratanix.zhishu.ui.community.ai.activity.CommunityListActivity;
import com.dratanix.zhishu.ui.community.ai.activity.RepairListActivity;

import org.greenrobot.eventbus.EventBus;

public class CommunityFragment extends BaseFragment {


    CommunityFragment context;
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.iv_com_post)
    ImageView ivComHead;
    public SharedPreferences sp;
    String imgUrl="";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_community;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        ntb.setTvLeftVisiable(false);
        ntb.setTitleText("社区");
        sp=getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // getString falls back to the empty string, so when no path is stored the load below is
        // skipped.
        imgUrl = sp.getString("communityImg","");
        // Both sides of the single-bar test are evaluated, and equals on a null argument returns
        // false, so a null path causes no exception. The image loads only when the path is neither
        // null nor empty.
        if(!(null == imgUrl | "".equals(imgUrl)))
            ImageLoaderUtils.display(getActivity(), ivComHead, "http://203.0.113.1:8090/"+imgUrl);
    }


    @OnClick({R.id.ll_zone, R.id.ll_repairs, R.id.ll_property_free, R.id.ll_cloud, R.id.ll_talkback})
    public void onClick(View view) {
        //检查是否登录
        if(!checkUserUuid()) {
            Intent intent;
            switch (view.getId()) {
                case R.id.ll_zone:
                    intent = new Intent(getActivity(), CommunityListActivity.class);
                    // The type extra is passed as a string and picks the list content: "0" for
                    // zone, "2" for cloud and "3" for talkback.
                    intent.putExtra("type","0");
                    startActivity(intent);
                    break;
                case R.id.ll_repairs:
                    RepairListActivity.startAction(getContext() );
                    break;
                case R.id.ll_property_free:
                    // The toast says the feature is under development, and nothing else happens
                    // for this entry.
                    showShortToast("开发中");
                    break;
                case R.id.ll_cloud:
                    intent = new Intent(getActivity(), CommunityListActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    break;
                case R.id.ll_talkback:
                    intent = new Intent(getActivity(), CommunityListActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * 判断用户uuid是否为空，为空时发送通知
     */
    private boolean checkUserUuid() {
        // isNull is true when no uuid is stored. The posted UuidNullMessage carries that flag to
        // EventBus subscribers, and the same value is returned to onClick.
        boolean isNull = MySP.checkUuid(getActivity());
        if (isNull) {
            EventBus.getDefault().post(new UuidNullMessage(isNull));
        }
        return isNull;
    }
}

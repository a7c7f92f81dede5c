package com.dratanix.zhishu.ui.community.zone.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.CommunityListGson;
import com.dratanix.zhishu.bean.upbean.UpBbsTypeBean;
import com.dratanix.zhishu.ui.community.ai.adapter.CommunityListAdapter;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 邻里之间 left tab "全部": the neighbourhood posts (type "0", 邻里分享) of the user's community.
 */
public class ComPostLeftFragment extends BaseFragment {
    CommunityListAdapter mAdapter;
    View emptyView;
    List<CommunityListGson.DataBean.BbsInfoBean> theList = new ArrayList<>();
    SubscriberOnNextListener<CommunityListGson> listSub;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_com_post_left;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Whether this tab lists the post: all of them here.
     */
    boolean shows(CommunityListGson.DataBean.BbsInfoBean post) {
        return true;
    }

    @Override
    protected void initView() {
        mAdapter = new CommunityListAdapter(getActivity(), theList);
        listSub = new SubscriberOnNextListener<CommunityListGson>() {
            @Override
            public void onNext(CommunityListGson gson) {
                if (gson.isSuccess()) {
                    theList.clear();
                    for (CommunityListGson.DataBean.BbsInfoBean post : gson.getData().getRoot()) {
                        if (shows(post)) theList.add(post);
                    }
                    mAdapter.notifyDataSetChanged();
                    emptyView.setVisibility(theList.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    /**
     * The base class keeps no root view, so the views are looked up here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ListView) view.findViewById(R.id.listview)).setAdapter(mAdapter);
        emptyView = view.findViewById(R.id.empty);
    }

    /**
     * Reloads the newest 100 posts on each return, so a post just published shows up.
     */
    @Override
    public void onResume() {
        super.onResume();
        UpBbsTypeBean bean = new UpBbsTypeBean();
        bean.setUuid(uuid);
        bean.setPage("1");
        bean.setLimit("100");
        bean.setBbsType("0");
        NavyHttp.getCommunityList(listSub, getActivity(), bean);
    }
}

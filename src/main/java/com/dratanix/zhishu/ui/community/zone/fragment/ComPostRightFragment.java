package com.dratanix.zhishu.ui.community.zone.fragment;

import com.dratanix.zhishu.bean.CommunityListGson;

/**
 * 邻里之间 right tab "我的": the same posts, only those the user published.
 */
public class ComPostRightFragment extends ComPostLeftFragment {

    @Override
    boolean shows(CommunityListGson.DataBean.BbsInfoBean post) {
        return uuid.equals(post.getGmtCreateBy());
    }
}

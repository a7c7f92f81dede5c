package com.dratanix.zhishu.ui.community.zone.fragment;

/**
 * 邻里之间 right tab: the same list for posts of type "1".
 */
public class ComPostRightFragment extends ComPostLeftFragment {

    @Override
    String bbsType() {
        return "1";
    }
}

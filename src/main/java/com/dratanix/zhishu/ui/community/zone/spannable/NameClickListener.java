package com.dratanix.zhishu.ui.community.zone.spannable;

import android.text.SpannableString;

import com.jaydenxiao.common.commonutils.ToastUitl;

/**
 * Click handler for a user-name span that keeps the name span and user id from its constructor. A
 * click shows a short toast with the position appended to 点击了, so position 3 gives 点击了3.
 */
public class NameClickListener implements ISpanClick{
    private SpannableString userName;
    private String userId;

    public NameClickListener(SpannableString name, String userid) {
        this.userName = name;
        this.userId = userid;
    }

    @Override
    public void onClick(int position) {
        ToastUitl.showShort("点击了"+position);
    }
}

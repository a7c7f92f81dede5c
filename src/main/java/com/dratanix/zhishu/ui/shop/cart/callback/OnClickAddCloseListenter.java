package com.dratanix.zhishu.ui.shop.cart.callback;

import android.view.View;

public interface OnClickAddCloseListenter {

    /**
     * Reports an add or close tap on a child row with its group and child positions, the current
     * total and an id.
     */
    void onItemClick(View view, int groupPosition, int childPosition, int currentTotal, int id);
}

package com.dratanix.zhishu.ui.shop.cart.callback;

import android.view.View;

public interface OnClickAddCloseListenter {

    /**
     * Reports a minus (action 1) or add (action 2) tap on the child row at groupPosition,
     * childPosition, with that row's current amount.
     */
    void onItemClick(View view, int action, int groupPosition, int childPosition, int amount);
}

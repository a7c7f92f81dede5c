/*
 * Reports a delete tap on the child row at groupPosition, childPosition.
 */
package com.dratanix.zhishu.ui.shop.cart.callback;

import android.view.View;

public interface OnClickDeleteListenter {
    void onItemClick(View view, int groupPosition, int childPosition);
}

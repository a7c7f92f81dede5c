/*
 * Reports a child row's checked state with its group and child position.
 */
package com.dratanix.zhishu.ui.shop.cart.callback;

import android.view.View;

public interface OnClickListenterModel {
     void onItemClick(boolean isCheck, View view, int groupPosition, int childPosition);
}

/*
 * Reports a row's checked state together with the tapped view and position.
 */
package com.dratanix.zhishu.ui.shop.cart.callback;

import android.view.View;

public interface OnViewItemClickListener {
     void onItemClick(boolean isCheck,View view, int position);
}

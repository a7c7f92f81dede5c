/*
 * Callbacks for plus and minus taps on the cart item at a given position.
 */
package com.dratanix.zhishu.ui.shop.good.imp;

import android.view.View;

public interface ShopCartImp {

    //点击加
    void add(View view, int position);

    //点击减
    void remove(View view, int position);

}

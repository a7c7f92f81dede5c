/*
 * Pairs a list of address beans with a list of cart goods. Both start as empty lists, so the
 * getters return a non-null list until a setter is given null.
 */
package com.dratanix.zhishu.ui.shop.cart.bean;

import com.dratanix.zhishu.bean.CartListGson;
import com.dratanix.zhishu.bean.DefAddressGson;

import java.util.ArrayList;
import java.util.List;

public class AddOrderJson {
    List<DefAddressGson.AddressBean> addressList;
    List<CartListGson.DataBean.TypeBean.GoodBean> goodlist;

    public AddOrderJson() {
        this.addressList = new ArrayList<>();
        this.goodlist = new ArrayList<>();
    }
    public List<DefAddressGson.AddressBean> getAddressList() {
        return addressList;
    }

    /**
     * The setters store the passed list itself, so later changes the caller makes to it show
     * through the getter.
     */
    public void setAddressList(List<DefAddressGson.AddressBean> addressList) {
        this.addressList = addressList;
    }

    public List<CartListGson.DataBean.TypeBean.GoodBean> getGoodlist() {
        return goodlist;
    }

    public void setGoodlist(List<CartListGson.DataBean.TypeBean.GoodBean> goodlist) {
        this.goodlist = goodlist;
    }
}

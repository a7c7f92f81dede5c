/*
 * Reply carrying a list of AddressBean from the address package, with a success flag and a
 * message. data stays null unless it is set.
 */
package com.dratanix.zhishu.bean;

import com.dratanix.zhishu.ui.shop.address.bean.AddressBean;
import java.util.List;

public class AddressListGson {
    private boolean success;
    private String message;
    private List<AddressBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<AddressBean> getData() {
        return data;
    }
}

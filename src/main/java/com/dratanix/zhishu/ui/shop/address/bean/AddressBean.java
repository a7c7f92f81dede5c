/*
 * Holds one address row as filled in from the server, readable only through getters; being
 * Serializable lets AddressManageActivity pass it inside a Bundle to the edit screen.
 */
package com.dratanix.zhishu.ui.shop.address.bean;

import java.io.Serializable;

/**
 * One delivery address of the user; isDefault "1" or "0".
 */
public class AddressBean implements Serializable {
    /**
     * Server key of the address; AddressManageActivity sends it back as the pkId text when
     * deleting or setting the default.
     */
    private int id;
    private String receiver;
    private String mobile;
    private String address;
    private String detailAddress;
    private String isDefault;

    public int getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }
}

/*
 * Implements Serializable so PlayAddressManageActivity can put an instance in a Bundle for the
 * edit screen, and the same object is sent back whole for updates.
 */
package com.qualetix.shopapp.bean.upbean;

import java.io.Serializable;

/**
 * 描述：收货地址（添加/修改地址的请求体，地址列表项，选中地址的EventBus消息）
 */
public class PlayAddressBean implements Serializable {
    /**
     * Has only a getter, so the id comes from the server copy; PlayAddressManageActivity reads it
     * to delete an address or set it as default.
     */
    private int addressId;
    private String memberUuid;
    private String name;
    private String mobile;
    private String province;
    /**
     * City and area have getters but no setters, so only reflection or an existing instance
     * supplies them.
     */
    private String city;
    private String area;
    private String address;
    /**
     * Int flag; delDeful sets it to 0 to clear the default and sends the whole bean to the update
     * call.
     */
    private int isDefault;

    public int getAddressId() {
        return addressId;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}

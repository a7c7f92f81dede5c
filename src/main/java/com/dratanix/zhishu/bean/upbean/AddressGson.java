/*
 * Request body for a new delivery address: the user's uuid plus receiver, mobile, sex, address,
 * detailAddress and isDefault. Unlike UpAddressBean it has no pkId, the field that names an
 * address already stored.
 */
package com.dratanix.zhishu.bean.upbean;

public class AddressGson {
    private String uuid;
    private String receiver;
    private String mobile;
    private String sex;
    private String address;
    private String detailAddress;
    /**
     * Like every field here it is a String, so the default flag is passed as text rather than as a
     * boolean.
     */
    private String isDefault;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}

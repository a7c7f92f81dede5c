/*
 * Outgoing profile update filled through setters, with no getters; sex stays 0 and birth stays
 * null until they are set.
 */
package com.qualetix.shopapp.bean;

public class UpUserBean {
    private String memberUuid;
    private String nickName;
    private int sex;
    private String birth;

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }
}

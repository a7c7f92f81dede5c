/*
 * Holds five string values, uuid, relationUuid, relation, communityNo and houseNo, each with a
 * plain getter and setter.
 */
package com.dratanix.zhishu.bean.upbean;

public class UpRelationBean {
    /**
     * None of these has a default, so each reads null until set. Nothing checks that the values
     * are present or consistent with one another.
     */
    private String uuid, relationUuid, relation, communityNo, houseNo;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRelationUuid() {
        return relationUuid;
    }

    public void setRelationUuid(String relationUuid) {
        this.relationUuid = relationUuid;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCommunityNo() {
        return communityNo;
    }

    public void setCommunityNo(String communityNo) {
        this.communityNo = communityNo;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }
}

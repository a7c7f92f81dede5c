/*
 * Wraps one pkId string given at construction.
 */
package com.dratanix.zhishu.bean.upbean;

public class OnlyPkidBean {
    private String pkId="";
    /**
     * The only constructor requires a pkId, and passing null overwrites the empty-string default
     * with null.
     */
    public OnlyPkidBean(String pkId){
        this.pkId=pkId;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}

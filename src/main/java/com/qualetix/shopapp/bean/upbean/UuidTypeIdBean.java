/*
 * Constructor-only pair of a uuid and a category number, with no getters.
 */
package com.qualetix.shopapp.bean.upbean;

public class UuidTypeIdBean {
    private String uuid;
    private String categoryNo;

    public UuidTypeIdBean(String uuid, String categoryNo) {
        this.uuid = uuid;
        this.categoryNo = categoryNo;
    }
}

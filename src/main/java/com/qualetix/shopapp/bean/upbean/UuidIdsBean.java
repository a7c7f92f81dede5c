/*
 * Setter-only pair of a uuid and integer ids; the ids list is kept by reference.
 */
package com.qualetix.shopapp.bean.upbean;

import java.util.List;

public class UuidIdsBean {
    private String uuid;
    private List<Integer> ids;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}

/*
 * Constructor-only holder of a uuid with offset and limit paging values, none of which can be read
 * back through getters.
 */
package com.qualetix.shopapp.bean.upbean;

public class UuidPagesBean {
    private String uuid;
    private int offset;
    private int limit;

    public UuidPagesBean(String uuid, int offset, int limit) {
        this.uuid = uuid;
        this.offset = offset;
        this.limit = limit;
    }
}

/*
 * Request naming several records at once: the user's uuid and a list of nested entries, each
 * wrapping one pkId.
 */
package com.dratanix.zhishu.bean.upbean;

import java.util.List;

public class PkidsBean {
    private String uuid;
    private List<PkidBean> pkidBean;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPkidBean(List<PkidBean> pkidBean) {
        this.pkidBean = pkidBean;
    }

    /**
     * Distinct from the top-level PkidBean: it holds only a pkId and no uuid.
     */
    public static class PkidBean {
        private String pkId;

        public PkidBean(String pkId) {
            this.pkId = pkId;
        }
    }
}

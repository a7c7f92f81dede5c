/*
 * Reply holder whose data is directly a list of YouLikeGoodsBean, with no rows wrapper or total
 * count.
 */
package com.qualetix.shopapp.bean;

import java.util.List;
import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;

public class YouLikeGoodsGson {
    private boolean success;
    private String msg;
    private List<YouLikeGoodsBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<YouLikeGoodsBean> getData() {
        return data;
    }
}

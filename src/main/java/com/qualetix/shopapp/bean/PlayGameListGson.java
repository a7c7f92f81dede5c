/*
 * Reply holder for a list of GameInfoBean under data.rows; GameInfoGson wraps a single one of the
 * same type under data.games.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class PlayGameListGson {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GameInfoBean> rows;

        public List<GameInfoBean> getRows() {
            return rows;
        }
    }
}

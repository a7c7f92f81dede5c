/*
 * Gson target for the game list reply. data.rows holds one entry per game with its name,
 * description and picture URL. Fields are filled by reflection, so their names must match the JSON
 * keys.
 */
package com.galmevik.entity;

import java.util.List;

public class GameListGson {
    private DataBean data;

    public static class DataBean {
        private List<RowsBean> rows;

        public static class RowsBean {
            private String gamesName;
            private String gamesDesc;
            private String gamesPicUrl;

            public String getGamesName() {
                return gamesName;
            }

            public String getGamesDesc() {
                return gamesDesc;
            }

            public String getGamesPicUrl() {
                return gamesPicUrl;
            }
        }
    }
}

/*
 * Holds one game list entry, made of a name, a picture URL and a description, as plain strings for
 * GameListAdapter to display. The constructor sets all three and each setter replaces one. Nothing
 * is checked, so nulls pass straight to the adapter.
 */
package com.dratanix.zhishu.ui.play;

public class GameListBean{
    private   String gamesName; //游戏名称
    private   String gamesPicUrl; //游戏图片
    private   String gamesDesc;//游戏描述

    public String getGamesName() {
        return gamesName;
    }

    public void setGamesName(String gamesName) {
        this.gamesName = gamesName;
    }

    public String getGamesPicUrl() {
        return gamesPicUrl;
    }

    public void setGamesPicUrl(String gamesPicUrl) {
        this.gamesPicUrl = gamesPicUrl;
    }

    public String getGamesDesc() {
        return gamesDesc;
    }

    public void setGamesDesc(String gamesDesc) {
        this.gamesDesc = gamesDesc;
    }

    public GameListBean(String gamesName, String gamesPicUrl, String gamesDesc) {
        this.gamesName = gamesName;
        this.gamesPicUrl = gamesPicUrl;
        this.gamesDesc = gamesDesc;
    }
}

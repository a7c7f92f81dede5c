/*
 * Mutable holder for one game: gameName, gameFen, gameNum, gameImgUrl, gameText and the list of
 * screenshot entries that GameImgsAdapter shows. Each field has a getter and a setter, and none is
 * checked or defaulted, so unset fields stay null.
 */
package com.dratanix.zhishu.ui.play;

import java.util.List;

public class GameInfosBean {
    private String gameName;
    private String gameFen;
    private String gameNum;
    private String gameImgUrl;
    private String gameText;
    /**
     * The setter stores the caller's list itself, so later edits to that list show up here; it
     * stays null until set.
     */
    private List<GameImagePathListBean> gameImagePathList;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameFen() {
        return gameFen;
    }

    public void setGameFen(String gameFen) {
        this.gameFen = gameFen;
    }

    public String getGameNum() {
        return gameNum;
    }

    public void setGameNum(String gameNum) {
        this.gameNum = gameNum;
    }

    public String getGameImgUrl() {
        return gameImgUrl;
    }

    public void setGameImgUrl(String gameImgUrl) {
        this.gameImgUrl = gameImgUrl;
    }

    public String getGameText() {
        return gameText;
    }

    public void setGameText(String gameText) {
        this.gameText = gameText;
    }

    public List<GameImagePathListBean> getGameImagePathList() {
        return gameImagePathList;
    }

    public void setGameImagePathList(List<GameImagePathListBean> gameImagePathList) {
        this.gameImagePathList = gameImagePathList;
    }

    /**
     * Immutable entry wrapping one image path. GameImgsAdapter loads it without any prefix, so it
     * should hold a full address.
     */
    public static class GameImagePathListBean {
        private String imagePath;

        public GameImagePathListBean(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}

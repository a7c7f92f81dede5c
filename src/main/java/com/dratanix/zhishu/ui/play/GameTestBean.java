/*
 * Carries a user id and a game number as strings. GameTestActivity receives it as a sticky
 * EventBus event and prints each field with a label.
 */
package com.dratanix.zhishu.ui.play;

public class GameTestBean {
    String userId;
    String gamesNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGamesNo() {
        return gamesNo;
    }

    public void setGamesNo(String gamesNo) {
        this.gamesNo = gamesNo;
    }

    public GameTestBean(String userId, String gamesNo) {
        this.userId = userId;
        this.gamesNo = gamesNo;
    }
}

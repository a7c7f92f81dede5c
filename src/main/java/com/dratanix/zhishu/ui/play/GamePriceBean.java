package com.dratanix.zhishu.ui.play;

/**
 * Game discount taken off an order; type 1 = won in a game, 0 = none.
 */
public class GamePriceBean {
    private double gamePrice;
    private int type;

    public GamePriceBean(double gamePrice) {
        this.gamePrice = gamePrice;
    }

    public GamePriceBean(double gamePrice, int type) {
        this.gamePrice = gamePrice;
        this.type = type;
    }

    public double getGamePrice() {
        return gamePrice;
    }

    public int getType() {
        return type;
    }
}

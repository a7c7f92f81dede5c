/*
 * Carries a tab position and a changed flag together in one object.
 */
package com.qualetix.shopapp.bean;

public class TabSelectPositionMsg {
    int position = 0;

    boolean hasChange = false;


    /**
     * Leaves hasChange false, so new TabSelectPositionMsg(2) holds the same values as new
     * TabSelectPositionMsg(2, false).
     */
    public TabSelectPositionMsg(int position) {
        this.position = position;
    }

    public TabSelectPositionMsg(int position, boolean hasChange) {
        this.position = position;
        this.hasChange = hasChange;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasChange() {
        return hasChange;
    }

    public void setHasChange(boolean hasChange) {
        this.hasChange = hasChange;
    }
}

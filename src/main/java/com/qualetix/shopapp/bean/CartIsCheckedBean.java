/*
 * Carries a single checked flag, set by the constructor and changed through setHasChecked.
 */
package com.qualetix.shopapp.bean;

public class CartIsCheckedBean {
    boolean hasChecked = false;


    public CartIsCheckedBean(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }
}

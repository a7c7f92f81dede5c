/*
 * Carries a login flag and the user object; the flag defaults to false but the constructor always
 * overwrites it.
 */
package com.qualetix.shopapp.bean;

import com.jaydenxiao.common.bean.PlayBuyUserBean;

/**
 * 登录状态变化（登录/退出）的EventBus消息
 */
public class CheckLoginBean {
    boolean hasLogin = false;

    PlayBuyUserBean user;

    public CheckLoginBean(boolean hasLogin, PlayBuyUserBean user) {
        this.hasLogin = hasLogin;
        this.user = user;
    }

    public boolean isHasLogin() {
        return hasLogin;
    }
}

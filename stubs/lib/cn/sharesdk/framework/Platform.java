// Stand-in for ShareSDK (Mob; not served by any registry): only the members this app calls.
// No sign-in service is reachable here. The account that the phone's QQ / WeChat app would hand
// over is the device side's setting, the system property "standin.signin" ("userID,nickname[,icon
// [,gender]]"): set, showUser completes with it; unset, every authorisation answers as cancelled.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public void removeAccount(boolean removeCookie) {
        db.account.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        String signin = System.getProperty("standin.signin");
        if (signin == null) {
            listener.onCancel(this, ACTION_USER_INFOR);
            return;
        }
        String[] keys = {"userID", "nickname", "icon", "gender"};
        String[] values = signin.split(",");
        HashMap<String, Object> res = new HashMap<>();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            db.account.put(keys[i], values[i]);
            res.put(keys[i], values[i]);
        }
        listener.onComplete(this, ACTION_USER_INFOR, res);
    }
}

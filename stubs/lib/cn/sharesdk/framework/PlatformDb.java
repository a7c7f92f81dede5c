// Stand-in for ShareSDK (Mob; not served by any registry): only the members this app calls.
// Holds the account that the last showUser handed over (empty when nobody is signed in).
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    final HashMap<String, String> account = new HashMap<>();

    public String getUserId() {
        return account.get("userID");
    }

    public String getUserName() {
        return account.get("nickname");
    }

    public String getUserIcon() {
        return account.get("icon");
    }

    public String getUserGender() {
        return account.get("gender");
    }

    public String get(String key) {
        return account.get(key);
    }
}

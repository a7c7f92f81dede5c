// Stand-in for ShareSDK (Mob; not served by any registry): only the members this app calls.
// Nobody is ever signed in, so the stored account is empty.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String get(String key) {
        return null;
    }
}

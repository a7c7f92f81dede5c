// Stand-in for RxPermissions (RxJava 1; not served by any registry): only the members this app calls.
// Emits one Boolean: true only when every permission is granted. The host's permission system
// answers (under Robolectric: what the user granted, e.g. ShadowApplication.grantPermissions);
// a permission not granted counts as refused, as when the user declines the system dialog.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return Observable.just(granted);
    }
}

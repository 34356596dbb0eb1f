// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served here): emits, for each
// permission asked for, whether the app holds it now; it shows no request dialog of its own.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> {
            boolean granted = activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
            return new Permission(name, granted, !granted && activity.shouldShowRequestPermissionRationale(name));
        });
    }
}

/*
 * Wraps AppPermissions checks in Flowables. The check runs when the method is called, not on
 * subscription, so each Flowable emits that one captured result.
 */
package com.daldevo.util.android;

import io.reactivex.Flowable;

public class RxAppPermissions {

    private final AppPermissions appPermissions;

    RxAppPermissions(AppPermissions appPermissions) {
        this.appPermissions = appPermissions;
    }

    public Flowable<Boolean> canAccessCoarseLocation() {
        return Flowable.just(appPermissions.canAccessCoarseLocation());
    }

    public Flowable<Boolean> canReadContacts() {
        return Flowable.just(appPermissions.canReadContacts());
    }
}

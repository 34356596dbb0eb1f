/*
 * Contract for exposing visibility changes as a Flowable of Boolean values.
 */
package com.daldevo.friends;

import io.reactivex.Flowable;

public interface VisibilityObservable {
    Flowable<Boolean> observeVisibility();
}

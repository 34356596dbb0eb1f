package com.daldevo.friends;

import db.f_2;

/**
 * Implementers report visibility as Boolean values through observeVisibility.
 */
public interface VisibilityObservable {
    f_2<Boolean> observeVisibility();
}

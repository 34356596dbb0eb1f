/*
 * Supplies a NotificationSupplier<Boolean> whose get always returns false.
 */
package com.daldevo.game

import javax.inject.Inject
import app.supplier.NotificationSupplier

class FalseBooleanProvider @Inject constructor() : NotificationSupplier<Boolean> {

    override fun get(): Boolean {
        return false
    }
}

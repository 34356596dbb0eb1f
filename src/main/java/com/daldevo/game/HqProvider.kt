/*
 * Supplies the constant string "hq" as an injectable NotificationSupplier value.
 */
package com.daldevo.game

import javax.inject.Inject
import app.supplier.NotificationSupplier

class HqProvider @Inject constructor(): NotificationSupplier<String> {
    override fun get() = "hq"
}

/*
 * Calls VibratorHelper.vibrate with each period value it receives, once per value.
 */
package com.daldevo.jokes

import app.util.VibratorHelper

class VibrateForConsumer(private val vibratorHelper: VibratorHelper) : (Long) -> Unit {
    override fun invoke(period: Long) {
        vibratorHelper.vibrate(period)
    }
}

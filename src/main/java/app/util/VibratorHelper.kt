/*
 * Vibrates the device for a given duration when it has a vibrator. It uses VibrationEffect on
 * Android O and later, and the deprecated duration call before that.
 */
package app.util

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

class VibratorHelper @Inject constructor(private val vibrator: Vibrator) {

    private fun vibrateOneShot(millis: Long) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private fun vibrateLegacy(millis: Long) {
        @Suppress("DEPRECATION")
        vibrator.vibrate(millis)
    }

    fun vibrate(millis: Long) {
        // Devices without a vibrator skip the call silently.
        if (vibrator.hasVibrator()) {
            // VibrationEffect exists only from API 26, so older devices need the legacy call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrateOneShot(millis)
            } else {
                vibrateLegacy(millis)
            }
        }
    }

}

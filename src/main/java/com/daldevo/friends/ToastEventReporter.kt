/*
 * Logs one analytics event for each shown toast. The event name is chosen by the toast's subtype,
 * and streak and wave toasts add one parameter read from the toast's value.
 */
package com.daldevo.friends

import android.util.Pair
import com.daldevo.game.ToastType
import com.daldevo.model.Streak
import com.daldevo.model.WaveToast
import com.daldevo.util.ObjectUtils
import com.daldevo.util.StreakUtils
import com.daldevo.util.StringUtils
import com.daldevo.util.analytics.ClientEventReporter

class ToastEventReporter(private val clientEventReporter: ClientEventReporter) {
    fun report(toastType: ToastType) {
        when (toastType) {
            is ToastType.Streak -> {
                val streak = ObjectUtils.cast(toastType.value()) as Streak
                // A streak that earned an extra life reports its target day count. Any other
                // streak reports the days still left.
                if (StreakUtils.hasEarnedExtraLife(streak)) {
                    clientEventReporter.log("game_streakCompletionShown", Pair.create<String, Any>("days", streak.target))
                } else {
                    clientEventReporter.log("game_streakNagShown", Pair.create<String, Any>("daysToGo", StreakUtils.daysLeft(streak)))
                }
            }
            is ToastType.Achievement -> clientEventReporter.log("game_achievementToastShown")
            is ToastType.Wave -> {
                val wave = ObjectUtils.cast(toastType.value()) as WaveToast
                // A null eventType is sent as an empty string, so the parameter is always present.
                clientEventReporter.log("game_waveToastShown", Pair.create<String, Any>("eventType", StringUtils.emptyIfNull(wave.eventType)))
            }
        }
    }
}

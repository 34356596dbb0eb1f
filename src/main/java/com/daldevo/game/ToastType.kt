/*
 * Describes a toast for an achievement, a streak or a wave event. From the payload it derives the
 * icon, how long the toast stays and the raw value. Each method switches on the concrete subclass.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.libs.Either
import com.daldevo.model.WaveToast
import com.daldevo.model.WaveToastEventType
import com.daldevo.util.StreakUtils
import java.util.concurrent.TimeUnit

sealed class ToastType {
  private val defaultDuration = TimeUnit.SECONDS.toMillis(5)

  /**
   * Left holds a remote icon URL and Right a local drawable id.
   */
  fun drawable(): Either<String, Int> = when (this) {
    is Achievement -> Either.Left(achievement.iconUrl)
    is Streak -> if (StreakUtils.hasEarnedExtraLife(streak))
      Either.Right(R.drawable.ic_snackbar_extralife)
    else
      Either.Right(R.drawable.ic_snackbar_streakcalendar)
    is Wave -> when (WaveToastEventType.from(waveToast.eventType)) {
      is WaveToastEventType.Succeeded -> Either.Right(R.drawable.ic_snackbar_success)
      else -> Either.Right(R.drawable.ic_snackbar_network_alt)
    }
  }

  /**
   * Milliseconds: 5000 by default, 10000 for a streak that earns an extra life, and 2000 for any
   * wave.
   */
  fun duration(): Long = when (this) {
    is Achievement -> defaultDuration
    is Streak -> if (StreakUtils.hasEarnedExtraLife(streak))
      TimeUnit.SECONDS.toMillis(10)
    else
      defaultDuration
    is Wave -> TimeUnit.SECONDS.toMillis(2)
  }

  fun value(): Any = when (this) {
    is Achievement -> achievement
    is Streak -> streak
    is Wave -> waveToast
  }

  class Achievement(val achievement: com.daldevo.model.Achievement) : ToastType()
  class Streak(val streak: com.daldevo.model.Streak) : ToastType()
  class Wave(val waveToast: WaveToast) : ToastType()
}

/*
 * Stores in shared preferences whether the rating prompt was shown; nothing here clears the flag
 * once it is set.
 */
package com.daldevo.cashout

import android.content.SharedPreferences
import io.reactivex.Flowable
import javax.inject.Inject

class RatingPromptStore @Inject constructor(private val sharedPreferences: SharedPreferences) {

  /**
   * Reads the flag once, at call time, so the returned Flowable emits a single value and never
   * reports later changes.
   */
  fun isRatingPromptShown(): Flowable<Boolean> {
    return Flowable.just(sharedPreferences.getBoolean(RATING_PROMPT_WAS_SHOWN, false))
  }

  fun markRatingPromptShown() {
    sharedPreferences.edit()
      .putBoolean(RATING_PROMPT_WAS_SHOWN, true)
      .apply()
  }
}

private const val RATING_PROMPT_WAS_SHOWN = "rating_prompt_was_shown"

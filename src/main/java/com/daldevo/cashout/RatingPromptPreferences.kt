/*
 * Keeps one shared-preferences flag recording whether the rating prompt was shown.
 */
package com.daldevo.cashout

import android.content.SharedPreferences

import io.reactivex.Flowable

class RatingPromptPreferences(private val sharedPreferences: SharedPreferences) {

    fun ratingPromptHasBeenShown(): Flowable<Boolean> {
        // Read once when called, so the Flowable emits this single value and ignores later
        // changes.
        val ratingPromptWasShown = sharedPreferences.getBoolean("rating_prompt_was_shown", false)
        return Flowable.just(ratingPromptWasShown)
    }

    fun setRatingPromptHasBeenShown() {
        sharedPreferences.edit().putBoolean("rating_prompt_was_shown", true).apply()
    }
}

/*
 * Groups the keyboard streams built by createOutputs: guesses to send, key colors to set or reset,
 * latency values, tap sounds and analytics events.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import app.sound.SoundResource
import io.reactivex.Flowable

data class KeyboardViewModelOutputs(
    val playSoundResource: Flowable<SoundResource>,
    val queueWordsGuessLatencyDatadog: Flowable<Long>,
    val resetKeyColors: Flowable<Unit>,
    val sendGuessSocketMessage: Flowable<Guess>,
    val setKeyColors: Flowable<List<LetterTile>>,
    val trackEvent: Flowable<AnalyticEvent>,
)

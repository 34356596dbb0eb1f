package com.daldevo.offair

import app.sound.SoundResource
import com.daldevo.model.TriviaGame
import io.reactivex.Flowable

/**
 * Bundles every output stream into one value so that all of them can be handed over together. As a
 * data class, its equals and copy work on the Flowable fields as objects, not on what they emit.
 */
data class OffairTriviaResultsViewModelOutputs(
    val loadUserAvatar: Flowable<String>,
    val playSound: Flowable<SoundResource>,
    val registerNewChallengeReminder: Flowable<Pair<String, Long>>,
    val setAnswersCount: Flowable<Pair<Int, Int>>,
    val setCountdownText: Flowable<String>,
    val setCountdownVisibility: Flowable<Int>,
    val setEarnedCoins: Flowable<String>,
    val setEarnedPoints: Flowable<String>,
    val setLevel: Flowable<String>,
    val setLevelContainerVisibility: Flowable<Int>,
    val setLevelProgress: Flowable<Pair<Int, Int>>,
    val setPlayAgainButtonVisibility: Flowable<Int>,
    val setPlayLockedButtonVisibility: Flowable<Int>,
    val setPoints: Flowable<String>,
    val setBuyUnlockButtonVisibility: Flowable<Int>,
    val setUseUnlockButtonVisibility: Flowable<Int>,
    val setUnlocksCountVisibility: Flowable<Int>,
    val setUnlocksCountText: Flowable<String>,
    val setUnlockPrice: Flowable<String>,
    val showNextGame: Flowable<TriviaGame>,
    val stopSound: Flowable<Unit>
)

package com.daldevo.offair

import app.sound.SoundResource
import com.daldevo.model.TriviaGame
import io.reactivex.Observable

/**
 * Bundles every output stream into one value so that all of them can be handed over together. As a
 * data class, its equals and copy work on the Observable fields as objects, not on what they emit.
 */
data class OffairTriviaResultsViewModelOutputs(
    val loadUserAvatar: Observable<String>,
    val playSound: Observable<SoundResource>,
    val registerNewChallengeReminder: Observable<Pair<String, Long>>,
    val setAnswersCount: Observable<Pair<Int, Int>>,
    val setCountdownText: Observable<String>,
    val setCountdownVisibility: Observable<Int>,
    val setEarnedCoins: Observable<String>,
    val setEarnedPoints: Observable<String>,
    val setLevel: Observable<String>,
    val setLevelContainerVisibility: Observable<Int>,
    val setLevelProgress: Observable<Pair<Int, Int>>,
    val setPlayAgainButtonVisibility: Observable<Int>,
    val setPlayLockedButtonVisibility: Observable<Int>,
    val setPoints: Observable<String>,
    val setBuyUnlockButtonVisibility: Observable<Int>,
    val setUseUnlockButtonVisibility: Observable<Int>,
    val setUnlocksCountVisibility: Observable<Int>,
    val setUnlocksCountText: Observable<String>,
    val setUnlockPrice: Observable<String>,
    val showNextGame: Observable<TriviaGame>,
    val stopSound: Observable<Unit>
)

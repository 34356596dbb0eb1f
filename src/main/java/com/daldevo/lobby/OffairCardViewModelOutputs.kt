package com.daldevo.lobby

import com.daldevo.model.TriviaGame
import io.reactivex.Observable

/**
 * Each field is a stream the card binds to. continueClicked can emit null, so subscribers must
 * handle a missing game.
 */
data class OffairCardViewModelOutputs(
    val continueClicked: Observable<TriviaGame?>,
    val countdownText: Observable<String>,
    val countdownVisibility: Observable<Int>,
    val playButtonEnabled: Observable<Boolean>,
    val playButtonText: Observable<String>,
    val playClicked: Observable<Unit>,
    val setBuyUnlockPrice: Observable<String>,
    val unlockButtonVisibility: Observable<Int>,
    val unlocksCountText: Observable<String>,
    val unlocksCountVisibility: Observable<Int>
)

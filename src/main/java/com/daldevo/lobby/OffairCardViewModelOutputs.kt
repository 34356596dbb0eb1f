/*
 * Holds one Flowable per card property, bundled as an immutable data class so the whole set is
 * passed and compared as one value; continueClicked alone may emit null.
 */
package com.daldevo.lobby

import com.daldevo.model.TriviaGame
import io.reactivex.Flowable

data class OffairCardViewModelOutputs(
    val continueClicked: Flowable<TriviaGame?>,
    val countdownText: Flowable<String>,
    val countdownVisibility: Flowable<Int>,
    val playButtonEnabled: Flowable<Boolean>,
    val playButtonText: Flowable<String>,
    val playClicked: Flowable<Unit>,
    val setBuyUnlockPrice: Flowable<String>,
    val unlockButtonVisibility: Flowable<Int>,
    val unlocksCountText: Flowable<String>,
    val unlocksCountVisibility: Flowable<Int>
)

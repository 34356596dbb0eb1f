package com.daldevo.offair

import app.util.VisibilityState
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.daldevo.model.OffairTriviaQuestion
import app.sound.SoundResource
import io.reactivex.Observable

/**
 * Visibility outputs here use two types. Most emit Int, but setQuestionCounterVisibility and
 * setStartViewVisibility emit VisibilityState, so code that binds them must handle the two kinds
 * separately.
 */
data class OffairTriviaViewModelOutputs(
    val destroyNativeAd: Observable<UnifiedNativeAd>,
    val hideStars: Observable<Unit>,
    val loadNativeAd: Observable<UnifiedNativeAd>,
    val onError: Observable<Unit>,
    val playSound: Observable<SoundResource>,
    val setCurrentPointsLabel: Observable<String>,
    val setCurrentPointsLabelVisibility: Observable<Int>,
    val setNativeAdCountdownText: Observable<String>,
    val setNativeAdVisibility: Observable<Int>,
    val setQuestionCounter: Observable<Pair<String, String>>,
    val setQuestionCounterVisibility: Observable<VisibilityState>,
    val setRetryModalVisibility: Observable<Int>,
    val setStartButtonText: Observable<String>,
    val setStartViewVisibility: Observable<VisibilityState>,
    val startAnswerTriviaQuestionsTextAnimation: Observable<Unit>,
    val startQuestion: Observable<OffairTriviaQuestion>,
    val stopAllSounds: Observable<Unit>
)

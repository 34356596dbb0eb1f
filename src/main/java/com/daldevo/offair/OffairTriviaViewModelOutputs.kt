/*
 * Groups the seventeen Flowable streams of the trivia screen into one immutable value, so a single
 * object carries every output and none can be left out without a compile error.
 */
package com.daldevo.offair

import app.util.VisibilityState
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.daldevo.model.OffairTriviaQuestion
import app.sound.SoundResource
import io.reactivex.Flowable

/**
 * Visibility comes in two types here: most streams emit a plain Int, but
 * setQuestionCounterVisibility and setStartViewVisibility emit VisibilityState, while the Unit
 * streams carry no data and only mark that an event happened.
 */
data class OffairTriviaViewModelOutputs(
    val destroyNativeAd: Flowable<UnifiedNativeAd>,
    val hideStars: Flowable<Unit>,
    val loadNativeAd: Flowable<UnifiedNativeAd>,
    val onError: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val setCurrentPointsLabel: Flowable<String>,
    val setCurrentPointsLabelVisibility: Flowable<Int>,
    val setNativeAdCountdownText: Flowable<String>,
    val setNativeAdVisibility: Flowable<Int>,
    val setQuestionCounter: Flowable<Pair<String, String>>,
    val setQuestionCounterVisibility: Flowable<VisibilityState>,
    val setRetryModalVisibility: Flowable<Int>,
    val setStartButtonText: Flowable<String>,
    val setStartViewVisibility: Flowable<VisibilityState>,
    val startAnswerTriviaQuestionsTextAnimation: Flowable<Unit>,
    val startQuestion: Flowable<OffairTriviaQuestion>,
    val stopAllSounds: Flowable<Unit>
)

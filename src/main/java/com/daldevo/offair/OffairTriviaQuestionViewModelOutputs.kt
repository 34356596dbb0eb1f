/*
 * Bundles the output streams of the trivia question view model into one immutable value that a
 * screen can subscribe to. Each property is a Flowable carrying one kind of instruction. These
 * cover side effects (sounds, interstitial ads, notifications, a come-back reminder), question and
 * answer display, the countdown, points and star animations, and navigation to the next question
 * or the result screen. The class holds no logic and enforces no order between streams; any
 * sequencing comes from whatever builds these Flowables.
 */
package com.daldevo.offair

import app.ads.InterstitialAdApi
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairQuestionSummary
import com.daldevo.model.OffairTriviaAnswer
import com.daldevo.model.TriviaGame
import io.reactivex.Flowable
import app.sound.SoundResource
import app.util.VisibilityState

/**
 * Construction needs all 31 streams, since none has a default value. Being a data class, it also
 * provides copy() for replacing individual streams, plus componentN functions in declaration
 * order.
 */
data class OffairTriviaQuestionViewModelOutputs (
    val cancelAllNotifications: Flowable<Unit>,
    val destroyInterstitialAdSource: Flowable<InterstitialAdApi>,
    val initInterstitialAdSource: Flowable<InterstitialAdApi>,
    val onError: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val registerComeBackReminder: Flowable<Pair<String, Long>>,

    val setAnswerClickable: Flowable<Boolean>,
    val setAnswerSelected: Flowable<String>,
    val setCorrectAnswer: Flowable<Int>,
    val setPillColorResId: Flowable<Int>,
    val setPillIcon: Flowable<Int>,
    val setPillVisibility: Flowable<VisibilityState>,

    val setPointsEarned: Flowable<String>,
    val setPointsEarnedVisibility: Flowable<VisibilityState>,
    val setNoPointsEarnedVisibility: Flowable<VisibilityState>,

    val setQuestionCountDownProgress: Flowable<Pair<Int, Int>>,
    val setQuestionCountDownText: Flowable<String>,
    val setQuestionCountDownVisibility: Flowable<VisibilityState>,
    val setQuestionText: Flowable<String>,
    val setQuestionVisibility: Flowable<VisibilityState>,

    val setRetryModalVisibility: Flowable<Int>,
    val setTimesUpPillVisibility: Flowable<VisibilityState>,
    val setWrongAnswer: Flowable<Int>,

    val showAnswers: Flowable<List<OffairTriviaAnswer>>,
    val showInterstitialAd: Flowable<InterstitialAdApi>,

    val startCurrentPointsAnimation: Flowable<Long>,
    val startNextQuestion : Flowable<OffairQuestionSummary>,
    val startPointsEarnedAnimation: Flowable<Long>,
    val startResultScreen: Flowable<Pair<OffairGameSummary, TriviaGame>>,
    val startStarAnimation: Flowable<Int>,
    val stopSound: Flowable<String>
)

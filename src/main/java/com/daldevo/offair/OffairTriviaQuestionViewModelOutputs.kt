package com.daldevo.offair

import app.ads.InterstitialAdApi
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairQuestionSummary
import com.daldevo.model.OffairTriviaAnswer
import com.daldevo.model.TriviaGame
import db.f_2
import app.sound.SoundResource
import app.util.VisibilityState

/**
 * Bundles every output the question screen's view model emits, one stream per UI effect; each
 * stream's type argument is its payload. For example, setQuestionCountDownProgress carries two
 * Ints and registerComeBackReminder carries a String paired with a Long. As a data class, equality
 * and copy cover all of these fields.
 */
data class OffairTriviaQuestionViewModelOutputs (
    val cancelAllNotifications: f_2<Unit>,
    val destroyInterstitialAdSource: f_2<InterstitialAdApi>,
    val initInterstitialAdSource: f_2<InterstitialAdApi>,
    val onError: f_2<Unit>,
    val playSound: f_2<SoundResource>,
    val registerComeBackReminder: f_2<Pair<String, Long>>,

    val setAnswerClickable: f_2<Boolean>,
    val setAnswerSelected: f_2<String>,
    val setCorrectAnswer: f_2<Int>,
    val setPillColorResId: f_2<Int>,
    val setPillIcon: f_2<Int>,
    val setPillVisibility: f_2<VisibilityState>,

    val setPointsEarned: f_2<String>,
    val setPointsEarnedVisibility: f_2<VisibilityState>,
    val setNoPointsEarnedVisibility: f_2<VisibilityState>,

    val setQuestionCountDownProgress: f_2<Pair<Int, Int>>,
    val setQuestionCountDownText: f_2<String>,
    val setQuestionCountDownVisibility: f_2<VisibilityState>,
    val setQuestionText: f_2<String>,
    val setQuestionVisibility: f_2<VisibilityState>,

    val setRetryModalVisibility: f_2<Int>,
    val setTimesUpPillVisibility: f_2<VisibilityState>,
    val setWrongAnswer: f_2<Int>,

    val showAnswers: f_2<MutableList<OffairTriviaAnswer>>,
    val showInterstitialAd: f_2<InterstitialAdApi>,

    val startCurrentPointsAnimation: f_2<Long>,
    val startNextQuestion : f_2<OffairQuestionSummary>,
    val startPointsEarnedAnimation: f_2<Long>,
    val startResultScreen: f_2<Pair<OffairGameSummary, TriviaGame>>,
    val startStarAnimation: f_2<Int>,
    val stopSound: f_2<String>
)

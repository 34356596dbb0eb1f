/*
 * Groups the output streams of a survey overlay view model into one value for its view: visibility
 * states that drive showing and dismissing the survey, its options and its results, plus streams
 * of sounds, texts, counts, option enabling, chosen answers, answer messages and analytics events.
 */
package com.daldevo.surveys

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.VisibilityState
import com.daldevo.model.websocket.SurveyAnswerId
import com.daldevo.model.websocket.SurveyOption
import io.reactivex.Flowable

/**
 * Each of the nineteen properties is a separate RxJava Flowable, so a consumer must subscribe to
 * each one it needs. The generated equals and copy work on the Flowable references themselves, not
 * on what they emit.
 */
data class SurveyOverlayViewModelOutputs(
        val animateSurveyIn: Flowable<VisibilityState>,
        val animateSurveyOptionsIn: Flowable<VisibilityState>,
        val animateSurveyOptionsOut: Flowable<VisibilityState>,
        val animateSurveyResultIn: Flowable<VisibilityState>,
        val dismissResults: Flowable<VisibilityState>,
        val dismissSurvey: Flowable<VisibilityState>,
        val playSound: Flowable<SoundResource>,
        val prepareOptionButtons: Flowable<SurveyOption>,
        val selectSurveyOption: Flowable<SurveyAnswerId>,
        val sendSurveyAnswerMessage: Flowable<SurveyAnswer>,
        val setCountdownViewVisibility: Flowable<Int>,
        val setMaxLines: Flowable<Int>,
        val setOptionButtonTitle : Flowable<String>,
        val setQuestionText: Flowable<String>,
        val setResultDisplayCount: Flowable<String>,
        val setResultText: Flowable<String>,
        val setResultVoteCount: Flowable<String>,
        val setSurveyOptionsEnabled: Flowable<Boolean>,
        val trackEvent: Flowable<AnalyticEvent>
)

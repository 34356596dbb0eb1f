package com.daldevo.surveys

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.VisibilityState
import com.daldevo.model.websocket.SurveyAnswerId
import com.daldevo.model.websocket.SurveyOption
import io.reactivex.Observable

/**
 * Groups every stream the survey overlay view model exposes, one per effect, so the view needs
 * just this one object. Being a data class, equals, hashCode and copy() cover all nineteen
 * observables, so instances match only when every stream does.
 */
data class SurveyOverlayViewModelOutputs(
        val animateSurveyIn: Observable<VisibilityState>,
        val animateSurveyOptionsIn: Observable<VisibilityState>,
        val animateSurveyOptionsOut: Observable<VisibilityState>,
        val animateSurveyResultIn: Observable<VisibilityState>,
        val dismissResults: Observable<VisibilityState>,
        val dismissSurvey: Observable<VisibilityState>,
        val playSound: Observable<SoundResource>,
        val prepareOptionButtons: Observable<SurveyOption>,
        val selectSurveyOption: Observable<SurveyAnswerId>,
        val sendSurveyAnswerMessage: Observable<SurveyAnswer>,
        val setCountdownViewVisibility: Observable<Int>,
        val setMaxLines: Observable<Int>,
        val setOptionButtonTitle : Observable<String>,
        val setQuestionText: Observable<String>,
        val setResultDisplayCount: Observable<String>,
        val setResultText: Observable<String>,
        val setResultVoteCount: Observable<String>,
        val setSurveyOptionsEnabled: Observable<Boolean>,
        val trackEvent: Observable<AnalyticEvent>
)

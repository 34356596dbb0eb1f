package com.daldevo.game

import app.sound.SoundResource
import analytics.AnalyticEvent
import com.daldevo.model.AnswerId
import com.daldevo.model.FriendsAnswer
import com.daldevo.model.QuestionId
import com.daldevo.model.QuestionSummary
import com.daldevo.observability.ILogEvent
import com.daldevo.observability.NonFatalError
import io.reactivex.Observable
import java.io.File

/**
 * Holds every output stream of the trivia question view model in one value. Because it is a data
 * class, equals, hashCode and copy compare the Observable references themselves, never anything
 * they emit. No parameter has a default, so adding a stream means every construction site must
 * pass one. sendMultiAnswerIdsQuestionIdMessage carries plain Long ids, while
 * sendAnswerIdQuestionIdMessage carries AnswerId and QuestionId, so a consumer handling both must
 * treat the two id forms separately.
 */
data class TriviaQuestionViewModelOutputs(
    val animateErase1FabRipple: Observable<Unit>,
    val erase1FabIsClickable: Observable<Boolean>,
    val erase1FabIsEnabled: Observable<Boolean>,
    val eraseIncorrectAnswer: Observable<Long>,
    val freePassLabelVisibilityState: Observable<Int>,

    val loadAudioMedia: Observable<File>,
    val loadImageMedia: Observable<File>,
    val loadVideoMedia: Observable<File>,
    val logAnalyticEvent: Observable<AnalyticEvent>,
    val logDatadogMetric: Observable<String>,
    val logEvent: Observable<ILogEvent>,
    val logNonFatalError: Observable<NonFatalError>,
    val overlaidQuestionElementColor: Observable<Int>,

    val pillViewData: Observable<PillViewData>,
    val playTriviaQuestionSound: Observable<SoundResource>,

    val sendAnswerIdQuestionIdMessage: Observable<Pair<AnswerId, QuestionId>>,
    val sendErase1Message: Observable<Long>,
    val sendMultiAnswerIdsQuestionIdMessage: Observable<Pair<List<Long>, Long>>,

    val setAnswerButtonsBackgroundDrawable: Observable<Int>,
    val setAnswerButtonsClickable: Observable<Boolean>,
    val setAnswerButtonsContainerVisibility: Observable<Int>,
    val setAnswerButtonSelectedIdx: Observable<Int?>,
    val setAnswerButtonsId: Observable<List<AnswerId?>>,
    val setAnswerButtonsTextColor: Observable<Int>,
    val setAnswerResultsIdAndShowQuestionSummary: Observable<Pair<List<AnswerId>, QuestionSummary>>,
    val setAnswerResultsTransparentBackground: Observable<Boolean>,
    val setBonusPillVisibility: Observable<Int>,
    val setPlayWhenReady: Observable<Boolean>,
    val setPointsEarnedInPill: Observable<Pair<Long, Long>>,
    val setQuestionCardParticipantCount: Observable<String>,
    val setQuestionCardVisibility: Observable<Int>,
    val setQuestionImageViewVisibility: Observable<Int>,
    val setQuestionMediaGradientVisibility: Observable<Int>,
    val setQuestionTextAutoSize: Observable<Pair<Int, Int>>,
    val setQuestionTextColor: Observable<Int>,
    val setQuestionTextGravity: Observable<Int>,
    val setQuestionVideoViewVisibility: Observable<Int>,
    val setSelectedAnswerId: Observable<AnswerId>,
    val setWaveformGraphicVisibility: Observable<Int>,
    val setVideoOverlayColor: Observable<Int>,
    val showUseEraserToast: Observable<Unit>,
    val stopExoPlayer: Observable<Unit>,
    val stopSoundEffectsPlayer: Observable<Unit>,
    val totalAnswersAndFriendsAnswers: Observable<Pair<Int, FriendsAnswer>>,
)

package com.daldevo.game

import app.sound.SoundResource
import analytics.AnalyticEvent
import com.daldevo.model.AnswerId
import com.daldevo.model.FriendsAnswer
import com.daldevo.model.QuestionId
import com.daldevo.model.QuestionSummary
import com.daldevo.observability.ILogEvent
import com.daldevo.observability.NonFatalError
import io.reactivex.Flowable
import java.io.File

/**
 * Holds every output stream of the trivia question view model in one value. Because it is a data
 * class, equals, hashCode and copy compare the Flowable references themselves, never anything
 * they emit. No parameter has a default, so adding a stream means every construction site must
 * pass one. sendMultiAnswerIdsQuestionIdMessage carries plain Long ids, while
 * sendAnswerIdQuestionIdMessage carries AnswerId and QuestionId, so a consumer handling both must
 * treat the two id forms separately.
 */
data class TriviaQuestionViewModelOutputs(
    val animateErase1FabRipple: Flowable<Unit>,
    val erase1FabIsClickable: Flowable<Boolean>,
    val erase1FabIsEnabled: Flowable<Boolean>,
    val eraseIncorrectAnswer: Flowable<Long>,
    val freePassLabelVisibilityState: Flowable<Int>,

    val loadAudioMedia: Flowable<File>,
    val loadImageMedia: Flowable<File>,
    val loadVideoMedia: Flowable<File>,
    val logAnalyticEvent: Flowable<AnalyticEvent>,
    val logDatadogMetric: Flowable<String>,
    val logEvent: Flowable<ILogEvent>,
    val logNonFatalError: Flowable<NonFatalError>,
    val overlaidQuestionElementColor: Flowable<Int>,

    val pillViewData: Flowable<PillViewData>,
    val playTriviaQuestionSound: Flowable<SoundResource>,

    val sendAnswerIdQuestionIdMessage: Flowable<Pair<AnswerId, QuestionId>>,
    val sendErase1Message: Flowable<Long>,
    val sendMultiAnswerIdsQuestionIdMessage: Flowable<Pair<List<Long>, Long>>,

    val setAnswerButtonsBackgroundDrawable: Flowable<Int>,
    val setAnswerButtonsClickable: Flowable<Boolean>,
    val setAnswerButtonsContainerVisibility: Flowable<Int>,
    val setAnswerButtonSelectedIdx: Flowable<Int?>,
    val setAnswerButtonsId: Flowable<List<AnswerId?>>,
    val setAnswerButtonsTextColor: Flowable<Int>,
    val setAnswerResultsIdAndShowQuestionSummary: Flowable<Pair<List<AnswerId>, QuestionSummary>>,
    val setAnswerResultsTransparentBackground: Flowable<Boolean>,
    val setBonusPillVisibility: Flowable<Int>,
    val setPlayWhenReady: Flowable<Boolean>,
    val setPointsEarnedInPill: Flowable<Pair<Long, Long>>,
    val setQuestionCardParticipantCount: Flowable<String>,
    val setQuestionCardVisibility: Flowable<Int>,
    val setQuestionImageViewVisibility: Flowable<Int>,
    val setQuestionMediaGradientVisibility: Flowable<Int>,
    val setQuestionTextAutoSize: Flowable<Pair<Int, Int>>,
    val setQuestionTextColor: Flowable<Int>,
    val setQuestionTextGravity: Flowable<Int>,
    val setQuestionVideoViewVisibility: Flowable<Int>,
    val setSelectedAnswerId: Flowable<AnswerId>,
    val setWaveformGraphicVisibility: Flowable<Int>,
    val setVideoOverlayColor: Flowable<Int>,
    val showUseEraserToast: Flowable<Unit>,
    val stopExoPlayer: Flowable<Unit>,
    val stopSoundEffectsPlayer: Flowable<Unit>,
    val totalAnswersAndFriendsAnswers: Flowable<Pair<Int, FriendsAnswer>>,
)

package com.daldevo.words

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.VisibilityState
import com.daldevo.model.ShowWheel
import com.daldevo.model.config.StreamConfiguration
import com.daldevo.seasonXp.PointsEarnedConfig
import db.f_2

/**
 * One f_2 per view effect, each typed by the value it carries. Some visibility outputs carry an
 * Int and others a VisibilityState, so the consumer must match the type of each field. As a data
 * class, equality compares every field, and copy can swap a single output while keeping all the
 * others.
 */
data class WordsViewModelOutputs(
    val bonusStrikesBackgroundColor: f_2<Int>,
    val bonusStrikesCountText: f_2<String>,
    val bonusStrikesTooltipText: f_2<String>,
    val bonusStrikesTooltipVisibilityState: f_2<VisibilityState>,
    val bonusStrikesVisibility: f_2<Int>,
    val chatVisibility: f_2<Int>,
    val coinBalance: f_2<String>,
    val dismissPointsEarnedView: f_2<Unit>,
    val finishActivity: f_2<AnswerId>,
    val finishChat: f_2<Unit>,
    val keyboardVisibility: f_2<Int>,
    val letterBoardData: f_2<LetterBoardData>,
    val liveResultsUiData: f_2<LiveResultsUiData>,
    val participantCountText: f_2<String>,
    val playSoundResource: f_2<SoundResource>,
    val queueUnexpectedEliminationMetric: f_2<String>,
    val setChatConcealed: f_2<VisibilityState>,
    val setCurrentUserResultsVisibilityState: f_2<VisibilityState>,
    val setHintText: f_2<String>,
    val setHintViewVisibilityState: f_2<VisibilityState>,
    val setLastJoinedBroadcastId: f_2<Long>,
    val setLiveResultsVisibilityState: f_2<VisibilityState>,
    val setRoundOverlayVisibilityState: f_2<VisibilityState>,
    val setRoundResultsVisibilityState: f_2<VisibilityState>,
    val setRoundViewVisibilityState: f_2<VisibilityState>,
    val setWindowSoftInputMode: f_2<Int>,
    val setWinnersViewVisibilityState: f_2<VisibilityState>,
    val shakeLetterboard: f_2<Unit>,
    val showEliminatedModal: f_2<EliminatedData>,
    val showExtraLifeModal: f_2<Long>,
    val showLateModal: f_2<Unit>,
    val showPointsEarnedView: f_2<PointsEarnedConfig>,
    val showWheelModal: f_2<ShowWheel>,
    val stopSoundResource: f_2<String>,
    val streamConfiguration: f_2<StreamConfiguration>,
    val strikesContainerVisibility: f_2<Int>,
    val strikesRemaining: f_2<Int>,
    val trackEvent: f_2<AnalyticEvent>,
    val wordsInlineHintText: f_2<String>,
    val winnersViewVisibility: f_2<Int>,
)

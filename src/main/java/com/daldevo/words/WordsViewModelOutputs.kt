package com.daldevo.words

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.VisibilityState
import com.daldevo.model.ShowWheel
import com.daldevo.model.config.StreamConfiguration
import com.daldevo.seasonXp.PointsEarnedConfig
import io.reactivex.Flowable

/**
 * One Flowable per view effect, each typed by the value it carries. Some visibility outputs carry an
 * Int and others a VisibilityState, so the consumer must match the type of each field. As a data
 * class, equality compares every field, and copy can swap a single output while keeping all the
 * others.
 */
data class WordsViewModelOutputs(
    val bonusStrikesBackgroundColor: Flowable<Int>,
    val bonusStrikesCountText: Flowable<String>,
    val bonusStrikesTooltipText: Flowable<String>,
    val bonusStrikesTooltipVisibilityState: Flowable<VisibilityState>,
    val bonusStrikesVisibility: Flowable<Int>,
    val chatVisibility: Flowable<Int>,
    val coinBalance: Flowable<String>,
    val dismissPointsEarnedView: Flowable<Unit>,
    val finishActivity: Flowable<FinishActivityData>,
    val finishChat: Flowable<Unit>,
    val keyboardVisibility: Flowable<Int>,
    val letterBoardData: Flowable<LetterBoardData>,
    val liveResultsUiData: Flowable<LiveResultsUiData>,
    val participantCountText: Flowable<String>,
    val playSoundResource: Flowable<SoundResource>,
    val queueUnexpectedEliminationMetric: Flowable<String>,
    val setChatConcealed: Flowable<VisibilityState>,
    val setCurrentUserResultsVisibilityState: Flowable<VisibilityState>,
    val setHintText: Flowable<String>,
    val setHintViewVisibilityState: Flowable<VisibilityState>,
    val setLastJoinedBroadcastId: Flowable<Long>,
    val setLiveResultsVisibilityState: Flowable<VisibilityState>,
    val setRoundOverlayVisibilityState: Flowable<VisibilityState>,
    val setRoundResultsVisibilityState: Flowable<VisibilityState>,
    val setRoundViewVisibilityState: Flowable<VisibilityState>,
    val setWindowSoftInputMode: Flowable<Int>,
    val setWinnersViewVisibilityState: Flowable<VisibilityState>,
    val shakeLetterboard: Flowable<Unit>,
    val showEliminatedModal: Flowable<EliminatedData>,
    val showExtraLifeModal: Flowable<Long>,
    val showLateModal: Flowable<Unit>,
    val showPointsEarnedView: Flowable<PointsEarnedConfig>,
    val showWheelModal: Flowable<ShowWheel>,
    val stopSoundResource: Flowable<String>,
    val streamConfiguration: Flowable<StreamConfiguration>,
    val strikesContainerVisibility: Flowable<Int>,
    val strikesRemaining: Flowable<Int>,
    val trackEvent: Flowable<AnalyticEvent>,
    val wordsInlineHintText: Flowable<String>,
    val winnersViewVisibility: Flowable<Int>,
)

/*
 * Groups thirty Flowable streams exposed by a trivia view model, one per effect or UI update, so a
 * consumer subscribes to each field separately. Streams typed Unit carry only the moment of an
 * event; the others carry the value to apply. As a data class it gets equality and copy, and these
 * compare the stream references, not the items they emit.
 */
package com.daldevo.game

import analytics.AnalyticEvent
import app.store.StoreData
import app.util.VisibilityState
import com.daldevo.model.QuestionSummary
import com.daldevo.model.QuestionType
import com.daldevo.model.config.StreamConfiguration
import com.daldevo.observability.ILogEvent
import io.reactivex.Flowable

/**
 * Visibility fields differ in type: most use VisibilityState, but setBBIVisibility and
 * setCheckpointTextViewVisibility carry raw Int values, and the coin balance comes both as a
 * display String and as an Int to save.
 */
data class TriviaViewModelOutputs(
    val cancelLocalReminder: Flowable<Unit>,
    val erase1FabColorInt: Flowable<Int>,
    val erase1FabVisibility: Flowable<VisibilityState>,
    val extraLifeFabColorResId: Flowable<Int>,
    val extraLifeFabVisibility: Flowable<VisibilityState>,
    val hideBBI: Flowable<Unit>,
    val hidePointsEarnedOverlay: Flowable<QuestionSummary>,
    val logAnalyticEvent: Flowable<AnalyticEvent>,
    val logEvent: Flowable<ILogEvent>,
    val reportMessageDiscontinuity: Flowable<Unit>,
    val reportMessageLatency: Flowable<Float>,
    val playAnimatedCoin: Flowable<Unit>,
    val saveUsersCoinsCount: Flowable<Int>,
    val scheduleLocalReminder: Flowable<Long>,
    val setBBIDescription: Flowable<String>,
    val setBBIName: Flowable<String>,
    val setBBIVisibility: Flowable<Int>,
    val setCoinBalance: Flowable<String>,
    val setCoinBalanceVisibility: Flowable<VisibilityState>,
    val setChatVisibility: Flowable<VisibilityState>,
    val setCheckpointTextViewText: Flowable<String>,
    val setCheckpointTextViewVisibility: Flowable<Int>,
    val setLastJoinedBroadcastId: Flowable<Long>,
    val setMainParticipantCount: Flowable<String>,
    val setPowerUpsContainerVisibility: Flowable<VisibilityState>,
    val setWarmupGames: Flowable<List<QuestionType>>,
    val showBBIProducts: Flowable<List<StoreData>>,
    val showErase1Tooltip: Flowable<String>,
    val showPointsEarnedOverlay: Flowable<QuestionSummary>,
    val streamConfiguration: Flowable<StreamConfiguration>
)

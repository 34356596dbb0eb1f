package com.daldevo.game

import analytics.AnalyticEvent
import app.store.StoreData
import app.util.VisibilityState
import com.daldevo.model.QuestionSummary
import com.daldevo.model.QuestionType
import com.daldevo.model.config.StreamConfiguration
import com.daldevo.observability.ILogEvent
import io.reactivex.Observable

/**
 * Visibility is typed unevenly: most streams carry VisibilityState, but setBBIVisibility and
 * setCheckpointTextViewVisibility carry a raw Int, so subscribers must handle each type.
 * setCoinBalance and setMainParticipantCount deliver String, not numbers. Only saveUsersCoinsCount
 * carries the coin count as Int. The two fab colour streams are both Int, so the type does not
 * keep them apart.
 */
data class TriviaViewModelOutputs(
    val cancelLocalReminder: Observable<Unit>,
    val erase1FabColorInt: Observable<Int>,
    val erase1FabVisibility: Observable<VisibilityState>,
    val extraLifeFabColorResId: Observable<Int>,
    val extraLifeFabVisibility: Observable<VisibilityState>,
    val hideBBI: Observable<Unit>,
    val hidePointsEarnedOverlay: Observable<QuestionSummary>,
    val logAnalyticEvent: Observable<AnalyticEvent>,
    val logEvent: Observable<ILogEvent>,
    val reportMessageDiscontinuity: Observable<Unit>,
    val reportMessageLatency: Observable<Float>,
    val playAnimatedCoin: Observable<Unit>,
    val saveUsersCoinsCount: Observable<Int>,
    val scheduleLocalReminder: Observable<Long>,
    val setBBIDescription: Observable<String>,
    val setBBIName: Observable<String>,
    val setBBIVisibility: Observable<Int>,
    val setCoinBalance: Observable<String>,
    val setCoinBalanceVisibility: Observable<VisibilityState>,
    val setChatVisibility: Observable<VisibilityState>,
    val setCheckpointTextViewText: Observable<String>,
    val setCheckpointTextViewVisibility: Observable<Int>,
    val setLastJoinedBroadcastId: Observable<Long>,
    val setMainParticipantCount: Observable<String>,
    val setPowerUpsContainerVisibility: Observable<VisibilityState>,
    val setWarmupGames: Observable<List<QuestionType>>,
    val showBBIProducts: Observable<List<StoreData>>,
    val showErase1Tooltip: Observable<String>,
    val showPointsEarnedOverlay: Observable<QuestionSummary>,
    val streamConfiguration: Observable<StreamConfiguration>
)

package com.daldevo.lobby

import analytics.AnalyticEvent
import com.daldevo.model.LiveBroadcast
import com.daldevo.model.Media
import com.daldevo.model.TriviaGame
import io.reactivex.Observable
import app.store.StoreData

/**
 * Streams the lobby view model exposes for the screen to subscribe to. The Unit streams signal
 * that an event happened and carry no payload. startOffairTriviaActivity pairs the game with a
 * Boolean flag.
 */
data class LobbyViewModelOutputs(
        val errorLoadingViewVisibility: Observable<Int>,
        val fetchPayoutStatus: Observable<Unit>,
        val fetchScheduledShowMedia: Observable<List<Media>>,
        val getGoogleAttestation: Observable<String>,
        val joinHQXShow: Observable<LiveBroadcast>,
        val joinJokesShow: Observable<LiveBroadcast>,
        val joinShoppingShow: Observable<LiveBroadcast>,
        val joinTriviaShow: Observable<LiveBroadcast>,
        val joinWordsShow: Observable<LiveBroadcast>,
        val loadDataSource: Observable<LobbyState>,
        val loadingIndicatorViewVisibility: Observable<Int>,
        val reportPushOpen: Observable<PushData>,
        val retryButtonVisibility: Observable<Int>,
        val scheduleRecyclerViewVisibility: Observable<Int>,
        val selectStoreTab: Observable<Unit>,
        val setBroadcastShowTime: Observable<String>,
        val setGameKey: Observable<String>,
        val showAtCapacitySnackBar: Observable<Unit>,
        val startCashoutActivity: Observable<Unit>,
        val startLevelsActivity: Observable<String>,
        val startOffairTriviaActivity: Observable<Pair<TriviaGame, Boolean>>,
        val storeItemClick: Observable<StoreData>,
        val trackEvent: Observable<AnalyticEvent>)

/*
 * Groups the lobby view model's outputs as RxJava Flowables that the screen subscribes to, one per
 * effect: visibility values, show joins and navigation, store and analytics events, push reporting
 * and lobby state loads. Unit streams only signal that something should happen; the others carry
 * the data that action needs.
 */
package com.daldevo.lobby

import analytics.AnalyticEvent
import com.daldevo.model.LiveBroadcast
import com.daldevo.model.Media
import com.daldevo.model.TriviaGame
import io.reactivex.Flowable
import app.store.StoreData

/**
 * As a data class, its equality and copy cover all twenty-three streams, each compared by
 * reference.
 */
data class LobbyViewModelOutputs(
        val errorLoadingViewVisibility: Flowable<Int>,
        val fetchPayoutStatus: Flowable<Unit>,
        val fetchScheduledShowMedia: Flowable<List<Media>>,
        val getGoogleAttestation: Flowable<String>,
        val joinHQXShow: Flowable<LiveBroadcast>,
        val joinJokesShow: Flowable<LiveBroadcast>,
        val joinShoppingShow: Flowable<LiveBroadcast>,
        val joinTriviaShow: Flowable<LiveBroadcast>,
        val joinWordsShow: Flowable<LiveBroadcast>,
        val loadDataSource: Flowable<LobbyState>,
        val loadingIndicatorViewVisibility: Flowable<Int>,
        val reportPushOpen: Flowable<PushData>,
        val retryButtonVisibility: Flowable<Int>,
        val scheduleRecyclerViewVisibility: Flowable<Int>,
        val selectStoreTab: Flowable<Unit>,
        val setBroadcastShowTime: Flowable<String>,
        val setGameKey: Flowable<String>,
        val showAtCapacitySnackBar: Flowable<Unit>,
        val startCashoutActivity: Flowable<Unit>,
        val startLevelsActivity: Flowable<String>,
        val startOffairTriviaActivity: Flowable<Pair<TriviaGame, Boolean>>,
        val storeItemClick: Flowable<StoreData>,
        val trackEvent: Flowable<AnalyticEvent>)

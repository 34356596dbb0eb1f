/*
 * Builds the lobby screen's reactive outputs from click streams, lifecycle signals and network
 * calls. Scheduled shows are fetched on resume, on retry and on a 5-second poll that only passes
 * while the lobby is resumed. Opt-in preferences are fetched on resume, on retry and after a
 * successful subscribe. Both responses are combined with the current user into a LobbyState, which
 * drives live-show detection. Join requests from that detection, join clicks and opened pushes are
 * throttled and routed by game type into per-game broadcast streams. The same responses drive the
 * loading, error and retry views and the analytics events.
 */
package com.daldevo.lobby

import analytics.AnalyticEvent
import android.view.View
import app.rx.combineLatestMapped
import app.rx.combineLatest
import app.rx.discardValues
import app.rx.intervalMillis
import app.rx.mapNonNull
import app.rx.onErrorEmpty
import app.rx.pairWithLatest
import app.rx.throttleFirstMillis
import app.rx.withLatestMapped
import app.rx.withLatestValue
import app.store.StoreData
import app.util.Milliseconds
import com.daldevo.cashout.PayoutStatusManager
import com.daldevo.game.GameType
import com.daldevo.model.LiveBroadcast as Broadcast
import com.daldevo.model.Media
import com.daldevo.model.ScheduledShow
import com.daldevo.model.ScheduledShowEnvelope
import com.daldevo.model.ShowData
import com.daldevo.model.Store
import com.daldevo.model.Tentpole
import com.daldevo.model.TentpoleData
import com.daldevo.model.TriviaGame
import com.daldevo.model.User
import com.daldevo.model.UserSeasonXp
import com.daldevo.model.config.Config
import com.daldevo.model.getUnlockItem
import com.daldevo.model.retrofit.OptInPreferenceBody
import com.daldevo.model.retrofit.OptInResponse
import com.daldevo.model.retrofit.envelope.OptInPreference
import com.daldevo.model.retrofit.envelope.OptInPreferencesEnvelope
import com.daldevo.network.ApiService
import com.daldevo.network.NetworkConnectivity
import com.daldevo.network.mapNetworkError
import io.reactivex.Flowable
import io.reactivex.Scheduler
import retrofit2.Response

/**
 * Throttle window for join requests: once a request passes, later auto, manual or push requests
 * inside this window are dropped.
 */
private val joinTimeoutMillis: Milliseconds = Milliseconds(3_000L)

/**
 * Throttle window for online header-balance clicks before the payout status is read.
 */
private val payoutDebounceMillis: Milliseconds = Milliseconds(3_000L)

/**
 * Returns null for any non-Success state, or when no show is live; otherwise the first live show
 * in list order.
 */
private fun LobbyState.findLiveShow(): ScheduledShow? {
    return (this as? LobbyState.Success)?.showData
            ?.map(ShowData::scheduledShow)
            ?.find(ScheduledShow::isLive)
}

/**
 * Tentpoles without a season XP of the same name are dropped, and the first matching XP wins.
 * Example: tentpoles [A, B] with XPs [B] give just [TentpoleData(B)].
 */
private fun List<Tentpole>.pairTentpoles(seasonXps: List<UserSeasonXp>): List<TentpoleData> {
    return mapNotNull { tentpole ->
        seasonXps.find { it.name == tentpole.name }
                ?.let { seasonXp -> TentpoleData(tentpole = tentpole, userSeasonXp = seasonXp) }
    }
}

fun lobbyOutputs(
    authedApi: ApiService,
    buyUnlockOffairClicked: Flowable<Unit>,
    config: Flowable<Config>,
    connectivityManager: NetworkConnectivity,
    continueOffairClicked: Flowable<TriviaGame>,
    currentUser: Flowable<User>,
    fetchOptInPreferences: Flowable<Response<OptInPreferencesEnvelope>>,
    fetchScheduledShows: Flowable<Response<ScheduledShowEnvelope>>,
    openLevelsClicked: Flowable<Unit>,
    headerBalanceClicked: Flowable<Unit>,
    headerCoinBalanceClicked: Flowable<Unit>,
    joinButtonClicked: Flowable<ScheduledShow>,
    learnMoreButtonClicked: Flowable<Unit>,
    onPause: Flowable<Unit>,
    onResume: Flowable<Unit>,
    openedPush: Flowable<PushData>,
    payoutStatusRepository: PayoutStatusManager,
    playOffairClicked: Flowable<Unit>,
    previouslyJoinedBroadcastId: Flowable<Long>,
    retryButtonClicked: Flowable<Unit>,
    scheduler: Scheduler,
    store: Flowable<Store>,
    subscribeButtonClicked: Flowable<String>
): LobbyViewModelOutputs {
    // switchMap drops a pending subscribe request when another click arrives. share() lets
    // subscribeDone, optInEvents and optOutEvents reuse one request per click instead of each
    // sending its own.
    val subscribedResponse: Flowable<Response<OptInResponse>> = subscribeButtonClicked.switchMap { showKey ->
        val parameters: OptInPreferenceBody = OptInPreferenceBody(key = showKey, subscribe = true)

        onErrorEmpty(observable = authedApi.updateOptInPreferences(body = parameters))
    }
            .share()

    // Only HTTP-successful responses pass here, and only those trigger a refetch of preferences.
    val subscribeDone: Flowable<Unit> = subscribedResponse.filter { it.isSuccessful }
            .map { _ -> Unit }

    // switchMap discards an in-flight preferences fetch when a newer trigger arrives. share()
    // keeps responsePair to a single fetch per trigger.
    val optInPreferences: Flowable<Response<OptInPreferencesEnvelope>> = Flowable.merge(
            onResume,
            retryButtonClicked,
            subscribeDone
    ).switchMap { _ -> fetchOptInPreferences.mapNetworkError() }.share()

    // Despite the name, true means resumed and false means paused.
    val pausedState: Flowable<Boolean> = Flowable.merge(
            onPause.map { _ -> false },
            onResume.map { _ -> true }
    )

    // The 5-second poll runs on the supplied scheduler, so tests can drive it with a test
    // scheduler.
    val refreshTriggers: Flowable<Unit> = Flowable.merge(
            onResume,
            retryButtonClicked,
            intervalMillis(Milliseconds(5_000L), scheduler).map { _ -> Unit }
    )

    // Triggers only pass through while the lobby is resumed.
    val schedulesResponse: Flowable<Response<ScheduledShowEnvelope>> =
            refreshTriggers.pairWithLatest(pausedState)
                    .filter { (_, paused) ->  paused }
                    .map { (nextTrigger, _) -> nextTrigger }
                    .switchMap { _ -> fetchScheduledShows.mapNetworkError() }
                    .share()

    // Pairs the latest schedules response with the latest preferences response. loadDataSource,
    // loading visibility and error visibility all read this pair.
    val responsePair = combineLatest(schedulesResponse, optInPreferences)

    val loadDataSource: Flowable<LobbyState> = responsePair.withLatestMapped(currentUser) {
        responsePreferences, user ->

        val (schedulesEnvelopeResponse, optInPreferencesEnvelopeResponse) = responsePreferences

        // A preferences response without a body leaves this null, which turns the whole state into
        // Loading below.
        val optInPreferences: List<OptInPreference>? =
                optInPreferencesEnvelopeResponse?.body()?.optInPreferences
        val schedulesEnvelope: ScheduledShowEnvelope? = schedulesEnvelopeResponse.body()

        // A missing schedules body gives no tentpoles rather than failing.
        val tentpoles: List<Tentpole> = schedulesEnvelope?.tentpoles ?: emptyList()
        val pairedTentpoles: List<TentpoleData> = tentpoles.pairTentpoles(seasonXps = user.seasonXp)

        // Both bodies must be present. An unsuccessful response with no body therefore yields
        // Loading, while the error view is driven separately from responsePair.
        if (schedulesEnvelope != null && optInPreferences != null) {
            // The first active tentpole becomes the current season, and the first inactive one
            // becomes the post-season.
            val activeTentpole = pairedTentpoles.find { it.tentpole.active }
            // Only announcements of type "referral" reach the lobby.
            val announcements = schedulesEnvelope.announcements
                    .filter { it.type == "referral" }
                    .map { AnnouncementData(announcement = it, user = user) }
            val offairTrivia = schedulesEnvelope.offairTrivia
            val postSeasonTentpole = pairedTentpoles.find { !it.tentpole.active }
            // A show with no matching preference key still appears, paired with a default
            // preference built from its own opt-in key.
            val shows = schedulesEnvelope.shows.map { show ->
                val optInPreference = optInPreferences.find { it.key == show.optInKey }
                        ?: OptInPreference(show.optInKey, null, "")
                ShowData(optInPreference = optInPreference, scheduledShow = show)
            }

            LobbyState.Success(
                    activeSeason = activeTentpole,
                    announcementsData = announcements,
                    offairTrivia = offairTrivia,
                    postSeason = postSeasonTentpole,
                    showData = shows,
                    user = user
            )
        } else {
            LobbyState.Loading
        }
    }.distinctUntilChanged()

    // distinctUntilChanged keeps a show that each poll reports as live from re-triggering
    // auto-join.
    val liveShow = loadDataSource.mapNonNull(transform = LobbyState::findLiveShow)
            .distinctUntilChanged()

    // A live show is joined automatically unless its broadcast was joined before.
    val autoJoin = liveShow.pairWithLatest(other = previouslyJoinedBroadcastId)
            .mapNonNull { (show, joinedBroadcastId) ->
                if (show.liveBroadcast?.broadcastId != joinedBroadcastId) show else null
            }
            .map { show -> show to LobbyMode.AUTO }

    val manualJoin = joinButtonClicked.map { show -> show to LobbyMode.MANUAL }

    // Each opened push is mapped to the live show as a PUSH request.
    val pushJoin = openedPush.combineLatestMapped(secondObservable = liveShow) { _, show ->
        show to LobbyMode.PUSH
    }

    // Requests for a broadcast at capacity are dropped. A show with no liveBroadcast still passes,
    // since a null atCapacity is not true.
    val joinRequests: Flowable<Pair<ScheduledShow, LobbyMode>> = Flowable.merge(
            autoJoin,
            manualJoin,
            pushJoin
    ).filter { it.first.liveBroadcast?.atCapacity != true }

    // This throttled stream feeds both the joins and the auto and manual join analytics, so only
    // requests that pass the throttle get logged.
    val throttledJoinRequests = joinRequests.throttleFirstMillis(joinTimeoutMillis, scheduler)

    val joinShow: Flowable<ScheduledShow> = throttledJoinRequests.map { it.first }

    // Clicks on full shows skip the join pipeline and the throttle, and go out as their own
    // output.
    val joinAtCapacityClicks: Flowable<Unit> = joinButtonClicked.filter {
        it.liveBroadcast?.atCapacity == true
    }.map { _ -> Unit }

    // Only the first scheduled show's media is emitted. An empty show list or a missing body emits
    // nothing.
    val fetchScheduledShowMedia: Flowable<List<Media>> =
            schedulesResponse
                    .mapNonNull { response ->
                        response.body()?.shows?.firstOrNull()?.media
                    }

    // The five routes split joinShow by its gameType string. A show whose type matches none of
    // them, or one with no live broadcast, joins nothing.
    val joinHQXShow: Flowable<Broadcast> = joinShow
            .filter { it.gameType == GameType.HQX.value }
            .mapNonNull { it?.liveBroadcast }

    val joinJokesShow: Flowable<Broadcast> = joinShow
            .filter { it.gameType == GameType.JOKES.value }
            .mapNonNull { it?.liveBroadcast }

    val joinShoppingShow: Flowable<Broadcast> = joinShow
            .filter { it.gameType == GameType.SHOPPING.value }
            .mapNonNull { it?.liveBroadcast }

    val joinTriviaShow: Flowable<Broadcast> = joinShow
            .filter { it.gameType == GameType.TRIVIA.value }
            .mapNonNull { it?.liveBroadcast }

    val joinWordsShow: Flowable<Broadcast> = joinShow
            .filter { it.gameType == GameType.WORDS.value }
            .mapNonNull { it?.liveBroadcast }

    // On each resume this logs once, using the first later schedules response that has a body,
    // whether any show is live.
    val scheduleToggleEvents = onResume.switchMap { _ ->
        schedulesResponse.mapNonNull { response -> response.body() }.take(1)
    }
            .map { envelope -> envelope.shows.find { it.isLive } != null }
            .map { live -> AnalyticEvent.factory.scheduleToggleEvent(scheduleIsLive = live) }

    // Opted-in responses become key events, and all other responses, including a null flag, become
    // type events in optOutEvents. So each response with a body logs exactly one of the two.
    val optInEvents: Flowable<AnalyticEvent> = subscribedResponse.mapNonNull { response ->
        response.body()
    }.filter { optIn -> optIn.isCurrentlyOptedIn == true }
            .map { optIn -> optIn.key }
            .map { key ->
                AnalyticEvent.factory.scheduleKeyEvent(
                        scheduleKey = key,
                        source = AnalyticEvent.Source.SCHEDULE
                )
            }

    // Auto joins log the vertical with flag true and manual joins with false. Push joins produce
    // no event here.
    val autoJoinEvents: Flowable<AnalyticEvent> = throttledJoinRequests
            .filter { it.second == LobbyMode.AUTO }
            .map { it.first }
            .map { show ->
                AnalyticEvent.factory.verticalScheduleEvent(
                        show.vertical,
                        true,
                        AnalyticEvent.Source.SCHEDULE.value
                )
            }

    val manualJoinEvents: Flowable<AnalyticEvent> = throttledJoinRequests
            .filter { it.second == LobbyMode.MANUAL }
            .map { it.first }
            .map { show ->
                AnalyticEvent.factory.verticalScheduleEvent(
                        show.vertical,
                        false,
                        AnalyticEvent.Source.SCHEDULE.value
                )
            }

    val optOutEvents: Flowable<AnalyticEvent> = subscribedResponse.mapNonNull { response ->
        response.body()
    }.filter { optIn -> optIn.isCurrentlyOptedIn != true }
            .map { optIn -> optIn.key }
            .map { key ->
                AnalyticEvent.factory.scheduleTypeEvent(key, AnalyticEvent.Source.SCHEDULE)
            }

    // Logs at most once per resume. If the first state after resume is Loading or has no active
    // season, nothing is logged.
    val seasonEvents = onResume.switchMap { _ -> loadDataSource.take(1) }
            .mapNonNull { state -> (state as? LobbyState.Success)?.activeSeason }
            .map { season -> AnalyticEvent.factory.seasonTentpoleEvent(tentpole = season.tentpole.name) }

    val trackEvent: Flowable<AnalyticEvent> = Flowable.mergeArray(
            scheduleToggleEvents,
            optInEvents,
            autoJoinEvents,
            manualJoinEvents,
            optOutEvents,
            seasonEvents
    )

    // Starts visible, reappears on retry and hides on any response pair, failed ones included. A
    // resume alone does not show it again.
    val loadingIndicatorViewVisibility = Flowable.merge(
            retryButtonClicked.map { View.VISIBLE },
            responsePair.map { View.GONE }
    ).startWith(View.VISIBLE).distinctUntilChanged()

    // Always the inverse of the loading indicator.
    val scheduleRecyclerViewVisibility: Flowable<Int> =
            loadingIndicatorViewVisibility.map { visibility ->
                if (visibility == View.GONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

    // Visible when either response in the pair failed. Retry hides it until the next pair arrives.
    val errorLoadingViewVisibility = Flowable.merge(
            responsePair.map {
                if (it.first.isSuccessful && it.second.isSuccessful) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            },
            retryButtonClicked.map { View.GONE }
    ).startWith(View.GONE).distinctUntilChanged()

    // Only the loading value decides the result. Both inputs start with a value, so this emits at
    // once.
    val retryButtonVisibility = combineLatest(loadingIndicatorViewVisibility, errorLoadingViewVisibility)
            .map { (loading, _) ->
                // The button sits in errorLoadingView, so it shows only while a failed load does.
                if (loading == View.GONE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

    // Connectivity is checked when each click arrives, and offline clicks are dropped.
    val connectedHeaderBalanceClicks = headerBalanceClicked
            .filter { connectivityManager.isConnected }

    // Each click that passes reads one payout status. switchMap replaces a status read that is
    // still pending.
    val payoutStatusOnClick = connectedHeaderBalanceClicks
            .throttleFirstMillis(payoutDebounceMillis, scheduler)
            .switchMap { payoutStatusRepository.observeStatus().take(1) }

    val startCashoutActivity = payoutStatusOnClick.discardValues()

    // flatMap keeps concurrent start requests running side by side, and only successful responses
    // continue.
    val offairTriviaResponse = playOffairClicked.flatMap { onErrorEmpty(authedApi.startOffairTriviaGame()) }
            .filter { it.isSuccessful }

    val offairTriviaGame = offairTriviaResponse.mapNonNull { response -> response.body()?.toModelObject() }

    // The Boolean marks a continued game as true and a newly started one as false.
    val startOffairTriviaActivity = Flowable.merge(
            continueOffairClicked.map { it to true },
            offairTriviaGame.map { it to false }
    )

    val broadcastStartTimes = joinShow.map { it.startTime }

    val setGameKey = joinShow.mapNonNull { it.liveBroadcast?.gameKey }

    // Open-levels clicks give the active season's name, and learn-more clicks give the
    // post-season's name. Neither emits when the latest state is not Success or the season is
    // absent.
    val levelsTentpoleNames = Flowable.merge(
            openLevelsClicked.withLatestValue(loadDataSource)
                    .mapNonNull { state ->
                        (state as? LobbyState.Success)?.activeSeason?.tentpole?.name
                    },
            learnMoreButtonClicked.withLatestValue(loadDataSource)
                    .mapNonNull { state -> (state as? LobbyState.Success)?.postSeason?.tentpole?.name }
    )

    // skip(1) ignores the first config emission, so only later configs with attestation enabled
    // count. Repeated nonces are dropped.
    val googleAttestationConfigs = config.skip(1)
            .filter { it.googleAttestationEnabled }

    val googleAttestation = googleAttestationConfigs.mapNonNull { config -> config.nonce }
            .distinctUntilChanged()

    // Uses the latest store. Clicks with no unlock item emit nothing. Only price, icon, name and
    // SKU come from the item.
    val storeItemClicks = buyUnlockOffairClicked.withLatestMapped(store) { _, storeItems ->
        storeItems
    }.mapNonNull { storeItems -> storeItems.getUnlockItem() }
            .map { storeItem ->
                StoreData(
                        accentColor = "",
                        backgroundColor = "",
                        bbiItem = false,
                        coinPrice = storeItem.coinPrice,
                        iconUrl = storeItem.iconUrl,
                        name = storeItem.name,
                        sku = storeItem.sku
                )
            }

    // Arguments are positional, so their order must follow the constructor's parameter order.
    // Swapping two streams of the same type would still compile.
    return LobbyViewModelOutputs(
            errorLoadingViewVisibility,
            headerBalanceClicked,
            fetchScheduledShowMedia,
            googleAttestation,
            joinHQXShow,
            joinJokesShow,
            joinShoppingShow,
            joinTriviaShow,
            joinWordsShow,
            loadDataSource,
            loadingIndicatorViewVisibility,
            openedPush,
            scheduleRecyclerViewVisibility,
            retryButtonVisibility,
            headerCoinBalanceClicked,
            broadcastStartTimes,
            setGameKey,
            joinAtCapacityClicks,
            startCashoutActivity,
            levelsTentpoleNames,
            startOffairTriviaActivity,
            storeItemClicks,
            trackEvent
    )
}

/*
 * Builds the lobby screen. It wires up the schedule list and the retry button, turns adapter
 * delegate callbacks into click processors, and hands these to lobbyOutputs together with network
 * fetches, lifecycle signals and stores. Each output is bound on the main thread until the view is
 * destroyed, and either updates the adapter and view visibilities or starts the cashout, levels,
 * off-air and show screens. Joined shows feed their broadcast id back into joinedBroadcastId,
 * which is also an input of lobbyOutputs. The off-air unlock goes through the store's confirmation
 * streams in buyUnlock, and finished trivia or words screens report back through onActivityResult.
 */
package com.daldevo.lobby

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import app.di.BaseInjectedFragment
import app.di.FragmentInjector
import app.di.appInjector
import app.di.userInjector
import app.rx.onFragmentPause
import app.rx.onFragmentResume
import app.attestation.AttestationViewModel
import app.attestation.GoogleAttestationClient
import app.rx.onErrorEmpty
import app.rx.takeUntilFragmentDestroyView
import app.store.StoreData
import app.util.clicks
import app.util.removeFromParent
import app.viewids.ViewIds
import com.daldevo.cashout.startCashoutActivity
import com.daldevo.cameraroll.startHQXActivity
import com.daldevo.game.GamePreferences
import com.daldevo.hq.R
import com.daldevo.jokes.startJokesActivity
import com.daldevo.model.ModelConvertible
import com.daldevo.multimedia.MediaDownloader
import com.daldevo.model.ScheduledShow
import com.daldevo.model.StoreMetaData
import com.daldevo.model.ShowData
import com.daldevo.model.TriviaGame
import com.daldevo.offair.OffairTriviaActivity
import com.daldevo.push.PushEventReporter
import com.daldevo.seasonXp.LevelsActivity
import com.daldevo.shopping.launchShopping
import com.daldevo.store.createStoreStreams
import com.daldevo.trivia.showLiveShowResult
import com.daldevo.trivia.startTriviaActivity
import com.daldevo.words.startWordsActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * The lobby tab: the schedule list (header, announcements, off-air card, shows) fed by
 * lobbyOutputs, and the screens its outputs open.
 */
class LobbyFragment : BaseInjectedFragment(), LobbyAdapter.LobbyAdapterDelegate {

    /**
     * The delegate callbacks at the bottom of the class push into these processors. A
     * PublishProcessor drops any item emitted while nothing is subscribed to it.
     */
    private val buyUnlockOffairClicked = PublishProcessor.create<Unit>()
    private val continueOffairClicked = PublishProcessor.create<TriviaGame>()
    private val openLevelsClicked = PublishProcessor.create<Unit>()
    private val headerBalanceClicked = PublishProcessor.create<Unit>()
    private val headerCoinBalanceClicked = PublishProcessor.create<Unit>()
    private val joinButtonClicked = PublishProcessor.create<ScheduledShow>()
    private val playOffairClicked = PublishProcessor.create<Unit>()
    private val retryButtonClicked = PublishProcessor.create<Unit>()
    private val subscribeButtonClicked = PublishProcessor.create<String>()
    // Prefetches the media of the next scheduled show.
    private val mediaDownloader by lazy { MediaDownloader(appInjector().getApiService(), appInjector().mediaDirectory()) }
    /**
     * Supplies the start value of joinedBroadcastId, and receives the game key and show time
     * written by setGameKey and setBroadcastShowTime.
     */
    private val gamePreferences by lazy { GamePreferences(appInjector().getPreferences()) }
    // The broadcast joined last (as the game screens save it), so the live show is not joined again automatically.
    private val joinedBroadcastId by lazy { BehaviorProcessor.createDefault(gamePreferences.getLastBroadcastId()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lobby, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created again for every new view and calls back into this fragment as its
        // delegate.
        val adapter = LobbyAdapter(this, picasso, appInjector().getStringResources())
        val list = view.findViewById<RecyclerView>(ViewIds.scheduleRecyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The retry button is a plain view click, not an adapter callback, so it feeds
        // retryButtonClicked here.
        view.findViewById<View>(ViewIds.retryButton).setOnClickListener { retryButtonClicked.onNext(Unit) }
        val payoutStatusManager = userInjector().payoutStatusRepository

        // All the click processors, the pause and resume streams and the fetches go in here;
        // lobbyOutputs decides what to load, show and open, and this fragment only renders the
        // results. Flowable.defer builds each request only when it is subscribed, and builds it
        // again on every new subscription.
        val outputs = lobbyOutputs(
                authedApi = networkState,
                buyUnlockOffairClicked = buyUnlockOffairClicked,
                config = userInjector().userConfigRepository().get(),
                connectivityManager = appInjector().getNetworkConnectivity(),
                continueOffairClicked = continueOffairClicked,
                currentUser = userManager.get(),
                fetchOptInPreferences = Flowable.defer { networkState.getOptInPreferences().map { it.toModel() } },
                fetchScheduledShows = Flowable.defer { networkState.getScheduledShows("hq").map { it.toModel() } },
                openLevelsClicked = openLevelsClicked,
                headerBalanceClicked = headerBalanceClicked,
                headerCoinBalanceClicked = headerCoinBalanceClicked,
                joinButtonClicked = joinButtonClicked,
                learnMoreButtonClicked = Flowable.never(),
                onPause = lifecycle().onFragmentPause(),
                onResume = lifecycle().onFragmentResume(),
                openedPush = openedPush(),
                payoutStatusRepository = payoutStatusManager,
                playOffairClicked = playOffairClicked,
                previouslyJoinedBroadcastId = joinedBroadcastId,
                retryButtonClicked = retryButtonClicked,
                scheduler = Schedulers.computation(),
                store = userInjector().storeCache().get(),
                subscribeButtonClicked = subscribeButtonClicked
        )
        with(outputs) {
            loadDataSource.bind { adapter.updateData(it) }
            // The views are looked up inside each lambda through requireView, so every emission
            // reaches the current view; the bind helper stops these subscriptions once that view
            // is destroyed.
            errorLoadingViewVisibility.bind { requireView().findViewById<View>(ViewIds.errorLoadingView).visibility = it }
            loadingIndicatorViewVisibility.bind { requireView().findViewById<View>(ViewIds.loadingIndicator).visibility = it }
            retryButtonVisibility.bind { requireView().findViewById<View>(ViewIds.retryButton).visibility = it }
            scheduleRecyclerViewVisibility.bind { list.visibility = it }
            // This only asks the repository to fetch; the same repository object is passed to
            // lobbyOutputs above as payoutStatusRepository.
            fetchPayoutStatus.bind { payoutStatusManager.fetchStatus() }
            trackEvent.bind { appComponent.track(it) }
            // Each emitted show is queued on the shared downloader, which its lazy field creates
            // on first use.
            fetchScheduledShowMedia.bind { mediaDownloader.enqueue(it) }
            // The snackbar is anchored on the list, so it appears within this screen.
            showAtCapacitySnackBar.bind { Snackbar.make(list, R.string.HQ_is_at_capacity, Snackbar.LENGTH_LONG).show() }
            startCashoutActivity.bind { requireActivity().startCashoutActivity() }
            // The emitted value is passed to the levels screen as the "season_name" extra.
            startLevelsActivity.bind { startActivity(Intent(requireContext(), LevelsActivity::class.java).putExtra("season_name", it)) }
            // The pair is destructured: the game goes in as the "offair_trivia_game" extra, and
            // the flag goes in as "offair_trivia_continue".
            startOffairTriviaActivity.bind { (game, continued) ->
                startActivity(Intent(requireContext(), OffairTriviaActivity::class.java)
                        .putExtra("offair_trivia_game", game).putExtra("offair_trivia_continue", continued))
            }
            // Every one of the five join streams records its broadcast id in joinedBroadcastId,
            // which lobbyOutputs reads as previouslyJoinedBroadcastId. The lines below subscribe
            // to the same streams again to start each show's own screen.
            Flowable.mergeArray(joinHQXShow, joinJokesShow, joinShoppingShow, joinTriviaShow, joinWordsShow).bind { joinedBroadcastId.onNext(it.broadcastId) }
            joinHQXShow.bind { requireActivity().startHQXActivity(it) }
            joinJokesShow.bind { requireActivity().startJokesActivity(it) }
            joinShoppingShow.bind { requireActivity().launchShopping(it) }
            joinTriviaShow.bind { startTriviaActivity(it) }
            joinWordsShow.bind { startWordsActivity(it) }
            selectStoreTab.bind { selectTab(1) }
            // The game key and the show time are written into the shared preferences on every
            // emission.
            setGameKey.bind(gamePreferences::setGameKey)
            setBroadcastShowTime.bind(gamePreferences::setLastBroadcastShowTime)
            reportPushOpen.bind { PushEventReporter.reportOpen(requireContext(), it.pushType, it.contentText) }
            // The attestation body is posted to the API. onErrorEmpty turns a failed post into an
            // empty stream, so switchMap keeps waiting for the next body, and a newer body
            // replaces a post still in flight. The empty bind only keeps the chain subscribed.
            AttestationViewModel.createViewModel(GoogleAttestationClient(requireContext()), AndroidSchedulers.mainThread(), getGoogleAttestation)
                    .attestationBody.switchMap { onErrorEmpty(networkState.submitAttestation(it)) }.bind {}
            // The off-air unlock's store clicks come from lobbyOutputs and drive the store
            // purchase flow below.
            buyUnlock(storeItemClick)
        }
    }

    // The off-air card's unlock: the store's confirmation dialog, then its purchase (as the store tab buys).
    private fun buyUnlock(clicks: Flowable<StoreData>) {
        // Inflated once per call with no parent, then reused by every confirmation dialog that
        // this flow shows.
        val confirm = layoutInflater.inflate(R.layout.store_confirmation_view, null) as ViewGroup
        // Holds the latest dialog so that the dismiss output can close it; it is null until the
        // first confirmation appears.
        var dialog: Dialog? = null
        // Inputs that the lobby has no control for are set to never or empty, and the metadata
        // marks purchases as coming from the lobby.
        with(createStoreStreams(authedApi = networkState, coinPurchaseUnavailableDismissButtonClicked = Flowable.never(),
                config = userInjector().userConfigRepository().get(), gameStatus = Flowable.empty(), welvaRix = Flowable.empty(),
                metaData = Flowable.just(StoreMetaData(source = "lobby")), needCoinsDismissButtonClicked = Flowable.never(),
                showWebStoreClicked = Flowable.never(), store = userInjector().storeCache().get(),
                storeConfirmationButtonClicked = confirm.findViewById<View>(ViewIds.confirmationButton).clicks(),
                storeConfirmationDismissButtonClicked = confirm.findViewById<View>(ViewIds.dismissButton).clicks(),
                storeItemClicked = clicks, user = userManager.get())) {
            showStoreConfirmationView.bind {
                confirm.findViewById<TextView>(ViewIds.nameView).text = it.name
                confirm.findViewById<TextView>(ViewIds.coinView).text = it.coinPrice.toString()
                confirm.findViewById<TextView>(ViewIds.getView).text = analytics.getProduct(it.name)
                // A view can have only one parent, so the reused confirmation view is detached
                // from the previous dialog before a new dialog takes it.
                confirm.removeFromParent()
                dialog = AlertDialog.Builder(requireContext(), R.style.TransparentDialogStyle).setView(confirm).show()
            }
            // If no dialog has been shown yet, dialog is null and this does nothing.
            dismissStoreConfirmationDialog.bind { dialog?.dismiss() }
            saveUser.bind(userManager::saveUser)
            // A need-coins signal switches to the Coins tab.
            showNeedCoinModal.bind { selectTab(1) }
        }
    }

    // The views are touched on the main thread: the schedule's answers and the poll's ticks arrive on other threads.
    private fun <T> Flowable<T>.bind(action: (T) -> Unit) =
            observeOn(AndroidSchedulers.mainThread()).takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { action(it) }

    // The main screen's tabs: 1 the Coins tab, 2 the Power Ups tab.
    private fun selectTab(index: Int) {
        // The index is used directly as the menu item id, so the bottom navigation needs items
        // with ids 1 and 2. Setting it selects that item the same way a tap would.
        requireActivity().findViewById<BottomNavigationView>(ViewIds.bottomNavigationView).selectedItemId = index
    }

    // The API answers in its own envelopes; the lobby reads the model ones.
    private fun <M, A : ModelConvertible<M>> Response<A>.toModel(): Response<M> {
        // A response is converted with toModelObject only when it is successful and has a body.
        // Otherwise the error body and raw response carry over, so the status code and headers
        // reach lobbyOutputs unchanged.
        val body = body()
        return if (isSuccessful && body != null) Response.success(body.toModelObject(), raw()) else Response.error(errorBody()!!, raw())
    }

    // The trivia and words screens closed: why (request 3, as they are started above).
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the view is already gone the result is dropped, because showLiveShowResult needs a
        // view to show it in.
        if (requestCode == 3) view?.let { showLiveShowResult(resultCode, data, it) }
    }

    // A push tap opens the main screen with its extras (PushNotificationFactory); read once, as the older MainActivity does.
    private fun openedPush(): Flowable<PushData> {
        val intent = requireActivity().intent
        // Without the flag the stream stays silent instead of completing.
        if (!intent.getBooleanExtra("from_push", false)) return Flowable.never()
        // Removing the flag from the activity's intent keeps a later creation of this fragment
        // from reporting the same push again.
        intent.removeExtra("from_push")
        // A missing extra becomes an empty string, so PushData always receives three strings, in
        // the order text, title, type.
        return Flowable.just(PushData(intent.getStringExtra("content_text") ?: "", intent.getStringExtra("content_title") ?: "",
                intent.getStringExtra("push_type") ?: ""))
    }

    override fun onChannelClicked(channel: String) {}
    /**
     * The subscribe header reuses the coin balance click, so lobbyOutputs sees both as the same
     * event.
     */
    override fun onSubscribeClicked() = headerCoinBalanceClicked.onNext(Unit)
    override fun onShowSelected(show: ShowData) = requireActivity().startShowDetailActivity(show)
    /**
     * A tip tap is sent as a balance click.
     */
    override fun onTipClicked() = headerBalanceClicked.onNext(Unit)
    override fun onAchievementsClicked() = openLevelsClicked.onNext(Unit)
    override fun onBackClicked() {}
    override fun onPowerUpsClicked() = selectTab(2)
    /**
     * Tapping a schedule item that holds a game continues that off-air game.
     */
    override fun onScheduleItemClicked(game: TriviaGame) = continueOffairClicked.onNext(game)
    override fun onAnnouncementClicked(url: String, linkType: String) {}
    /**
     * Selecting a season is handled exactly like pressing join on that show.
     */
    override fun onSeasonSelected(season: ScheduledShow) = joinButtonClicked.onNext(season)
    override fun onJoinClicked(show: ScheduledShow) = joinButtonClicked.onNext(show)
    override fun onSubscribeShowClicked(optInKey: String) = subscribeButtonClicked.onNext(optInKey)
    override fun buyUnlockOffairClicked() = buyUnlockOffairClicked.onNext(Unit)
    /**
     * A null game is ignored, so continueOffairClicked only ever carries a game.
     */
    override fun continueOffairClicked(game: TriviaGame?) { game?.let(continueOffairClicked::onNext) }
    override fun playOffairClicked() = playOffairClicked.onNext(Unit)

    override fun <T : FragmentInjector> injectInto(fragmentInjector: T) = fragmentInjector.inject(this)
}

package com.daldevo.lobby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.di.BaseInjectedFragment
import app.di.FragmentInjector
import app.di.appInjector
import app.di.userInjector
import app.raltefen.onFragmentPause
import app.raltefen.onFragmentResume
import app.raltefen.takeUntilFragmentDestroyView
import app.viewids.ViewIds
import com.daldevo.cashout.startCashoutActivity
import com.daldevo.cameraroll.startHQXActivity
import com.daldevo.hq.R
import com.daldevo.jokes.startJokesActivity
import com.daldevo.model.ModelConvertible
import com.daldevo.multimedia.MediaDownloader
import com.daldevo.model.ScheduledShow
import com.daldevo.model.ShowData
import com.daldevo.model.TriviaGame
import com.daldevo.offair.OffairTriviaActivity
import com.daldevo.seasonXp.LevelsActivity
import com.daldevo.shopping.launchShopping
import com.daldevo.trivia.showLiveShowResult
import com.daldevo.trivia.startTriviaActivity
import com.daldevo.words.startWordsActivity
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * The lobby tab: the schedule list (header, announcements, off-air card, shows) fed by
 * lobbyOutputs, and the screens its outputs open.
 */
class LobbyFragment : BaseInjectedFragment(), LobbyAdapter.LobbyAdapterDelegate {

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
    // The broadcast joined last, so the live show is not joined again automatically.
    private val joinedBroadcastId = BehaviorProcessor.createDefault(0L)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lobby, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LobbyAdapter(this, picasso, appInjector().getStringResources())
        val list = view.findViewById<RecyclerView>(ViewIds.scheduleRecyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        view.findViewById<View>(ViewIds.retryButton).setOnClickListener { retryButtonClicked.onNext(Unit) }
        val payoutStatusManager = userInjector().payoutStatusRepository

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
                openedPush = Flowable.never(),
                payoutStatusRepository = payoutStatusManager,
                playOffairClicked = playOffairClicked,
                previouslyJoinedBroadcastId = joinedBroadcastId,
                retryButtonClicked = retryButtonClicked,
                scheduler = Schedulers.computation(),
                store = userInjector().storeCache().get(),
                subscribeButtonClicked = subscribeButtonClicked
        )
        with(outputs) {
            loadDataSource.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { adapter.updateData(it) }
            errorLoadingViewVisibility.takeUntilFragmentDestroyView(this@LobbyFragment)
                    .subscribe { requireView().findViewById<View>(ViewIds.errorLoadingView).visibility = it }
            loadingIndicatorViewVisibility.takeUntilFragmentDestroyView(this@LobbyFragment)
                    .subscribe { requireView().findViewById<View>(ViewIds.loadingIndicator).visibility = it }
            retryButtonVisibility.takeUntilFragmentDestroyView(this@LobbyFragment)
                    .subscribe { requireView().findViewById<View>(ViewIds.retryButton).visibility = it }
            scheduleRecyclerViewVisibility.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { list.visibility = it }
            fetchPayoutStatus.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { payoutStatusManager.fetchStatus() }
            trackEvent.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { appComponent.track(it) }
            fetchScheduledShowMedia.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { mediaDownloader.enqueue(it) }
            showAtCapacitySnackBar.takeUntilFragmentDestroyView(this@LobbyFragment)
                    .subscribe { Snackbar.make(list, R.string.HQ_is_at_capacity, Snackbar.LENGTH_LONG).show() }
            startCashoutActivity.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { requireActivity().startCashoutActivity() }
            startLevelsActivity.takeUntilFragmentDestroyView(this@LobbyFragment)
                    .subscribe { startActivity(Intent(requireContext(), LevelsActivity::class.java).putExtra("season_name", it)) }
            startOffairTriviaActivity.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { (game, continued) ->
                startActivity(Intent(requireContext(), OffairTriviaActivity::class.java)
                        .putExtra("offair_trivia_game", game).putExtra("offair_trivia_continue", continued))
            }
            Flowable.mergeArray(joinHQXShow, joinJokesShow, joinShoppingShow, joinTriviaShow, joinWordsShow)
                    .takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { joinedBroadcastId.onNext(it.broadcastId) }
            joinHQXShow.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { requireActivity().startHQXActivity(it) }
            joinJokesShow.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { requireActivity().startJokesActivity(it) }
            joinShoppingShow.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { requireActivity().launchShopping(it) }
            joinTriviaShow.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { startTriviaActivity(it) }
            joinWordsShow.takeUntilFragmentDestroyView(this@LobbyFragment).subscribe { startWordsActivity(it) }
        }
    }

    // The API answers in its own envelopes; the lobby reads the model ones.
    private fun <M, A : ModelConvertible<M>> Response<A>.toModel(): Response<M> {
        val body = body()
        return if (isSuccessful && body != null) Response.success(body.toModelObject(), raw()) else Response.error(errorBody()!!, raw())
    }

    // The trivia and words screens closed: why (request 3, as they are started above).
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) view?.let { showLiveShowResult(resultCode, data, it) }
    }

    override fun onChannelClicked(channel: String) {}
    override fun onSubscribeClicked() = headerCoinBalanceClicked.onNext(Unit)
    override fun onShowSelected(show: ShowData) = requireActivity().startShowDetailActivity(show)
    override fun onTipClicked() = headerBalanceClicked.onNext(Unit)
    override fun onAchievementsClicked() = openLevelsClicked.onNext(Unit)
    override fun onBackClicked() {}
    override fun onPowerUpsClicked() {}
    override fun onScheduleItemClicked(game: TriviaGame) = continueOffairClicked.onNext(game)
    override fun onAnnouncementClicked(url: String, linkType: String) {}
    override fun onSeasonSelected(season: ScheduledShow) = joinButtonClicked.onNext(season)
    override fun onJoinClicked(show: ScheduledShow) = joinButtonClicked.onNext(show)
    override fun onSubscribeShowClicked(optInKey: String) = subscribeButtonClicked.onNext(optInKey)
    override fun buyUnlockOffairClicked() = buyUnlockOffairClicked.onNext(Unit)
    override fun continueOffairClicked(game: TriviaGame?) { game?.let(continueOffairClicked::onNext) }
    override fun playOffairClicked() = playOffairClicked.onNext(Unit)

    override fun <T : FragmentInjector> injectInto(fragmentInjector: T) = fragmentInjector.inject(this)
}

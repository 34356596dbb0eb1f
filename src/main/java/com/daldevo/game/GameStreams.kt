/*
 * Builds the output streams for a live trivia broadcast screen from input Flowables carrying
 * lifecycle events, websocket messages, config, store and user data. The single function maps,
 * merges, zips and combines those inputs, and its delayed steps run on delayScheduler, which
 * defaults to the computation scheduler. Several derived streams, such as checkpoint visibility,
 * the answered summary, warm-up games and the shown points overlay, feed later streams, and some
 * of them are shared so every subscriber sees the same upstream run. Nothing is subscribed here;
 * the streams are handed to TriviaViewModelOutputs by position.
 */
package com.daldevo.game

import analytics.AnalyticEvent
import app.rx.FlowableOperators
import app.rx.combineLatestMapped
import app.rx.combineLatestToPair
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.timerMapped
import app.rx.timerUnit
import app.rx.withLatestValue
import app.rx.zipToPair
import app.localization.StringResources
import app.store.StoreData
import app.time.AnalyticsTracker
import app.util.Milliseconds
import app.util.VisibilityState
import app.util.CompactNumberFormatter.formatCompact
import com.daldevo.util.DateTimeUtils.utcFromISO8601String
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.BroadcastStats
import com.daldevo.model.DisableChat
import com.daldevo.model.Erase1Answer
import com.daldevo.model.GameStatus
import com.daldevo.model.WelvaRix
import com.daldevo.model.MessagePlaceholder
import com.daldevo.model.PlayingStatus
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionSummary
import com.daldevo.model.QuestionType
import com.daldevo.model.Singleton
import com.daldevo.model.Store
import com.daldevo.model.User
import com.daldevo.model.WarmUpResult
import com.daldevo.model.config.Config
import com.daldevo.model.didEarnPoints
import com.daldevo.model.websocket.CheckpointSummary
import com.daldevo.util.logging.events.PlayerState
import core.model.SystemClock
import io.reactivex.Flowable
import io.reactivex.Scheduler
import org.joda.time.DateTime
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

// True when now lies between five minutes before and two minutes after the show start.
private fun isWithinShowWindow(now: DateTime, showDateTime: DateTime): Boolean {
    // Both ends are inclusive: for a show at 20:00:00 the window runs from 19:55:00 through
    // 20:02:00, so a time of 20:02:00 still counts and 20:02:01 does not.
    val windowStart = showDateTime.minusMinutes(5).millis
    val windowEnd = showDateTime.plusMinutes(2).millis
    val nowMillis = now.millis
    return windowStart <= nowMillis && windowEnd >= nowMillis
}

/**
 * Only clock, ntpTimeSupplier, strings and delayScheduler are not streams, and the function only
 * assembles the streams. No work starts until a subscriber attaches.
 */
fun outputs(
    bbiPurchased: Flowable<Unit>,
    broadcastEnded: Flowable<BroadcastEnded>,
    broadcastId: Flowable<Long>,
    broadcastStats: Flowable<BroadcastStats>,
    checkpointSummary: Flowable<CheckpointSummary>,
    clock: SystemClock,
    config: Flowable<Config>,
    delayScheduler: Scheduler = Schedulers.computation(),
    disableChat: Flowable<DisableChat>,
    erase1Answer: Flowable<Erase1Answer>,
    erase1FabClicked: Flowable<Unit>,
    gameStatus: Flowable<GameStatus>,
    welvaRix: Flowable<WelvaRix>,
    lastJoinedBroadcastId: Flowable<Long>,
    lastQuestionIdAnswered: Flowable<Long>,
    message: Flowable<MessagePlaceholder<out Any>>,
    ntpTimeSupplier: AnalyticsTracker,
    onPause: Flowable<Unit>,
    onResume: Flowable<Unit>,
    onStop: Flowable<Unit>,
    pageSelection: Flowable<Int>,
    questionFinished: Flowable<QuestionFinished>,
    questionSummary: Flowable<QuestionSummary>,
    showTime: Flowable<String>,
    store: Flowable<Store>,
    strings: StringResources,
    user: Flowable<User>,
    warmUpResult: Flowable<WarmUpResult>,
    warmUpEnd: Flowable<Singleton>
): TriviaViewModelOutputs {
    val streamConfiguration = config.map { it.streamConfiguration }
    val messageCounter = message.map { it.counter }
    val questionFinishedUnit = questionFinished.map { }
    // Because combineLatest re-checks on every change of either id, this emits true whenever they
    // differ. For example, a last-joined id of 7 with a current id of 8 gives true.
    val isNewBroadcast = combineLatestToPair(lastJoinedBroadcastId, broadcastId)
        .map { (last, currentBroadcast) -> last != currentBroadcast }
    // zip pairs each counter with the one after it. Consecutive counters such as 4 then 5 are
    // dropped, while a repeat such as 4 then 4, or a gap such as 4 then 7, emits a Unit.
    val counterChanges = Flowable
        .zip(messageCounter, messageCounter.skip(1), { mine: Int, prod: Int -> mine to prod })
        .filter { (mine, prod) ->
            val distance = (mine - prod).absoluteValue
            (distance > 1) || (distance == 0)
        }
        .discardValues()
    // Offset between the NTP time and the message timestamp, kept only when it exceeds one second.
    val serverTimeOffsets = message
        .map { it.timestamp }
        .filter { it.isNotEmpty() }
        .switchMapMaybe { serverTs ->
            ntpTimeSupplier.get()
                .map { ntpNow -> (ntpNow.millis - utcFromISO8601String(serverTs).millis).toFloat() }
                .filter { it >= 0f }
                .filter { it > TimeUnit.SECONDS.toMillis(1) }
        }
    // Pause and resume are each stamped with the clock's UTC time at the moment they are emitted,
    // and show times are parsed from ISO 8601 strings.
    val pauseTimes = onPause.map { clock.utcNow() }
    val showDateTimes = showTime.map { utcFromISO8601String(it) }
    val resumeTimes = onResume.map { clock.utcNow() }

    // combineLatest also re-tests the last resume time when a new show time arrives, and only
    // pairs inside the show window pass.
    val cancelLocalReminder = combineLatestToPair(resumeTimes, showDateTimes)
        .filter { isWithinShowWindow(it.first, it.second) }
        .compose(FlowableOperators.emptySingle())

    // The erase count comes from whichever source emitted last, either an erase answer or a game
    // status.
    val erase1Merged = Flowable.merge(
        erase1Answer.map { it.erase1sRemaining },
        gameStatus.map { it.erase1sRemaining }
    )
    // The colour is blue while at least one erase remains, and startWith gives the button a dim
    // colour before any count arrives.
    val erase1FabColor = erase1Merged.map {
        if (it > 0) R.color.eraser_blue else R.color.white_alpha_20
    }.startWith(R.color.white_alpha_20)
    // Hide the tray elements while a checkpoint summary with winners is shown, then show them again.
    val checkpointVisibility = Flowable.merge(
        checkpointSummary
            .filter { it.winners.isNotEmpty() }
            .map { VisibilityState(animate = true, hidden = true) },
        checkpointSummary
            .filter { it.winners.isNotEmpty() }
            .flatMap { timerUnit(it.durationMs, delayScheduler) }
            .map { VisibilityState(animate = true, hidden = false) }
    )
    // The latest emission wins. A config change or a checkpoint hide or show each overwrite the
    // previous state.
    val erase1FabVisibility = Flowable.merge(
        checkpointVisibility,
        config.map { VisibilityState(animate = true, hidden = !it.erase1Enabled) }
    )
    // The counts come from three sources. The welvaRix branch keeps only extra-lives items and,
    // through timerMapped with the item's timeLeftMs on delayScheduler, yields the item's
    // itemAmount.
    val extraLivesFabColor = Flowable
        .merge(
            gameStatus.map { it.extraLivesRemaining },
            welvaRix
                .filter { it.isExtraLives }
                .flatMap { welvaRix ->
                    timerMapped(
                        welvaRix.timeLeftMs, delayScheduler,
                        object : (Long) -> Int {
                            // The argument is ignored, so every value this produces is the same
                            // itemAmount.
                            override fun invoke(secondsRemaining: Long): Int = welvaRix.itemAmount
                        }
                    )
                },
            questionSummary.map { it.extraLivesRemaining }
        )
        .map {
            // The colour is red while any extra life remains, otherwise dim.
            if (it > 0) R.color.hq_red else R.color.white_alpha_20
        }
        .startWith(R.color.white_alpha_20)
    // Flowable.just emits as soon as it is subscribed, so the first state is shown without
    // animation, ahead of any checkpoint change.
    val checkpointVisibilityWithDefault = Flowable.merge(
        Flowable.just(VisibilityState(animate = false, hidden = false)),
        checkpointVisibility
    )
    val chatVisibility = Flowable.merge(
        checkpointVisibility,
        disableChat.map { VisibilityState(animate = true, hidden = it.disabled) }
    )
    // Keeps a summary only when the last answered question is one of its results and an answer was given.
    val answeredQuestionSummary = questionSummary
        .switchMap { question ->
            Flowable.just(question)
                .zipToPair(lastQuestionIdAnswered)
                .mapNonNull { (summary, answeredId) ->
                    val answerIds = summary.results.map { it.answerId.value }
                    // This is true when the latest answered id equals one of the summary's result
                    // answer ids.
                    val answeredThis = answerIds.contains(answeredId)
                    // An id of -1 marks no answer. The summary passes only when both checks hold;
                    // otherwise mapNonNull drops it, and switchMap abandons the pairing for an
                    // older summary.
                    val hasAnswer = summary.yourAnswerId.value != -1L
                    if (answeredThis && hasAnswer) summary else null
                }
        }
        .share()
    val erase1Cost = config.map { it.erase1Cost }
    // The current status is paired with the erase cost, passed through ofOtherAlt with the fab
    // clicks, and kept only when SummaryTextFormatter.isNotCountingDown accepts it. ableToErase1
    // is true once questionNumber is above 0.
    val erase1ButtonText = combineLatestToPair(gameStatus, erase1Cost)
        .compose(FlowableOperators.ofOtherAlt(erase1FabClicked))
        .filter { (status, _) ->
            SummaryTextFormatter.isNotCountingDown(
                ableToErase1 = status.questionNumber > 0,
                erase1sRemaining = status.erase1sRemaining
            )
        }
        .map { SummaryTextFormatter.formatSummary(it.first, it.second, strings) }
    // A pause inside the show window emits the show start plus three minutes in epoch millis. For
    // a show at 20:00, a pause at 19:58 emits the millis of 20:03, while a pause at 19:50 emits
    // nothing.
    val windowEnds = combineLatestToPair(pauseTimes, showDateTimes)
        .filter { isWithinShowWindow(it.first, it.second) }
        .map { (_, start) -> start.plusMinutes(3).millis }
    val nextPrizeText = questionSummary
        .map {
            // The text is built only for a correct answer with a non-null, non-zero checkpoint
            // distance. Otherwise it is empty, which the visibility stream below maps to GONE.
            if (it.youGotItRight && it.nextCheckpointIn != null && it.nextCheckpointIn != 0) {
                // The distance is passed both as text and as a number.
                strings.nextPrizeIn(it.nextCheckpointIn.toString(), it.nextCheckpointIn!!)
            } else {
                ""
            }
        }
    val checkpointTextVisibility = nextPrizeText
        .map {
            // The next prize text is an empty string when nothing should display.
            if (it == "") {
                android.view.View.GONE
            } else {
                android.view.View.VISIBLE
            }
        }
    // These are players eliminated on this question with no extra lives left who still earned
    // season points.
    val earnedPointsSummary = questionSummary
        .filter { summary ->
            summary.wasJustInTheGame && summary.youGotItWrong &&
                    summary.extraLivesRemaining == 0 && summary.seasonXp.didEarnPoints
        }
    // Without a buy-back the overlay is scheduled at once. With a buy-back it waits for the next
    // question finish, and takeUntil drops it if a buy-back purchase comes first. switchMap
    // cancels a pending delay when a newer summary arrives, and share lets the hide stream below
    // reuse the same scheduled showings.
    val showPointsEarnedOverlay = Flowable
        .merge(
            earnedPointsSummary.filter { !it.buyBackInAvailable },
            earnedPointsSummary
                .filter { it.buyBackInAvailable }
                .switchMap { available ->
                    questionFinished
                        .takeUntil(bbiPurchased)
                        .map { available }
                        .take(1)
                }
        )
        .switchMap { available ->
            timerUnit(Milliseconds(available.seasonXp.pointsEarnedOverlayDelayMs), delayScheduler)
                .map { available }
        }
        .share()
    // The overlay is hidden when the screen stops, using the latest summary, or once each shown
    // overlay's duration has passed. The whole stream completes when the broadcast ends.
    val hidePointsEarnedOverlay = Flowable
        .merge(
            onStop.withLatestValue(questionSummary),
            showPointsEarnedOverlay
                .switchMap { available: QuestionSummary ->
                    timerUnit(
                        Milliseconds(available.seasonXp.pointsEarnedOverlayDurationMs),
                        delayScheduler
                    )
                        .map { available }
                }
        )
        .takeUntil(broadcastEnded)
    val joinEvent = isNewBroadcast
        .filter { it }
        .map { AnalyticEvent.gameJoined }
    // Eliminated fires when a player in the game is no longer in it, YouWon when a status shows
    // YOU_WON while out of the game, and Joined on each new broadcast.
    val playerStateEvents =
        Flowable.merge(
            questionSummary
                .filter { summary ->
                    summary.wasJustInTheGame && !summary.playingStatus.inTheGame()
                }
                .map { PlayerState.Eliminated() },
            gameStatus
                .filter { needPurchaseEvent ->
                    !needPurchaseEvent.inTheGame &&
                            (needPurchaseEvent.playingStatus == PlayingStatus.YOU_WON)
                }
                .map { PlayerState.YouWon() },
            isNewBroadcast
                .filter { it }
                .map { PlayerState.Joined() }
        )
    val showBbi = answeredQuestionSummary
        .filter { it.buyBackInAvailable }
        .map { }
    // 0 equals Android's View.VISIBLE.
    val bbiVisibility = showBbi.map { 0 }
    val firstTimeJoin = isNewBroadcast.filter { it }
    // Each new-broadcast signal is paired with the latest broadcast id.
    val joinedBroadcastId = firstTimeJoin.withLatestValue(broadcastId)
    val viewerCounts = broadcastStats
        .map { formatCompact(it.viewerCounts.connected.toLong()) }
    // This requires the latest store to hold at least one buy-back item, since first() throws on
    // an empty list. The description stream below shares that rule.
    val bbiName = showBbi
        .withLatestValue(store)
        .map { it.groupedPlacements.buyBackInItem.first().name }
    val bbiDescription = showBbi
        .withLatestValue(store)
        .map { it.groupedPlacements.buyBackInItem.first().description }
    // take(1) keeps only the first status with warm-up active, and warmUpEnd later replaces the
    // list with an empty one.
    val warmupGames = Flowable
        .merge(
            gameStatus
                .filter { it.warmUpActive }
                .map { it.warmUpTypes }
                .take(1),
            warmUpEnd.map { emptyList<QuestionType>() }
        )
        .share()
    val bbiVisible = showBbi.map { VisibilityState(animate = true, hidden = true) }
    // Pages whose index is below the warm-up count are hidden. With 2 warm-up types, pages 0 and 1
    // hide and page 2 shows; after warm-up ends every page shows. distinctUntilChanged drops
    // consecutive states that VisibilityState equality treats as equal.
    val powerUpsContainerVisibility = Flowable
        .merge(
            bbiVisible,
            combineLatestMapped(
                pageSelection,
                warmupGames,
                { pageSelected: Int, warmUpTypes: List<QuestionType> ->
                    VisibilityState(animate = true, hidden = pageSelected < warmUpTypes.size)
                }
            ),
            questionFinished
                .withLatestValue(pageSelection)
                .map { VisibilityState(animate = true, hidden = false) }
        )
        .distinctUntilChanged()
    // Each placement of the first buy-back item is matched to a store product by sku. first { }
    // throws if no product has that sku, and each result is tagged "buyBackIn".
    val bbiProducts = showBbi
        .withLatestValue(store)
        .map { currentStore ->
            currentStore.groupedPlacements.buyBackInItem.first()
                .products
                .map { placement ->
                    val product = currentStore.products.items
                        .first { it.sku == placement.sku }
                    with(placement) {
                        StoreData(
                            accentColor,
                            backgroundColor,
                            true,
                            product.coinPrice, product.iconUrl, product.name, product.sku, "buyBackIn"
                        )
                    }
                }
        }
    val coins = gameStatus.mapNonNull {
        it.coins
    }
    val coinsText = user.map { it.coins.toString() }
    val warmUpVisibility = warmupGames.map { VisibilityState(animate = true, hidden = it.isEmpty()) }
    // A reward of 3 coins emits ticks at 0, 100 and 200 ms. Flowable.timer uses its own default
    // scheduler here, not delayScheduler, and flatMap lets the ticks of overlapping results
    // interleave.
    val rewardCoins = warmUpResult.flatMap {
        Flowable.range(0, it.rewardCoins).flatMap { tick ->
            Flowable.timer(tick * 100L, TimeUnit.MILLISECONDS)
        }
    }
    val coinTicks = rewardCoins.discardValues()
    // The arguments are positional, so their order must match the TriviaViewModelOutputs
    // constructor.
    return TriviaViewModelOutputs(
        cancelLocalReminder,
        erase1FabColor,
        erase1FabVisibility,
        extraLivesFabColor,
        checkpointVisibilityWithDefault,
        questionFinishedUnit,
        hidePointsEarnedOverlay,
        joinEvent,
        playerStateEvents,
        counterChanges,
        serverTimeOffsets,
        coinTicks,
        coins,
        windowEnds,
        bbiDescription,
        bbiName,
        bbiVisibility,
        coinsText,
        warmUpVisibility,
        chatVisibility,
        nextPrizeText,
        checkpointTextVisibility,
        joinedBroadcastId,
        viewerCounts,
        powerUpsContainerVisibility,
        warmupGames,
        bbiProducts,
        erase1ButtonText,
        showPointsEarnedOverlay,
        streamConfiguration
    )
}

/*
 * Builds every output stream of the off-air trivia results screen from the game summary, store,
 * user, purchase and click inputs, and bundles them into OffairTriviaResultsViewModelOutputs. A
 * per-summary countdown is shared across its subscribers. It drives the countdown text, and when
 * it reaches zero it switches the screen from the locked state to the play-again state. The unlock
 * button, its visibility and the unlocks-left text combine the summary's unlocks with later
 * purchases. The function only assembles chains, so work starts when the outputs are subscribed.
 */
package com.daldevo.offair

import android.view.View
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.Store
import com.daldevo.model.User
import com.daldevo.network.ApiService
import com.daldevo.store.PurchaseSuccess
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.combineLatest
import app.rx.filterMap
import app.rx.intervalRange
import app.rx.onErrorEmpty
import app.localization.StringResources
import app.util.Milliseconds

public fun createOffairResultsStreams(
  authedApi: ApiService,
  delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
  gameSummary: Flowable<OffairGameSummary>,
  nextGameButtonClick: Flowable<Unit>,
  onPause: Flowable<Unit>,
  strings: StringResources,
  store: Flowable<Store>,
  unlockPowerUpPurchased: Flowable<PurchaseSuccess>,
  user: Flowable<User>
): OffairTriviaResultsViewModelOutputs {

   val answersCount = gameSummary.map(QuestionScoreMapper)
   // Emits the remaining seconds until the next game, once per second
   val countdown = gameSummary.switchMap { offair ->
        intervalRange(
            0L,
            Milliseconds.toSeconds(offair.waitTimeMillis) + 1L,
            period = Milliseconds.millis(1000),
            scheduler = delayScheduler
        ).map { Milliseconds.toSeconds(offair.waitTimeMillis) - it }
    }.share()

   // The countdown above is shared, so this text and the end detection below run off one timer;
   // switchMap restarts that timer for each new summary. With a 3-second wait, the count of 4
   // starting at 0 maps to 3, 2, 1, 0, shown as 00:03 down to 00:00.
   val countdownText = countdown.map(ElapsedTimeFormatter)

   // This is the initial visibility: a summary with a zero or negative wait starts with the
   // countdown hidden.
   val countdownStartVisible = gameSummary.map(WaitTimePositiveMapper)
   // Fires on the final tick only, when the remaining seconds reach exactly 0.
   val countdownEnds = countdown.filter(ZeroTimePredicate)
   // Subscribers see whichever source emitted last, so the start flag is overridden by false once
   // the countdown runs out.
   val setCountdownVisible = Flowable.merge(countdownStartVisible, countdownEnds.map(FalseMapper))

   // Shared so that every subscriber to this visibility uses a single upstream subscription.
   val setCountdownVisibility = setCountdownVisible.map(BooleanVisibilityMapper).share()
   val coinsEarned = gameSummary.map(CoinsEarnedFormatter)
   val pointsEarned = gameSummary.map(PointsEarnedFormatter)
   val levelNumber = gameSummary.filterMap(LevelInfoSelector).map(LevelNumberFormatter)
   val pointsInfoVisibility = gameSummary.map(PointsInfoVisibilityMapper)
   val levelProgress = gameSummary.filterMap(RemainingPointsInfoSelector).map(PointsRangeMapper)
   val hasUnlockPrice = store.map(HasUnlockPriceMapper)

   // Starts INVISIBLE and turns VISIBLE once the countdown reaches zero.
   val playAgainVisibility =
        countdownEnds.map(CountdownEndVisibilityMapper).startWith(View.INVISIBLE)

   // Hidden at the start when the store has an unlock price and shown when it has none; it is
   // hidden at countdown end in either case.
   val playLockedVisibility = Flowable.merge(
        hasUnlockPrice.map(CountdownStartVisibilityMapper),
        countdownEnds.map(CountdownEndHiddenMapper)
    )

    val currentPoints = gameSummary.filterMap(CurrentPointsInfoSelector).map(CurrentPointsFormatter)
    // Drops blank URLs and suppresses a repeat of the same URL, so the avatar reloads only when
    // the URL actually changes.
    val loadUserAvatar = user.map(AvatarUrlMapper).filter(NonBlankPredicate).distinctUntilChanged()

    // flatMap starts a separate request for each click, so rapid clicks can run overlapping
    // requests; only responses with a successful HTTP status pass on.
    val nextGameResponse = nextGameButtonClick.flatMap { authedApi.startOffairTriviaGame().onErrorEmpty() }
            .filter(SuccessfulResponsePredicate)
    // A successful response without a body makes TriviaGameMapper return null, which yields no
    // game.
    val nextGame = nextGameResponse.filterMap(TriviaGameMapper)

    val resultsSound = gameSummary.map(OffairSoundMapper)

    // Each reminder in a summary becomes its own emission of a message and an absolute send time.
    val reminders = gameSummary.flatMapIterable(RemindersSelector).map(ReminderTimeMapper)

    // The latest of the two sources wins: a summary with no unlocks gives false, and a later
    // purchase with a positive total flips the value to true.
    val userHasUnlocks = Flowable.merge(
            gameSummary.map(HasUnlocksPredicate),
            unlockPowerUpPurchased.map(PowerUpPurchasedPredicate)
    )

    // Visible only while the countdown shows, the store has an unlock price and the user has no
    // unlocks; combineLatest emits nothing until every input has emitted at least once.
    val unlockButtonVisibility = io.reactivex.rxkotlin.Flowables.combineLatest(
            combineLatest<Boolean, Boolean, Boolean>(
                    setCountdownVisible,
                    hasUnlockPrice,
                    CountdownUnlockCombiner
            ),
            userHasUnlocks
    ).map(UnlockButtonVisibilityMapper)

    // Visible only when the countdown shows and the user already holds unlocks.
    val countdownUnlockVisibility = io.reactivex.rxkotlin.Flowables.combineLatest(
            setCountdownVisible,
            userHasUnlocks
    ).map(CountdownVisibilityCombiner)

    // startWith(0) on both counts lets the combined sum emit before any purchase happens.
    val unlocksCount = gameSummary.map(UnlocksCountMapper).startWith(0)
    val purchasedUnlocks = unlockPowerUpPurchased.map(PurchasedUnlocksCountMapper).startWith(0)
    // The text is rebuilt whenever either count changes, and the sum is passed as a string into
    // the localized template.
    val unlocksLeftText = combineLatest<Int, Int, Int>(
            unlocksCount,
            purchasedUnlocks,
            UnlocksSumCombiner
    ).map { strings.unlocksLeft(it.toString()) }

    // A store without an unlock item or coin price produces no price text.
    val unlockPrice = store.filterMap(UnlockPriceMapper)

    return OffairTriviaResultsViewModelOutputs(
            loadUserAvatar,
            resultsSound,
            reminders,
            answersCount,
            countdownText,
            setCountdownVisibility,
            coinsEarned,
            pointsEarned,
            levelNumber,
            pointsInfoVisibility,
            levelProgress,
            playAgainVisibility,
            playLockedVisibility,
            currentPoints,
            unlockButtonVisibility,
            countdownUnlockVisibility,
            setCountdownVisibility,
            unlocksLeftText,
            unlockPrice,
            nextGame,
            onPause
    )
}

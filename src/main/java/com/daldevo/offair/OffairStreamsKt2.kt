package com.daldevo.offair

import android.view.View
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.Store
import com.daldevo.model.User
import com.daldevo.network.ApiService
import com.daldevo.store.PurchaseSuccess
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.raltefen.combineLatest
import extensions.filterMap
import extensions.intervalRange
import app.raltefen.onErrorEmpty
import app.localization.StringResources
import app.util.Milliseconds

/**
 * delayScheduler drives the countdown ticks, so passing another scheduler changes when they fire.
 */
public fun create(
  authedApi: ApiService,
  delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.a(),
  gameSummary: Flowable<OffairGameSummary>,
  nextGameButtonClick: Flowable<Unit>,
  onPause: Flowable<Unit>,
  strings: StringResources,
  store: Flowable<Store>,
  unlockPowerUpPurchased: Flowable<PurchaseSuccess>,
  user: Flowable<User>
): OffairTriviaResultsViewModelOutputs {

   // QuestionScoreMapper pairs correct answers first and incorrect second.
   val answersCount = gameSummary.y0(QuestionScoreMapper)
   // Emits the remaining seconds until the next game, once per second
   val countdown = gameSummary.r1 { offair ->
        intervalRange(
            0L,
            Milliseconds.toSeconds(offair.waitTimeMillis) + 1L,
            period = Milliseconds.millis(1000),
            scheduler = delayScheduler
        ).y0 { Milliseconds.toSeconds(offair.waitTimeMillis) - it }
    }.e1()

   // DateUtils formatting turns 75 seconds into "01:15".
   val countdownText = countdown.y0(ElapsedTimeFormatter)

   val countdownStartVisible = gameSummary.y0(WaitTimePositiveMapper)
   val countdownEnds = countdown.e0(ZeroTimePredicate)
   // The countdown starts visible only for a positive wait, and FalseMapper turns the zero tick
   // into false to hide it.
   val setCountdownVisible = Flowable.B0(countdownStartVisible, countdownEnds.y0(FalseMapper))

   val setCountdownVisibility = setCountdownVisible.y0(BooleanVisibilityMapper).e1()
   val coinsEarned = gameSummary.y0(CoinsEarnedFormatter)
   val pointsEarned = gameSummary.y0(PointsEarnedFormatter)
   val levelNumber = gameSummary.filterMap(LevelInfoSelector).y0(LevelNumberFormatter)
   val pointsInfoVisibility = gameSummary.y0(PointsInfoVisibilityMapper)
   val levelProgress = gameSummary.filterMap(RemainingPointsInfoSelector).y0(PointsRangeMapper)
   val hasUnlockPrice = store.y0(HasUnlockPriceMapper)

   // CountdownEndVisibilityMapper makes this view VISIBLE on the zero tick; INVISIBLE keeps its
   // layout space until then.
   val playAgainVisibility =
        countdownEnds.y0(CountdownEndVisibilityMapper).h1(View.INVISIBLE)

   // This is GONE when the store offers an unlock item, and always GONE once the countdown ends.
   val playLockedVisibility = Flowable.B0(
        hasUnlockPrice.y0(CountdownStartVisibilityMapper),
        countdownEnds.y0(CountdownEndHiddenMapper)
    )

    // The pointsInfo selectors yield null when the summary has none; PointsInfoVisibilityMapper
    // hides that section.
    val currentPoints = gameSummary.filterMap(CurrentPointsInfoSelector).y0(CurrentPointsFormatter)
    val loadUserAvatar = user.y0(AvatarUrlMapper).e0(NonBlankPredicate).R()

    // onErrorEmpty absorbs failed requests, and SuccessfulResponsePredicate covers responses with
    // a non-2xx code.
    val nextGameResponse = nextGameButtonClick.g0 { authedApi.startOffairTriviaGame().onErrorEmpty() }
            .e0(SuccessfulResponsePredicate)
    val nextGame = nextGameResponse.filterMap(TriviaGameMapper)

    val resultsSound = gameSummary.y0(OffairSoundMapper)

    val reminders = gameSummary.k0(RemindersSelector).y0(ReminderTimeMapper)

    // The user has unlocks if the summary holds any or a purchase reports a positive count.
    val userHasUnlocks = Flowable.B0(
            gameSummary.y0(HasUnlocksPredicate),
            unlockPowerUpPurchased.y0(PowerUpPurchasedPredicate)
    )

    // The buy-unlock button shows only while counting down, with an unlock for sale and none held.
    val unlockButtonVisibility = dc.b.a(
            combineLatest<Boolean, Boolean, Boolean>(
                    setCountdownVisible,
                    hasUnlockPrice,
                    CountdownUnlockCombiner
            ),
            userHasUnlocks
    ).y0(UnlockButtonVisibilityMapper)

    val countdownUnlockVisibility = dc.b.a(
            setCountdownVisible,
            userHasUnlocks
    ).y0(CountdownVisibilityCombiner)

    val unlocksCount = gameSummary.y0(UnlocksCountMapper).h1(0)
    val purchasedUnlocks = unlockPowerUpPurchased.y0(PurchasedUnlocksCountMapper).h1(0)
    // UnlocksSumCombiner adds held and purchased counts; for example, 2 plus 3 shows "5" left.
    val unlocksLeftText = combineLatest<Int, Int, Int>(
            unlocksCount,
            purchasedUnlocks,
            UnlocksSumCombiner
    ).y0 { strings.unlocks_left(it.toString()) }

    val unlockPrice = store.filterMap(UnlockPriceMapper)

    // Arguments are positional, so their order must match the constructor's parameters.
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

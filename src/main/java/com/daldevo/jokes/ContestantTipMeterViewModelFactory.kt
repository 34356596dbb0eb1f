/*
 * Derives the tip meter overlay streams from joke sessions, contestant tip updates and overlay
 * delay signals. Delay.Immediate signals become animateIn, which also restarts the meter fill for
 * the current session, and session timers become animateOut. Tip updates both animate the meter
 * from the previous to the new amount and emit one row per tip. Both progress streams merge into
 * one output, so their fractions can interleave on the meter.
 */
package com.daldevo.jokes

import com.daldevo.model.ContestantTips
import com.daldevo.model.JokeSession
import core.model.Delay
import app.rx.discardValues
import app.rx.intervalRangeMillis
import app.rx.timerUnit
import app.util.Milliseconds

object ContestantTipMeterViewModelFactory {

    fun create(
            contestantTips: io.reactivex.Flowable<ContestantTips>,
            delayScheduler: io.reactivex.Scheduler,
            jokeSession: io.reactivex.Flowable<JokeSession>,
            overlayTypeReceiver: io.reactivex.Flowable<Delay>
    ): ContestantTipMeterOverlayViewModelOutputs {

        val animateIn = overlayTypeReceiver
                .ofType(Delay.Immediate::class.java)
                .discardValues()

        // share lets every subscriber reuse one timer per session instead of each starting its
        // own.
        val animateOut = jokeSession
                .switchMap { timerUnit(it.timeLeftMs, delayScheduler) }
                .share()

        // Counts up in steps of two and emits the reached fraction of the target amount.
        val contestantTipMeterProgressByTipping = jokeSession
                .map(TippingExtractor)
                .switchMap { tipping ->
                    val currentTipAmount = tipping.currentAmount
                    // Each Immediate signal restarts the fill from zero, replacing any run still
                    // in progress, and startWith resets the meter to 0 as each session begins.
                    // Example: currentAmount 5 and targetAmount 10 give ticks 0 to 3, stopping at
                    // 3 since (5+1)/2 is 3, and emit 0, 0.2, 0.4 and 0.5.
                    animateIn.switchMap {
                        intervalRangeMillis(
                                start = 0,
                                count = (currentTipAmount / 2) + 2,
                                scheduler = delayScheduler,
                                period = Milliseconds(2)
                        ).takeUntil { it >= (currentTipAmount + 1) / 2 }
                                .map { minOf(it * 2, currentTipAmount).toFloat() / tipping.targetAmount }

                    }.startWith(0f)
                }

        // Animates between successive tip totals: scan passes the first pair, (session amount,
        // first update amount), through unchanged, and PairMerger turns later ones into (previous
        // update amount, new update amount). Example: 4 then 10 with target 20 starts at tick 2
        // and stops at tick 5, emitting 0.2, 0.3, 0.4 and 0.5. If the amount drops, the first tick
        // already meets the stop test, so the meter jumps straight to the new fraction.
        val contestantTipMeterProgressByContestantTips = jokeSession
                .map(InitialTippingExtractor)
                .switchMap { tipping ->
                    contestantTips
                            .map { tipping.currentAmount to it.tipping.currentAmount.toLong() }
                            .scan(PairMerger)
                            .switchMap { (previousTipAmount, currentTipAmount) ->
                                intervalRangeMillis(
                                        start = previousTipAmount / 2,
                                        count = (currentTipAmount / 2) + 2,
                                        scheduler = delayScheduler,
                                        period = Milliseconds(2)
                                ).takeUntil { it >= (currentTipAmount + 1) / 2 }
                                        .map { minOf(it * 2, currentTipAmount).toFloat() / tipping.targetAmount }
                            }
                }

        val contestantTipMeterProgress = io.reactivex.Flowable.merge(
                contestantTipMeterProgressByTipping,
                contestantTipMeterProgressByContestantTips
        )

        // Emits every tip in each update's list, in list order, as a row.
        val contestantTip = contestantTips
                .switchMap(TipsFlattener)

        return ContestantTipMeterOverlayViewModelOutputs(
                animateIn = animateIn,
                animateOut = animateOut,
                tipMeterProgress = contestantTipMeterProgress,
                contestantTip = contestantTip
        )
    }

    object TippingExtractor : io.reactivex.functions.Function<JokeSession, JokeSession.Tipping> {
        override fun apply(jokeSession: JokeSession): JokeSession.Tipping {
            return jokeSession.tipping
        }
    }

    object InitialTippingExtractor : io.reactivex.functions.Function<JokeSession, JokeSession.Tipping> {
        override fun apply(jokeSession: JokeSession): JokeSession.Tipping {
            return jokeSession.tipping
        }
    }

    /**
     * Keeps the last amount as the new start; next.first, the session amount, matters only for the
     * first pair, which scan passes through.
     */
    object PairMerger : io.reactivex.functions.BiFunction<Pair<Long, Long>, Pair<Long, Long>, Pair<Long, Long>> {
        override fun apply(previous: Pair<Long, Long>, next: Pair<Long, Long>): Pair<Long, Long> {
            return previous.second to next.second
        }
    }

    object TipsFlattener : io.reactivex.functions.Function<ContestantTips, io.reactivex.Flowable<ContestantTipUiData>> {
        override fun apply(contestantTips: ContestantTips): io.reactivex.Flowable<ContestantTipUiData> {
            return io.reactivex.Flowable.fromIterable(contestantTips.tipping.tips)
                    .map(TipToUiDataMapper)
        }

        object TipToUiDataMapper : io.reactivex.functions.Function<ContestantTips.Tipping.Tip, ContestantTipUiData> {
            override fun apply(tip: ContestantTips.Tipping.Tip): ContestantTipUiData {
                // avatarUrl may be null and passes through as is; the amount becomes text via
                // toString.
                return ContestantTipUiData(
                        avatarUrl = tip.avatarUrl,
                        coinTipAmount = tip.tipTotalAmount.toString(),
                        username = tip.username
                )
            }
        }
    }

}

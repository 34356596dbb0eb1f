/*
 * Builds the Use Extra Life modal's reactive outputs from config, clicks, game status and the
 * modal's round data. The prompt duration drives both a visible countdown and a timer, and either
 * one ends at the first use or cancel click. An opt-in comes from the button or from the timer
 * running out, and it releases the latest round data as the send message. That send message also
 * drives the dismiss and disables the button.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import com.daldevo.model.QuestionSummary
import com.daldevo.model.RoundId
import com.daldevo.model.config.Config
import core.model.Either
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.combineLatestMapped
import app.rx.intervalRangeMillis
import app.rx.mapNonNull
import com.daldevo.libs.rx.Transformers.takeWhen
import app.rx.timerUnit
import app.localization.StringResources
import util.div
import app.util.minus
import util.times

fun create(
    cancelClicked: Flowable<Unit>,
    config: Flowable<Config>,
    extraLifeModalData: Flowable<Either<QuestionSummary, RoundId>>,
    gameStatus: Flowable<GameStatus>,
    scheduler: Scheduler,
    strings: StringResources,
    useExtraLifeClicked: Flowable<Unit>
): ExtraLifeModalViewModelOutputs {

    // Every timed output derives from this prompt length.
    val promptDurationMs = config
        .map { it.elPromptMs }

    // Clicking either button stops both the countdown and the timer.
    val useOrCancelClicks = Flowable.merge(useExtraLifeClicked, cancelClicked)

    // counts the remaining prompt time down in 200 steps until the player clicks a button
    val progressBarProgress = promptDurationMs.flatMap { elPromptMs ->
        val intervalMs = elPromptMs / 200

        // Remaining time is prompt minus step times tick, so a 10000 ms prompt gives 50 ms steps
        // and tick 40 shows 8000. onBackpressureLatest drops stale ticks when the consumer lags.
        intervalRangeMillis(
            0L, 201L, period = intervalMs, scheduler = scheduler
        ).takeUntil(useOrCancelClicks).onBackpressureLatest().map { ms ->
            elPromptMs - intervalMs * ms
        }
    }.map { ms -> ms.milliseconds.toInt() }.share()

    // switchMap restarts the timer when the prompt duration changes, and a click stops it before
    // TIMER can fire.
    val timerEvents = promptDurationMs
        .switchMap { timerUnit(it, scheduler).takeUntil(useOrCancelClicks) }

    val extraLifeOptedIn: Flowable<ExtraLifeSource> = Flowable.merge(
        // either the use-extra-life button was clicked
        useExtraLifeClicked.map { ExtraLifeSource.BUTTON },
        // or the timer elapsed
        timerEvents.map { ExtraLifeSource.TIMER }
    ).distinctUntilChanged()

    // Only question summaries (Left) are passed on, taken when cancel is clicked; round ids never
    // reach this output.
    val notifyPresenterEliminated = extraLifeModalData
        .mapNonNull { it.leftOrNull() }
        .compose(takeWhen(cancelClicked))

    val progressBarMax = promptDurationMs.map { it.milliseconds.toInt() }

    // Left maps to a trivia question id, Right to a words round value.
    val extraLifeData: Flowable<UseExtraLifeData> = extraLifeModalData.map { round ->
        round.fold(
            { summary: QuestionSummary -> UseExtraLifeData(summary.questionId, GameType.TRIVIA) },
            { rid: RoundId -> UseExtraLifeData(rid.value, GameType.WORDS) }
        )
    }

    val sendUseExtraLifeMessage = extraLifeData
        .compose(takeWhen(extraLifeOptedIn))
        .share()

    val playExtraLifeAnimationAndDismiss = sendUseExtraLifeMessage.map { _ -> Unit }

    // Each opt-in is reported together with the latest prompt length.
    val reportExtraLifeUsed = promptDurationMs.combineLatestMapped(
        extraLifeOptedIn
    ) { elPromptMsVal, source ->
        ExtraLifeEventData(
            source,
            elPromptMsVal
        )
    }

    val setModalTitleText = gameStatus
        .map { it.extraLivesRemaining }
        .map { strings.haveExtraLives(it.toString(), it) }

    // The button starts enabled and turns off on each send.
    val useExtraLifeButtonIsEnabled = Flowable.merge(
        // useExtraLifeButtonIsEnabled starts out enabled
        Flowable.just(true),
        // the button is disabled once the use-extra-life message is sent
        sendUseExtraLifeMessage.map { false }
    )

    val useExtraLifeSecondsText = progressBarProgress
        .map { it / 1000 + 1 }
        .map { it.toString() }
        .distinctUntilChanged()

    // The arguments are positional and must follow the constructor order of
    // ExtraLifeModalViewModelOutputs.
    return ExtraLifeModalViewModelOutputs(
        cancelClicked,
        notifyPresenterEliminated,
        playExtraLifeAnimationAndDismiss,
        progressBarMax,
        progressBarProgress,
        reportExtraLifeUsed,
        sendUseExtraLifeMessage,
        setModalTitleText,
        useExtraLifeButtonIsEnabled,
        useExtraLifeSecondsText
    )
}

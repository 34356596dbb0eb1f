/*
 * Builds every reactive output of the checkpoint screen from the checkpoint and checkpoint summary
 * streams plus the two button-tap streams. Each checkpoint feeds button labels, button states, a
 * progress bar and timers, while each summary feeds the winners list, player counts and a hide
 * timer. A win-now tap maps to a true in-game answer and a keep-playing tap to false; for an
 * in-game checkpoint, a false answer is also sent when its durationMs timer emits before any tap.
 * Each answer is paired with the checkpoint into the response to send. Analytics events from
 * checkpoints, taps and summaries are merged into one stream, and callers subscribe to the
 * returned outputs.
 */
@file:JvmName("CheckpointViewModels")

package com.daldevo.checkpoints

import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointSummary
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.intervalRangeMillis
import app.rx.mapNonNull
import app.rx.timerUnit
import app.rx.withLatestMapped
import app.rx.withLatestValue
import app.localization.StringResources
import app.util.NumberFormatter
import app.util.divide

/**
 * Each derived stream below that reads checkpoint or checkpointSummary subscribes to it on its
 * own, since nothing here shares these inputs.
 */
fun create(
    checkpoint: Flowable<Checkpoint>,
    checkpointSummary: Flowable<CheckpointSummary>,
    keepPlayingButtonTapped: Flowable<Unit>,
    progressBarMax: Int,
    scheduler: Scheduler,
    strings: StringResources,
    winNowButtonTapped: Flowable<Unit>
): CheckpointViewModelOutputs {

    // Either tap ends the pending answer timer further down through takeUntil.
    val actionButtonTapped = Flowable.merge(keepPlayingButtonTapped, winNowButtonTapped)
    val newCheckpointReceived = checkpoint.map(ShowCheckpointMapper)

    // switchMap drops the previous checkpoint's timer when a new checkpoint arrives, so only the
    // latest durationMs counts.
    val winNowCheckpointExpired = checkpoint.switchMap {
        timerUnit(it.durationMs, scheduler)
    }.map(WinNowShowMapper)

    val winNowTappedVisibility = winNowButtonTapped.map(WinNowHideMapper)

    val hideWinNowButton = Flowable.merge(
            winNowCheckpointExpired,
            winNowTappedVisibility
    )

    // HasWinnersFilter throws when winners is null, which turns into an error on this stream.
    val winnersReceived = checkpointSummary.filter(HasWinnersFilter).map(
            SummaryShowMapper
    )

    // A new summary replaces the pending hide timer in the same way as with checkpoints.
    val summaryReceived = checkpointSummary.switchMap {
        timerUnit(it.durationMs, scheduler)
    }.map(SummaryHideMapper)

    val keepPlayingTapped = keepPlayingButtonTapped.map(KeepPlayingShowMapper)

    val applicableEvents = checkpoint.filter(
        InTheGameFilter
    )

    // Only in-game checkpoints start this timer; takeUntil ends it on the first tap of either
    // button, and share lets subscribers reuse one upstream subscription.
    val newCheckpointResponseNotTapped = applicableEvents.switchMap {
        timerUnit(it.durationMs, scheduler).takeUntil(actionButtonTapped)
    }.share().map(FalseMapper)

    // If the timer ran out, send a false in game, also need to cancel if the button has been tapped
    val newWinnerResponse = Flowable.merge(
        newCheckpointResponseNotTapped,
        winNowButtonTapped.map(TrueMapper),
        keepPlayingButtonTapped.map(KeepPlayingFalseMapper)
    )

    // CheckpointStateCombiner builds CheckpointResponseData from the checkpoint's id and the
    // answer; for example, a win-now tap gives (checkpointId, true).
    val sendCheckpointResponse = newWinnerResponse.withLatestMapped(checkpoint, CheckpointStateCombiner)

    // A null nextCheckpointIn gives an empty string, while 5 gives strings.nextPrizeIn("5", 5).
    val nextCheckpointIn = checkpoint.map {
        it.nextCheckpointIn?.let { nextCheckpt ->
            strings.nextPrizeIn(nextCheckpt.toString(), nextCheckpt)
        } ?: ""
    }

    val updateKeepPlayingButtonState = checkpoint.map (
        InGameStatusMapper
    )

    val updateKeepPlayingButtonSelected = keepPlayingButtonTapped.map(
            SelectedMapper
    )

    val updateKeepPlayingButtonDisabled = winNowButtonTapped.map(
            DisabledMapper
    )

    // Merged in time order, so a new checkpoint resets the button to NORMAL or DISABLED, and later
    // taps set SELECTED (own tap) or DISABLED (win-now tap).
    val keepPlayingButtonState = Flowable.merge(
            updateKeepPlayingButtonState,
            updateKeepPlayingButtonSelected,
            updateKeepPlayingButtonDisabled
    )

    val keepPlayingButtonText = checkpoint.map {
        strings.keepPlayingFor(it.prizeTotal)
    }.map(
        BoldPrizeTotalMapper
    )

    // Only in-game checkpoints animate the bar; switchMap restarts the ticks for each one, with
    // the period taken from divide on durationMs and progressBarMax.
    val progressBar = checkpoint.filter(
        InTheGameGate
    ).switchMap { check ->
        intervalRangeMillis(
                0L, progressBarMax.toLong(), period = check.durationMs.divide(progressBarMax.toLong()), scheduler = scheduler
        ).map(LongToIntMapper)
    }

    // Emits progressBarMax once and then completes.
    val progressMax = Flowable.just(progressBarMax)

    val playersRemainingText = checkpointSummary.map(PlayersRemainingTextMapper).map {
        strings.countPlaying(it)
    }

    val winnersList = checkpointSummary.mapNonNull(WinnersSelector)

    // numWinners is passed twice, once formatted by NumberFormatter for display and once as the
    // raw number.
    val winnersCountText = checkpointSummary.map {
        strings.winnersCount(NumberFormatter.formatNumber(it.numWinners), it.numWinners)
    }

    val updateWinNowButtonState = checkpoint.map(
            CheckpointStatusMapper
    )

    val updateWinNowButtonDisabled = keepPlayingButtonTapped.map(
            DisabledStatusMapper
    )

    val updateWinNowButtonSelected = winNowButtonTapped.map(
            SelectedStatusMapper
    )

    // Same merge rule as the keep-playing button: a checkpoint sets NORMAL or DISABLED, a win-now
    // tap SELECTED, a keep-playing tap DISABLED.
    val winNowButtonState = Flowable.merge(
            updateWinNowButtonState,
            updateWinNowButtonDisabled,
            updateWinNowButtonSelected
    )

    val winNowButtonText = checkpoint.map {
        strings.winAmountNow(it.prizeOffered)
    }.map(
        BoldPrizeOfferedMapper
    )

    // Only taps made while the checkpoint has inTheGame false reach ignoreNewCheckpoint, and the
    // checkpoint is reduced to Unit.
    val updateKeepPlaying = keepPlayingButtonTapped.withLatestValue(checkpoint).filter(
        NotInTheGameFilter
    ).map(
        IgnoreCheckpointMapper
    )

    val updateWinNow = winNowButtonTapped.withLatestValue(checkpoint).filter(
        NotInGameWinNowFilter
    ).map(
        WinNowIgnoreMapper
    )

    val ignoreNewCheckpoint = Flowable.merge(
            updateKeepPlaying,
            updateWinNow
    )

    val analyticEventCheckpointDelivered = checkpoint.map(
        CheckpointEventMapper
    )

    // Each tap is paired with the checkpoint, so the analytics event carries its checkpointId.
    val latestPairAfterClickedKeepPlaying = keepPlayingButtonTapped.withLatestMapped(checkpoint, CheckpointPassThrough)

    val analyticKeepPlaying = latestPairAfterClickedKeepPlaying.map(
            KeepPlayingEventMapper
    )

    val latestPairPrizeAfterWinNowTapped = winNowButtonTapped.withLatestMapped(checkpoint, WinNowPassThrough)

    val analyticPrizeAccepted = latestPairPrizeAfterWinNowTapped.map(
            PrizeOfferedEventMapper
    )

    // SummaryCheckpointPairer gives the winner count event both the checkpoint id and the
    // summary's numWinners.
    val analyticWinnerCountAfterSummaryDelivered = checkpointSummary.withLatestMapped(checkpoint, SummaryCheckpointPairer).map(
        WinnerCountEventMapper
    )

    // Fires when a summary's hide timer ends and the checkpoint is in the game, then reads
    // nextCheckpointIn through mapNonNull.
    val analyticTimeAfterSecondsDelivered = summaryReceived.withLatestValue(checkpoint).filter(
                    InGameFilter
            ).mapNonNull(NextCheckpointSelector)

    val prizeTotal = checkpoint.map(PrizeTotalSelector)

    // mergeArray is used because there are five sources, and Flowable.merge takes at most four as
    // separate arguments.
    val analyticEvents = Flowable.mergeArray(
        analyticEventCheckpointDelivered,
        analyticKeepPlaying,
        analyticPrizeAccepted,
        analyticWinnerCountAfterSummaryDelivered,
        analyticTimeAfterSecondsDelivered.map(
            IntEventMapper
        )
    )

    // New checkpoints play the checkpoint sound, and summaries that have winners play the summary
    // sound.
    val viewAnimation = Flowable.merge(
        winnersReceived.map(
            SummaryAnimationMapper
        ),
        newCheckpointReceived.map(
            CheckpointAnimationMapper
        )
    )

    // The arguments are positional, so their order must follow the parameter order of
    // CheckpointViewModelOutputs.
    return CheckpointViewModelOutputs(
            newCheckpointReceived,
            hideWinNowButton,
            winnersReceived,
            summaryReceived,
            keepPlayingTapped,
            viewAnimation,
            sendCheckpointResponse,
            nextCheckpointIn,
            prizeTotal,
            keepPlayingButtonState,
            keepPlayingButtonText,
            progressBar,
            progressMax,
            playersRemainingText,
            winnersList,
            winnersCountText,
            winNowButtonState,
            winNowButtonText,
            ignoreNewCheckpoint,
            analyticTimeAfterSecondsDelivered,
            analyticEvents
    )
}

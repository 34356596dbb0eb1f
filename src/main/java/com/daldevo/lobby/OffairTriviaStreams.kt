/*
 * Derives the off-air trivia card's display state and click actions from three inputs: button
 * clicks, trivia snapshots and store snapshots. A shared per-second countdown runs for each trivia
 * snapshot that has a positive wait time. The countdown drives the timer text and, together with
 * the trivia, the countdown visibility. Store plus trivia decide whether the play button is
 * enabled, its label, and whether the unlock offer shows. Clicks are split by whether a game is in
 * progress, into continue or new-game events.
 */
package com.daldevo.lobby

import android.text.format.DateUtils
import android.view.View
import app.rx.combineLatest
import app.rx.intervalRange
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.takeLatestFrom
import app.localization.StringResources
import app.util.Milliseconds
import com.daldevo.model.OffairTrivia
import com.daldevo.model.Store
import com.daldevo.model.getUnlockItem
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

internal fun createStreams(
        buttonClicked : Flowable<Unit>,
        delayScheduler: Scheduler = Schedulers.computation(),
        offairTrivia : Flowable<OffairTrivia>,
        store : Flowable<Store>,
        strings: StringResources): OffairCardViewModelOutputs {

    // Timer stuff
    val startCountdown = offairTrivia
            .filter { it.waitTimeMs.milliseconds > 0L }
            .switchMap { trivia ->
                intervalRange(0L, trivia.waitTimeMs.toSeconds() + 1L, period = Milliseconds(1000L), scheduler = delayScheduler)
                        .map { trivia.waitTimeMs.toSeconds().minus(it) }
            }.share()

    // formatElapsedTime takes seconds and gives MM:SS or H:MM:SS, so 75 becomes "01:15".
    val timerText : Flowable<String> = startCountdown.map {
        DateUtils.formatElapsedTime(it)
    }

    val countdownStarted = offairTrivia.map { it.waitTimeMs.milliseconds > 0L }
    val countdownFinished = startCountdown.filter { it == 0L }.map { false }
    // Each trivia emits true or false according to its wait time, and reaching 0 then emits false,
    // so the countdown hides when it ends.
    val showCountdown = Flowable.merge(countdownStarted, countdownFinished)

    val countdownVisibility = showCountdown.pairWithLatest(offairTrivia).map { (showTimer, game) ->
        if (showTimer && !game.isGameInProgress) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    // A zero wait always enables the button; otherwise it is enabled only when the store offers an
    // unlock item.
    val showUnlockEnabled = combineLatest(store, offairTrivia).map { (store, trivia) ->
        trivia.waitTimeMs.milliseconds == 0L || store.getUnlockItem() != null
    }

    val showUnlockButton = combineLatest(store, offairTrivia).map { (store, trivia) ->
        val showForGameInProgress = trivia.isGameInProgress
        val showForTime = trivia.waitTimeMs.milliseconds != 0L && trivia.powerups.unlocks <= 0
                && store.getUnlockItem() != null
        // The unlock offer is visible only if no game is running, the wait is non-zero, no unlocks
        // remain (unlocks <= 0), and the store has an unlock item. Any other case gives GONE.
        if (showForGameInProgress || !showForTime) View.GONE else View.VISIBLE
    }

    val playButtonText = combineLatest(store, offairTrivia).map { (store, trivia) ->
        if (trivia.isGameInProgress) {
            strings.continueButton()
        } else {
            // Order matters: a zero wait shows "play now" even without an unlock item.
            when {
                trivia.waitTimeMs.milliseconds == 0L      -> strings.playNow()
                store.getUnlockItem() == null          -> strings.locked()
                else                                       -> strings.useGameUnlock()
            }
        }
    }

    //unlocks stuff
    val unlocksLeftText : Flowable<String> = offairTrivia.map { strings.unlocksLeft(it.powerups.unlocks.toString()) }

    val continueOnCard = buttonClicked
            .takeLatestFrom(offairTrivia)
            .filter { it.isGameInProgress }
            .map { it.games.first() }

    // Uses the same click and test as continueOnCard, negated, so each click that gets a trivia
    // goes to exactly one of the two streams.
    val startNewGame = buttonClicked
            .takeLatestFrom(offairTrivia)
            .filter { !it.isGameInProgress }
            .map { Unit }

    // Stores with no unlock item or no price emit nothing, so the label keeps the last price it
    // received.
    val buyUnlockText = store.mapNonNull {
        it.getUnlockItem()?.coinPrice?.toString()
    }

    return OffairCardViewModelOutputs(
            continueClicked        = continueOnCard,
            countdownText          = timerText,
            countdownVisibility    = countdownVisibility,
            playButtonEnabled      = showUnlockEnabled,
            playButtonText         = playButtonText,
            playClicked            = startNewGame,
            setBuyUnlockPrice      = buyUnlockText,
            unlockButtonVisibility = showUnlockButton,
            unlocksCountText       = unlocksLeftText,
            unlocksCountVisibility = countdownVisibility
    )
}

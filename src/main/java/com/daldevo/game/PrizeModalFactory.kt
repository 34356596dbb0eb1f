/*
 * Builds the streams that drive the "you won" modal. A prize comes either from a winning
 * checkpoint acknowledgement, paired with that checkpoint's offered prize, or from a winning game
 * summary once a 5-second timer fires. Each prize animates the modal in and rebuilds its UI data
 * from the avatar and username. Close clicks animate it out, and share clicks emit the username.
 */
package com.daldevo.game

import com.daldevo.model.GameSummary
import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointResponseAck
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.rx.combineWithLatest
import app.rx.timerUnit
import app.rx.withLatestMapped
import app.util.Milliseconds

fun create(
    avatarUrl: Flowable<String>,
    checkpoint: Flowable<Checkpoint>,
    checkpointResponseAck: Flowable<CheckpointResponseAck>,
    closeClick: Flowable<Unit>,
    delayScheduler: Scheduler = Schedulers.computation(),
    gameSummary: Flowable<GameSummary>,
    shareButtonClicked: Flowable<Unit>,
    username: Flowable<String>
): YouWonOverlayOutputs {
    // The click value is ignored, so each share click emits only the username.
    val shareTo = shareButtonClicked.withLatestMapped(username) { _, username -> username }
    val youWon = checkpointResponseAck
        .filter { response -> response.youWon }

    // The modal shows right after a winning checkpoint, or 5 seconds after a winning game summary.
    val prize = Flowable.merge(
        youWon.withLatestMapped(checkpoint) { _, checkPoint -> checkPoint.prizeOffered ?: "" },
        gameSummary
            .filter { gameSummary -> gameSummary.youWon }
            .switchMap {
                // switchMap drops a pending timer when a newer winning summary arrives, so only
                // the latest summary's prize is emitted. A null yourPrize becomes "".
                timerUnit(Milliseconds(5000L), delayScheduler).map { _ ->
                    (it.yourPrize ?: "")
                }
            }
    )

    // true animates the modal in and false animates it out; a win from both sources emits true
    // twice.
    val animateInOrOut = Flowable.merge(
        prize.map { true },
        closeClick.map { false }
    )

    // The UI data is rebuilt on every prize using the avatar and username streams.
    val prepareModalUi = prize.combineWithLatest(
        avatarUrl,
        username
    ) { prize, avatar, username ->
        YouWonUiData(
            avatarUrl =  avatar,
            username = username,
            prize = prize
        )
    }

    // Named arguments keep each stream bound to its own output field.
    return YouWonOverlayOutputs(animateInOrOut = animateInOrOut, prepareModalUi = prepareModalUi, shareTo = shareTo)
}

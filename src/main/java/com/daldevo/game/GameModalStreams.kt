/*
 * Builds the two streams that open a welcome-back modal for a player who has joined, is not in the
 * game and has not won. Game status, join state and whether the overlay was already shown are
 * combined into a trigger that emits only true. Each trigger is then paired with config and
 * dropped when keepPlaying is set. Every remaining trigger produces both an animate-in state and
 * fixed modal UI data.
 */
package com.daldevo.game

import android.view.View
import app.rx.combineLatestWith
import app.rx.withLatestValue
import app.util.VisibilityState
import com.daldevo.hq.R
import com.daldevo.model.GameStatus
import com.daldevo.model.PlayingStatus
import com.daldevo.model.config.Config
import io.reactivex.Flowable

fun createModalStreams(config: Flowable<Config>,
                       gameStatus: Flowable<GameStatus>,
                       hasAlreadyJoined: Flowable<Boolean>,
                       overlayHasAlreadyBeenShown: Flowable<Boolean>): WelcomeBackOverlayViewModelOutputs {
    // Only true results pass the filter, so this stream never emits false and a later change
    // cannot hide the modal from here. For example, joined=true, inTheGame() false, status not
    // YOU_WON and modalSeen=false gives true.
    val shouldShowModal = combineLatestWith(gameStatus, hasAlreadyJoined, overlayHasAlreadyBeenShown) { status, joined, modalSeen ->
        joined && !status.playingStatus.inTheGame() && status.playingStatus != PlayingStatus.YOU_WON && !modalSeen
    }.filter { it }

    // Triggers whose keepPlaying is true are dropped, so neither output fires for them.
    val shouldShowModalWithConfig = shouldShowModal.withLatestValue(config)
            .filter { !it.keepPlaying }

    // Both outputs map the same filtered stream, so each trigger yields one visibility state and
    // one UI data item.
    val animateIn = shouldShowModalWithConfig.map { VisibilityState(animate = true, hidden = false) }

    val prepareModalUi = shouldShowModalWithConfig.map {
        InGameModalUiData(
                titleTextResource = R.string.Welcome_back,
                bodyTextResource = R.string.Welcome_back_You_ve_been_eliminated_but_can_still_watch,
                actionButtonTextResource = R.string.Continue,
                avatarViewImageResource = R.drawable.frowning_face,
                closeButtonVisibility = View.VISIBLE
        )
    }

    return WelcomeBackOverlayViewModelOutputs(
            animateModalIn = animateIn,
            prepareModalUi = prepareModalUi
    )
}

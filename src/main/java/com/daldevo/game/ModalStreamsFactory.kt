package com.daldevo.game

import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.GameStatus
import com.daldevo.model.PlayingStatus
import com.daldevo.model.config.Config
import io.reactivex.Flowable
import app.rx.combineLatestMapped
import app.rx.withLatestValue
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.util.VisibilityState

object ModalStreamsFactory {

    object NotInGameNotWonFilter {
        /**
         * Returns false for YOU_WON even when inTheGame() is false, so a winner is not counted as
         * out of the game for the late modal.
         */
        fun isNotInGameNotWon(it: GameStatus) = !it.playingStatus.inTheGame()
                && it.playingStatus != PlayingStatus.YOU_WON
    }

    object ShouldShowModalCombiner {
        fun shouldShowModal(hasNotWon: Boolean, hasNotJoined: Boolean) = hasNotJoined && hasNotWon
    }

    object TruthyFilter: Predicate<Boolean> {
        override fun test(it: Boolean) = it
    }

    /**
     * Passes only false values, which here means the modal has not been shown yet.
     */
    object InvertBooleanFilter: Predicate<Boolean> {
        override fun test(it: Boolean) = !it
    }

    object NotKeepPlayingFilter: Predicate<Config> {
        override fun test(it: Config) = !it.keepPlaying
    }

    object ShowModalMapper: Function<Config, VisibilityState> {
        /**
         * The config content is ignored; every config that reaches here maps to the same
         * VisibilityState.
         */
        override fun apply(it: Config) = VisibilityState(true, false)
    }

    object AvatarDialogMapper: Function<String, InGameModalUiData> {
        override fun apply(it: String) = InGameModalUiData(
                actionButtonTextResource = R.string.Continue,
                avatarUrl = it,
                bodyTextResource = R.string.We_started_the_game_without_you_You_can_watch_and_chat_only_Join_earlier_next_time_to_play_for_the_p,
                closeButtonVisibility = View.VISIBLE,
                titleTextResource = R.string.You_re_late
        )
    }

    /**
     * Builds the streams for the "you're late" modal, shown after a start when the user
     * has not joined and is neither in the game nor a winner, unless the modal was
     * already shown or the config allows keep playing.
     */
    @JvmStatic
    fun createOutputs(
            avatarUrl: Flowable<String>,
            config: Flowable<Config>,
            gameStatus: Flowable<GameStatus>,
            hasNotJoined: Flowable<Boolean>,
            modalHasAlreadyBeenShown: Flowable<Boolean>,
            onStart: Flowable<Unit>
    ): YoureLateOverlayViewModelOutputs {
        // On every start, follow whether the user is out of the game without having joined,
        // then keep only the cases where the modal has not been shown yet.
        val shouldShow = onStart
                .switchMap {
                    combineLatestMapped(
                            gameStatus.map(NotInGameNotWonFilter::isNotInGameNotWon),
                            hasNotJoined,
                            ShouldShowModalCombiner::shouldShowModal
                    )
                }
                .filter(TruthyFilter)
                .switchMap {
                    modalHasAlreadyBeenShown
                }
                .filter(InvertBooleanFilter)
        // Configs with keepPlaying set fail NotKeepPlayingFilter, so keep playing suppresses the
        // modal.
        val showModal = shouldShow.withLatestValue(config).filter(NotKeepPlayingFilter)
        val visibilityState = showModal.map(ShowModalMapper)
        // Uses showModal rather than shouldShow so the dialog data passes the same keepPlaying
        // check as the visibility state.
        val avatarDialog = showModal.withLatestValue(avatarUrl).map(AvatarDialogMapper)
        return YoureLateOverlayViewModelOutputs(visibilityState, avatarDialog)
    }
}

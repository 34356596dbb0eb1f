/*
 * Derives the display streams for one friend row from a ViewerUpdate stream, the user config and a
 * round-start signal. Each output is its own operator chain over the input flowables, and all of
 * them are returned together in ActiveFriendsHolderViewModelOutputs. Nothing is subscribed here,
 * so no work happens until the caller subscribes to each output.
 */
package com.daldevo.friends

import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.StartRound
import com.daldevo.model.ViewerUpdate
import config.UserConfigRepository
import io.reactivex.Flowable
import com.daldevo.util.BooleanUtils.isFalse
import com.daldevo.util.BooleanUtils.isTrue

object ActiveFriendsHolderViewModel {
    @JvmStatic
    fun createActiveFriendsHolder(startRound: Flowable<StartRound>,
                                  viewerUpdate: Flowable<ViewerUpdate>,
                                  userConfigRepository: UserConfigRepository): ActiveFriendsHolderViewModelOutputs {

        // This is not deduplicated, so the color filter and text color streams below fire on every
        // update, even when the flag has not changed.
        val userIsNotInGame = viewerUpdate.map { it.isNotInGame }
        val avatarUrl = viewerUpdate.map { it.avatarUrl }.distinctUntilChanged()
        // Exactly one of clear or set fires per update, because the two filters test opposite
        // values of the same flag.
        val clearAvatarColorFilter = userIsNotInGame.filter(::isFalse).map { Unit }
        val setAvatarColorFilter = userIsNotInGame.filter(::isTrue).map { Unit }
        // take(1) emits only the first update's userId and then completes, so later userId changes
        // never reach the wave button.
        val setWaveButton: Flowable<Long> = viewerUpdate.map { it.userId }.take(1L)
        val username = viewerUpdate.map { it.username }.distinctUntilChanged()
        val usernameTextColor = userIsNotInGame.map {
            if (it) {
                val TEXT_COLOR_SECONDARY = R.color.text_body_secondary
                TEXT_COLOR_SECONDARY
            } else {
                val TEXT_COLOR_PRIMARY = R.color.text_primary
                TEXT_COLOR_PRIMARY
            }
        }
        // Unlike the in-game streams above, this one is keyed on isPlaying rather than
        // isNotInGame.
        val viewerStateVisibility = viewerUpdate.map {
            if (it.isPlaying) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }.distinctUntilChanged()

        // Wave button shows only while out-of-game waving is enabled and the user is not in the game
        val waveButtonVisibleCondition = Flowable.combineLatest(userConfigRepository.get()
                .map { it.wave.outOfGameEnabled }, userIsNotInGame) { t1: Boolean, t2: Boolean ->
            if (t1 && t2) View.VISIBLE else View.GONE
        }.distinctUntilChanged().takeUntil(startRound)

        // Once a round starts the wave button is hidden
        val waveButtonVisibility = Flowable.merge(waveButtonVisibleCondition,
                startRound.map { View.GONE })

        // waveButtonVisibility emits nothing until both config and a viewer update have emitted.
        // For example, enabled plus not in game gives VISIBLE, and a later in-game update gives
        // GONE. Once startRound emits, the condition stream stops and GONE follows, so the button
        // stays hidden for the rest of the subscription. Because deduplication happens before the
        // merge, two GONE values in a row can occur.
        return ActiveFriendsHolderViewModelOutputs(avatarUrl,
                clearAvatarColorFilter,
                setAvatarColorFilter,
                setWaveButton,
                username,
                usernameTextColor,
                viewerStateVisibility,
                waveButtonVisibility)
    }
}

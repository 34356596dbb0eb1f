/*
 * Passes a status only if the broadcast id differs from the last joined id and its playing status
 * is in the game; equal ids reject every status.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import io.reactivex.functions.Predicate

internal class OtherBroadcastInGameFilter(
        private val broadcastId: Long,
        private val lastJoinedBroadcastId: Long ) : Predicate<GameStatus> {
    override fun test(status: GameStatus) =
            broadcastId != lastJoinedBroadcastId && status.playingStatus.inTheGame()
}

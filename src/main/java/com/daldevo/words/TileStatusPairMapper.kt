package com.daldevo.words

import com.daldevo.model.GameStatus

object TileStatusPairMapper : Function2<RoundTimeData, GameStatus, GameStatus> {
    /**
     * The RoundTimeData argument is ignored; the result is always the status, unchanged.
     */
    override fun invoke(timeData: RoundTimeData, status: GameStatus) = status
}

package com.daldevo.chat

import com.daldevo.game.GameType
import com.daldevo.model.ViewerEvent

/**
 * Used to pass around [ViewerEvent]s and their corresponding [GameType].
 */
data class ViewerEventData(
        val viewerEvent: ViewerEvent,
        val gameType: GameType
)

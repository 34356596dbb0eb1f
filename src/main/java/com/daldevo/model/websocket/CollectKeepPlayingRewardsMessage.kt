package com.daldevo.model.websocket

/** Outgoing "collect-keep-playing-rewards" socket message, with the token of the keep-playing summary. */
data class CollectKeepPlayingRewardsMessage(
    val tk: String,
    val type: String = WebSocketMessage.MessageType.CollectKeepPlayingRewards.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.CollectKeepPlayingRewards
}

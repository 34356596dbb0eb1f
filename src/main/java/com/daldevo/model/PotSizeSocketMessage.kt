package com.daldevo.model

/** The prize pot of the running game, read by PotSizeSocketMessageJsonAdapter. */
data class PotSizeSocketMessage(
    override val counter: Int,
    override val timestamp: String,
    val currentPrizeCents: Int?
) : SocketMessage<PotSize> {
    override fun toModelObject(): PotSize = PotSize.builder().currentPrizeCents(currentPrizeCents ?: 0).build()
}

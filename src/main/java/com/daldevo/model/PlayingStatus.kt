package com.daldevo.model

/**
 * The player's state in a live game; status is the wire value.
 */
enum class PlayingStatus(val status: String) {
    PLAYING("playing"),
    ELIMINATED("eliminated"),
    WATCHING("watching"),
    YOU_WON("youWon");

    fun inTheGame(): Boolean = this == PLAYING

    companion object {
        /** Unknown or missing values count as watching. */
        fun from(status: String?): PlayingStatus = values().find { it.status == status } ?: WATCHING
    }
}

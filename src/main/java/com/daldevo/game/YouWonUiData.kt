/*
 * Immutable value class holding the strings displayed for a winning player.
 */
package com.daldevo.game

data class YouWonUiData(
        val avatarUrl: String,
        val username: String,
        val prize: String
)

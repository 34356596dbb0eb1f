/*
 * Maps a status string to an EndRound.PlayerStatus value.
 */
package com.daldevo.model

/**
 * Matching is case-sensitive, and any string it does not recognize, including an empty one,
 * becomes WATCHING.
 */
internal fun playerStatusFrom(status: String): EndRound.PlayerStatus =
    when (status) {
        "playing" -> EndRound.PlayerStatus.PLAYING
        "unsolved" -> EndRound.PlayerStatus.UNSOLVED
        "struckOut" -> EndRound.PlayerStatus.STRUCK_OUT
        "watching" -> EndRound.PlayerStatus.WATCHING
        else -> EndRound.PlayerStatus.WATCHING
    }

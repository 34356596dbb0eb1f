package com.daldevo.game

/**
 * Avatar URL may be null; username always present.
 */
internal data class UserUiData(
    val username: String,
    val avatarUrl: String?
)

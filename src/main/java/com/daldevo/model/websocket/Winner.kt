package com.daldevo.model.websocket

/**
 * A checkpoint winner.
 * @property avatarUrl URL to the avatar image, or null.
 * @property id Unique identifier for the [Winner].
 * @property name Winner name.
 * @property prize Prize amount.
 */
data class Winner(
    val avatarUrl: String?,
    val id: WinnerId,
    val name: String?,
    val prize: String?
)

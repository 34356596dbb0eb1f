/*
 * One chat message with sender id, name, optional avatar and friend flag.
 */
package com.daldevo.model.websocket

data class Chat(
    val avatarUrl: String?,
    val isFriend: Boolean,
    val message: String,
    val userId: Long,
    val username: String
)

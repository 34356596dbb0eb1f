package com.daldevo.model

/**
 * All fields are non-null, and equality compares avatar, event type and message.
 */
data class WaveToast(
    val avatarUrl: String,
    val eventType: String,
    val message: String
)

/*
 * Carries a single flag stating whether chat is disabled.
 */
package com.daldevo.model

data class DisableChat(
    val disabled: Boolean
)

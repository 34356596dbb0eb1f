/*
 * Holds an optional Instagram account, defaulting to null when omitted.
 */
package com.daldevo.model

data class ConnectedAccounts(
    val instagram: InstagramAccount? = null
)

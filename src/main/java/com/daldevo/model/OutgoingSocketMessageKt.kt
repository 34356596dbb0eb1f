package com.daldevo.model

/**
 * The outgoing message carries only the pick's twitterHandle.
 */
val StarPick.outgoingSocketMessage: StarPickSocketMessage
    get() = StarPickSocketMessage(this.twitterHandle)

package com.daldevo.model

/**
 * Builds a new message on every access; nothing is cached.
 */
val SocketMessageScope.outgoingSocketMessage: RefreshPhotosOutgoingSocketMessage
    get() = RefreshPhotosOutgoingSocketMessage()

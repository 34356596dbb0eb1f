/*
 * Maps models to the socket messages sent for them. Each property read builds a fresh message.
 */
package com.daldevo.model

val RefreshPhotos.outgoingSocketMessage: RefreshPhotosOutgoingSocketMessage
    get() = RefreshPhotosOutgoingSocketMessage()

val StarPick.outgoingSocketMessage: StarPickSocketMessage
    get() = StarPickSocketMessage(this.twitterHandle)

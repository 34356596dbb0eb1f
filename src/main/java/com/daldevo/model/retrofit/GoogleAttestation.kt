/*
 * Wraps an attestation body as the data of an outgoing socket message.
 */
package com.daldevo.model.retrofit

val GoogleAttestationBody.outgoingSocketMessage get() = GoogleAttestationOutgoingSocketMessage(data = this)

package com.daldevo.model.retrofit

/** Asks for the payout documents to be sent, with JSON names as in AutoValue_DocumentBody. */
data class DocumentBody(val country: String, val email: String, val payoutEmail: String)

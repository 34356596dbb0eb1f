package com.daldevo.model.retrofit

/** The device attestation result sent to the server (JSON names as in AutoValue_GoogleAttestationBody). */
data class GoogleAttestationBody(
    val attestationTimingMs: Long,
    val errorMessage: String?,
    val success: Boolean,
    val token: String?
)

/*
 * Holds count, reason and extraLivesRemaining; only extraLivesRemaining is readable outside the
 * class.
 */
package com.daldevo.model

data class ExtraLifeIssued(
    private val count: Int,
    val extraLivesRemaining: Int,
    private val reason: String
)

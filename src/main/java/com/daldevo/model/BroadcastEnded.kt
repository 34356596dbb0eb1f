/*
 * Reports that a broadcast ended, whether the viewer was kicked, and an optional reason.
 */
package com.daldevo.model

data class BroadcastEnded(
    val kicked: Boolean,
    val reason: String?
)

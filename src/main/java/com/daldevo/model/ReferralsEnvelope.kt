/*
 * Groups a list of show referrals under a title and subtitle.
 */
package com.daldevo.model

data class ReferralsEnvelope(
        val shows: List<ShowReferral>,
        val subtitle: String,
        val title: String,
)

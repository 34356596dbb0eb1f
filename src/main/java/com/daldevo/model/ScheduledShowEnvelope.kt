/*
 * Groups announcement, show and tentpole lists with optional offair trivia.
 */
package com.daldevo.model

data class ScheduledShowEnvelope(
    val announcements: List<Announcement>,
    val offairTrivia: OffairTrivia?,
    val shows: List<ScheduledShow>,
    val tentpoles: List<Tentpole>
)

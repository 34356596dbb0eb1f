/*
 * Converts the shows/schedule response into ScheduledShowEnvelope.
 */
package com.daldevo.model

/**
 * The show schedule as shows/schedule sends it.
 */
data class ApiScheduledShowEnvelope(
    val announcements: List<Announcement>?,
    val offairTrivia: OffairTrivia?,
    val shows: List<ScheduledShow>?,
    val tentpoles: List<Tentpole>?
) : ModelConvertible<ScheduledShowEnvelope> {
    /**
     * Missing lists become empty, while offairTrivia passes through and stays null when absent.
     */
    override fun toModelObject() = ScheduledShowEnvelope(
        announcements.orEmpty(),
        offairTrivia,
        shows.orEmpty(),
        tentpoles.orEmpty()
    )
}

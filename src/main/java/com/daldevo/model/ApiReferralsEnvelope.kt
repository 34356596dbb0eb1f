package com.daldevo.model

/**
 * The user's referrals as the server sends them; missing values become empty.
 */
data class ApiReferralsEnvelope(
    val shows: List<ApiShowReferral>?,
    val subtitle: String?,
    val title: String?
) : ModelConvertible<ReferralsEnvelope> {
    override fun toModelObject() = ReferralsEnvelope(shows.orEmpty().map { it.toModelObject() }, subtitle.orEmpty(), title.orEmpty())
}

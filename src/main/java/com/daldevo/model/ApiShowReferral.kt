package com.daldevo.model

/**
 * A show the user was referred to, as the server sends it.
 */
data class ApiShowReferral(
    val vertical: String?,
    val display: ApiDisplay?,
    val referredByUserId: Int?,
    val referredByUsername: String?
) : ModelConvertible<ShowReferral> {
    override fun toModelObject() = ShowReferral(
        vertical.orEmpty(),
        (display ?: ApiDisplay(null, null, null, null, null, null, null)).toModelObject(),
        referredByUserId,
        referredByUsername
    )
}

package com.daldevo.model

/**
 * The server's acknowledgement of a watched ad.
 */
data class ApiOffairAdAck(
    val showRemoveAdsIAP: Boolean?
) : ModelConvertible<OffairAdAck> {
    override fun toModelObject() = OffairAdAck(
        showRemoveAdsIAP ?: false
    )
}

/*
 * Holds one required flag, showRemoveAdsIAP, with no default.
 */
package com.daldevo.model

data class OffairAdAck(
  val showRemoveAdsIAP: Boolean
)

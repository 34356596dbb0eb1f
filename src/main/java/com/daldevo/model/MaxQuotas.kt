/*
 * Caps on referrals and on Facebook and Twitter shares, each defaulting to zero.
 */
package com.daldevo.model

data class MaxQuotas(
  val maxReferrals: Int = 0,
  val maxSharesToFacebook: Int = 0,
  val maxSharesToTwitter: Int = 0
)

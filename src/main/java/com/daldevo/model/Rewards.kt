/*
 * Amounts for a referral and for Facebook and Twitter shares, each defaulting to zero.
 */
package com.daldevo.model

data class Rewards(
  val referral: Long = 0,
  val shareToFacebook: Long = 0,
  val shareToTwitter: Long = 0
)

package com.daldevo.model.retrofit

/** Asks whether a referral code is valid: {"referralCode": ...}. */
data class ReferralCodeValidBody(val referralCode: String)

/*
 * Immutable record of one authentication response: admin and referral flags, user id, two tokens
 * and username.
 */
package com.daldevo.model

data class InHouseAuthResponse(
        val admin : Boolean,
        val canEnterReferral : Boolean,
        val wasReferralDenied : Boolean,
        val userId : Long,
        val accessToken : String,
        val loginToken : String,
        val username : String
)

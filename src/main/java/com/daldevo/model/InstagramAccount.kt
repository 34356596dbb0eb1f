package com.daldevo.model

/** The Instagram account connected to the user. */
data class InstagramAccount(val username: String? = null)

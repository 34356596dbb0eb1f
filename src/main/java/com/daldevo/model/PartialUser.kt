package com.daldevo.model

/**
 * Fields accept null, but defaults are empty string and 0, not null.
 */
data class PartialUser(
  val avatarUrl: String? = "",
  val username: String? = "",
  val userId: Long? = 0L
)

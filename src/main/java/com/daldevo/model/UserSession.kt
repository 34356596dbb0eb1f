/*
 * Holds a user's session tokens, identity and admin flag.
 */
package com.daldevo.model

data class UserSession(
  val accessToken: String = "",
  val isAdmin: Boolean = false,
  val isSocialLinked: Boolean = true,
  val loginToken: String = "",
  val userName: String = "",
  val userId: Long = 0L
) {

  /**
   * True only with positive userId, non-blank accessToken and isSocialLinked; the default session
   * gives false via userId 0.
   */
  val isLoggedIn: Boolean
    get() = userId > 0 && !accessToken.isBlank() && isSocialLinked
}

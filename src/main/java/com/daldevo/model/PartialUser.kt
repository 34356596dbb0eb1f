package com.daldevo.model

/**
 * Fields accept null, but defaults are empty string and 0, not null.
 */
data class PartialUser(
  val avatarUrl: String? = "",
  val username: String? = "",
  val userId: Long? = 0L
) {
    /** Java-style accessors for the older callers. */
    fun username() = username
    fun avatarUrl() = avatarUrl

    /** Builder for the older socket messages. */
    class Builder {
        private var avatarUrl: String? = ""
        private var username: String? = ""
        private var userId: Long? = 0L
        fun avatarUrl(avatarUrl: String?) = apply { this.avatarUrl = avatarUrl }
        fun username(username: String?) = apply { this.username = username }
        fun userId(userId: Long) = apply { this.userId = userId }
        fun build() = PartialUser(avatarUrl, username, userId)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

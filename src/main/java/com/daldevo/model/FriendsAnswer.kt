/*
 * Pairs an answer id with a list of users, and its Java-style accessors unwrap the AnswerId to a
 * raw Long.
 */
package com.daldevo.model

data class FriendsAnswer(
        val answerId: AnswerId,
        val users: List<PartialUser>,
) {
    /** Java-style accessors for the older callers. */
    fun answerId(): Long = answerId.value
    fun users() = users

    /** Builder for the older socket message. */
    class Builder {
        private var answerId = 0L
        private var users: List<PartialUser> = emptyList()
        fun answerId(answerId: Long) = apply { this.answerId = answerId }
        fun users(users: List<PartialUser>) = apply { this.users = users }
        /**
         * The builder wraps the Long back into an AnswerId, and any field left unset gives id 0
         * and an empty user list.
         */
        fun build() = FriendsAnswer(AnswerId(answerId), users)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/*
 * Groups friend-related limits and switches as one immutable data class inside Config, each
 * defaulted so Friends() works unset. Counts and the poll interval are Long, while
 * minAndroidVersion is a dotted version string.
 */
package com.daldevo.model.config

data class Friends(

        val answerSharingEnabled: Boolean = false,

        val incomingRequestPollIntervalMs: Long = 60000L,

        val maxAnswerSharingQuestions: Long = 1000L,

        val maxFriendAnswersPerQuestion: Long = 3L,

        val maxFriendsAnswersPerChoice: Long = 1000L,

        val minAndroidVersion: String = "1.8.0",

        val nearbyEnabled: Boolean = false,

        /**
         * Enables sharing status with friends
         */
        val statusSharingEnabled: Boolean = false
)
{
    /** Java-style accessor for the older callers. */
    fun nearbyEnabled() = nearbyEnabled
    fun maxFriendAnswersPerQuestion() = maxFriendAnswersPerQuestion
    /**
     * Note "Friends" here against "Friend" above; the defaults are 1000 per choice and 3 per
     * question.
     */
    fun maxFriendsAnswersPerChoice() = maxFriendsAnswersPerChoice
}

/*
 * Describes a change in one viewer's state, with flags that test viewerState against fixed
 * strings; equality treats two updates as the same viewer by user id and username.
 */
package com.daldevo.model

data class ViewerUpdate(
    val avatarUrl: String,
    val userId: Long,
    val username: String,
    val viewerState: String
) {
    private fun viewerStateIs(state: String): Boolean = viewerState == state

    /**
     * avatarUrl and viewerState are ignored, so one user's "playing" and "watching" updates
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
        (other is ViewerUpdate
            && userId == other.userId
            && username == other.username)

    // Hashes only the fields compared in equals.
    override fun hashCode(): Int =
        username.hashCode() xor (((userId xor (userId ushr 32)).toInt() xor 0xf4243) * 1000003)

    val isNotInGame: Boolean get() = viewerStateIs("notInGame")
    val isPlaying: Boolean get() = viewerStateIs("playing")
    val isWatching: Boolean get() = viewerStateIs("watching")
    val disconnected: Boolean get() = viewerStateIs("disconnected")

    companion object
}

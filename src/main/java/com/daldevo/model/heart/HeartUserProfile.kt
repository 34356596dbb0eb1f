/*
 * Holds a user's display fields; instagramHandle and userId stay private to the class.
 */
package com.daldevo.model.heart

data class HeartUserProfile(
    val avatarUrl: String,
    private val instagramHandle: String,
    val name: String,
    private val userId: Long,
) {
    companion object
}

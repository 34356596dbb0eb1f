/*
 * Pairs a photo URL with its yay count; toString labels it Photo.
 */
package com.daldevo.model.heart

data class HeartEpisodePhoto(
    val photoUrl: String,
    val yay: Long,
) {
    override fun toString() = "Photo(photoUrl=$photoUrl, yay=$yay)"

    companion object
}

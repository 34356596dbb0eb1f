/*
 * Holds one photo round's result as display fields, with round and yay count kept as strings; both
 * URLs may be null, and the avatar defaults to null.
 */
package com.daldevo.model.heart

data class PhotoRoundResult(
    val avatarUrl: String? = null,
    val category: String,
    val name: String,
    val photoUrl: String?,
    val round: String,
    val yayCount: String,
) {
    override fun toString() =
        "PhotoRoundResultUiData(avatarUrl=$avatarUrl, category=$category, name=$name, " +
            "photoUrl=$photoUrl, round=$round, yayCount=$yayCount)"

    companion object
}

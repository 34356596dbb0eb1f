/*
 * Describes a question's media by key, media id and type, and toString prints it as an indented
 * multi-line block.
 */
package com.daldevo.model

data class QuestionMedia(
        val key: String,
        val mediaId: MediaId,
        val type: String,
) {
    override fun toString() = """
        QuestionMedia {
            key: $key,
            mediaId: $mediaId,
            type: $type
        }
        """.trimIndent()

    companion object
}

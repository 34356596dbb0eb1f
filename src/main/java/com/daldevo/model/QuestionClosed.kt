/*
 * Identifies a closed question by its numeric id.
 */
package com.daldevo.model

data class QuestionClosed(
    val questionId: Long
) {
    /**
     * Empty, so extension members can be declared on QuestionClosed.Companion.
     */
    companion object {}
}

/*
 * Identifies a canceled question by its id. The empty companion lets extension functions attach to
 * the class name.
 */
package com.daldevo.model

data class QuestionCanceled(
    val questionId: Long
) {
    companion object
}

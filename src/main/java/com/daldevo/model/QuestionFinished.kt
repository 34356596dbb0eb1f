/*
 * Carries the Long id of a finished question; companion extensions attach here.
 */
package com.daldevo.model

data class QuestionFinished(val questionId: Long) {

  companion object
}

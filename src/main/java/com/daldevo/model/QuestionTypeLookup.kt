/*
 * Finds the QuestionType whose name matches exactly; a null name or no match gives null.
 */
package com.daldevo.model

internal fun findQuestionType (name: String?): QuestionType? =
  QuestionType.values().find { it.name == name }

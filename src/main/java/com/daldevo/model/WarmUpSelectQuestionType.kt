/*
 * Wraps a list of QuestionType values in one data class.
 */
package com.daldevo.model

data class WarmUpSelectQuestionType(val questionTypes: List<QuestionType>)

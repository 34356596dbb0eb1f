/*
 * Wraps a Long question id; data class equality compares that value.
 */
package com.daldevo.model

data class QuestionId(val value: Long) {

}

/*
 * Wraps a Long answer value in its own data class type.
 */
package com.daldevo.model

data class AnswerId(val value: Long)

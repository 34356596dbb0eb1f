/*
 * Gives round ids their own type over a plain Long.
 */
package com.daldevo.model

@JvmInline
value class RoundId constructor(val value: Long)

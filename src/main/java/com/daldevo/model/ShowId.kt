/*
 * Wraps a show's Long id in a distinct inline type, so it cannot be mixed up with other Long
 * values.
 */
package com.daldevo.model

@JvmInline
value class ShowId(val value: Long)

/*
 * Adds a counter and timestamp to model conversion; empty gives a counter-zero instance converting
 * to Unit.
 */
package com.daldevo.model

interface TimestampedModel<out T : Any> : ModelConvertible<T> {

  val counter: Int
  val timestamp: String

  companion object {

    val empty: TimestampedModel<Unit> = object : TimestampedModel<Unit> {

      override val counter = 0
      override val timestamp = ""
      override fun toModelObject() = Unit
    }
  }
}

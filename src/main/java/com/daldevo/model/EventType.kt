/*
 * Turns a raw event string into a typed EventType: only "succeeded" and "failed" get their own
 * subclasses; anything else becomes EventTypeInvalid, which keeps the raw string, or "invalid" for
 * null.
 */
package com.daldevo.model

sealed class EventType(val value: String) {

  companion object {
    fun from(value: String?): EventType = when (value) {
      "succeeded" -> EventTypeSucceeded("succeeded")
      "failed" -> EventTypeFailed("failed")
      else -> EventTypeInvalid(value ?: "invalid")
    }
  }

  class EventTypeInvalid(value: String) : EventType(value)
  class EventTypeSucceeded(value: String) : EventType(value)
  class EventTypeFailed(value: String) : EventType(value)
}

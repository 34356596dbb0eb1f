/*
 * Parses an event-type string into Succeeded, Failed or Invalid, keeping the original text.
 */
package com.daldevo.model

sealed class WaveToastEventType constructor(
  private val eventType: String
) {

  class Succeeded constructor(eventType: String) : WaveToastEventType(eventType)
  class Failed constructor(eventType: String) : WaveToastEventType(eventType)
  class Invalid constructor(eventType: String) : WaveToastEventType(eventType)

  companion object {
    fun from(string: String?): WaveToastEventType {
      return when (string) {
        "succeeded" -> { Succeeded(string) }
        "failed" -> { Failed(string) }
        else -> { Invalid(string ?: "invalid")}
      }
    }
  }
}

/*
 * Turns a tick index into remaining-seconds text: duration 10, tick 3 gives "7".
 */
package com.daldevo.surveys

import io.reactivex.functions.Function

internal class RemainingSecondsMapper(private val duration: Long) : Function<Long, String> {
  override fun apply(it: Long): String {
    return (duration - it).toString()
  }
}

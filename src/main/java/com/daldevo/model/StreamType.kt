/*
 * Names a quality level for one Streams set and moves between levels; from lowest to highest the
 * order is Low, Medium, High, Passthrough.
 */
package com.daldevo.model

import java.io.Serializable

sealed class StreamType : Serializable {
  class High(val streams: Streams) : StreamType()

  class Medium(val streams: Streams) : StreamType()

  class Low(val streams: Streams) : StreamType()

  class Passthrough(val streams: Streams) : StreamType()

  fun canDownstep() = this !is Low

  fun canUpstep() = this !is Passthrough

  /**
   * Stepping past either end returns the same object; canDownstep and canUpstep report whether a
   * step would change the level, e.g. Medium steps down to Low and up to High.
   */
  fun downStep(): StreamType =
      when (this) {
        is High -> Medium(streams)
        is Medium -> Low(streams)
        is Low -> this
        is Passthrough -> High(streams)
      }

  fun upStep(): StreamType =
      when (this) {
        is High -> Passthrough(streams)
        is Medium -> High(streams)
        is Low -> Medium(streams)
        is Passthrough -> this
      }

  /**
   * Picks the matching URL from the Streams object, which every step carries over unchanged.
   */
  fun url() =
      when (this) {
        is High -> streams.high()
        is Medium -> streams.medium()
        is Low -> streams.low()
        is Passthrough -> streams.passthrough()
      }

  /**
   * Gives the lowercase class name, such as "medium".
   */
  override fun toString() = javaClass.simpleName.lowercase()
}

/*
 * Holds a nullable extra-life source with a modal duration in milliseconds.
 */
package com.daldevo.game

import app.util.Milliseconds

data class ExtraLifeEventData(
  val source: ExtraLifeSource?,
  val modalDurationMs: Milliseconds
)

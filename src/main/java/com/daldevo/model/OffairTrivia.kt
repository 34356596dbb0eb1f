/*
 * Holds trivia games, an in-progress flag, a millisecond wait time and powerups.
 */
package com.daldevo.model

import app.util.Milliseconds

data class OffairTrivia(
  val games: List<TriviaGame>,
  val isGameInProgress: Boolean,
  val waitTimeMs: Milliseconds,
  val powerups: OffairPowerups
) {

  companion object
}
